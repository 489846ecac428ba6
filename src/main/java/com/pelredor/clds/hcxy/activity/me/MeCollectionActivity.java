/*
 * Collection screen with five tabs. onCreate binds views and builds a pager adapter from five
 * fixed titles. It links the scrollable TabLayout to the pager and posts setIndicator to run after
 * the current layout pass. setIndicator records the selected tab position. It also reaches into
 * the TabLayout's private tab strip by reflection to give every tab equal width with fixed side
 * margins.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.adapter.info.MyCollectionViewPageAdapter;
import com.pelredor.clds.hcxy.util.NoScrollViewPager;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MeCollectionActivity extends BaseActivity {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_collection)
    NoScrollViewPager vpCollection;
    /**
     * Set by the tab listener to the last selected tab's position, starting from 0.
     */
    private int selectTable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_me_collection);
        ButterKnife.bind(this);
        // The title list is handed to the adapter; setupWithViewPager builds one tab per adapter
        // page, giving five tabs here.
        List<String> list = new ArrayList<>();
        list.add("维 修");
        list.add("配 件");
        list.add("轮 胎");
        list.add("润滑油");
        list.add("油气充电");
        vpCollection.setAdapter(new MyCollectionViewPageAdapter(getSupportFragmentManager(),list));
        tabLayout.setupWithViewPager(vpCollection);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Posting defers setIndicator until the tab strip's children exist, so the loop over them
        // sees all five tabs.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabLayout, 10, 5);
            }
        });
        // Here the base onCreate runs after views are bound and the pager is set up.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initDatas() {

    }

    @OnClick({ R.id.toolbar_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                this.onBackPressed();
                break;
        }
    }
    //设置tablayout两边的空余间隔
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Adds a listener on every call, so calling setIndicator twice records the position twice
        // per selection.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTable = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Depends on the design library's TabLayout declaring a field named slidingTabIndicator
        // that holds the tab strip as a LinearLayout.
        Class<?> tablayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tablayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to pixels with the system display density and truncates. For example, 10
        // dip at density 2.0 gives 20 px, and 5 dip at density 1.5 gives 7 px.
        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Padding is cleared so that only the margins set below create the gaps between tabs.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes each tab take an equal share of the strip width left
            // after margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // Redraws each tab so the new padding and layout params show without waiting for
            // another change.
            child.invalidate();
        }
    }
}

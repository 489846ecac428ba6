/*
 * Shows a toolbar with a three-tab pager of help records whose tab titles come from a fixed list.
 * onCreate binds the views, gives the pager a fragment adapter built from the titles, and links
 * the tab layout to the pager. It then posts setIndicator so tab margins are set once the tab
 * views exist. Toolbar clicks are routed through onViewClicked. Only the return button acts: it
 * goes back.
 */
package com.pelredor.clds.hcxy.activity.help;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.adapter.info.HelpRecordViewPageAdapter;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HelpRecordActivity extends BaseActivity {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_collection)
    ViewPager vpCollection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_help_record);
        ButterKnife.bind(this);
        List<String> stringList = new ArrayList<>();
        stringList.add("发布中");
        stringList.add("已撤销");
        stringList.add("已完成");

        // The adapter receives the three titles together with the fragment manager.
        // setupWithViewPager then builds one tab per pager page.
        vpCollection.setAdapter(new HelpRecordViewPageAdapter(getSupportFragmentManager(), stringList));
        tabLayout.setupWithViewPager(vpCollection);
        // Posting defers the margin change to the view's message queue, after the tabs created by
        // setupWithViewPager are in place.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabLayout, 20, 20);
            }
        });


        super.onCreate(savedInstanceState);
    }

    // TabLayout keeps its tab strip private, so it is reached by reflection to set the tab margins.
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // getDeclaredField searches only the runtime class itself, so the name is looked up on
            // the exact TabLayout class passed in.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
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

        // Converts dips to pixels with the system display metrics, and the cast truncates. For
        // example, 20 dip at density 2.0 gives 40 px, and at density 1.5 gives 30 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes every tab take an equal share of the strip's width after
            // margins. Clearing the padding lets the margins alone set the spacing.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.toolbar_return, R.id.toolbar_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            // Clicks on the right text are received but have no action.
            case R.id.toolbar_right_text:
                break;
        }
    }
}

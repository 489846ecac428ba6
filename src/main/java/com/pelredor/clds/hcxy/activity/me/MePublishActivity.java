/*
 * Shows the user's publications in five scrollable tabs over a ViewPager paged by
 * MyPublishViewPageAdapter; the toolbar's back arrow leaves the screen. Views are bound in
 * onCreate before super.onCreate, so the bound fields are already set when the base class's
 * onCreate runs.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.adapter.info.MyPublishViewPageAdapter;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own publications, one tab per category over a pager.
 */
public class MePublishActivity extends BaseActivity {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_publish)
    ViewPager vpPublish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_me_publish);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Left empty; this screen loads no data of its own.
     */
    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        // Titles in the adapter's page order: maintain, parts, tyre, lube, oil/gas.
        List<String> list = new ArrayList<>();
        list.add("维 修");
        list.add("配 件");
        list.add("轮 胎");
        list.add("润滑油");
        list.add("油气充电");
        // The support fragment manager lets the adapter add and keep the page fragments.
        vpPublish.setAdapter(new MyPublishViewPageAdapter(getSupportFragmentManager(), list));
        // setupWithViewPager makes one tab per adapter page, titled by its page title, and keeps
        // tab and page selection in step.
        tabLayout.setupWithViewPager(vpPublish);
        // Scrollable mode lets the five tabs run past the screen width instead of shrinking to
        // fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @OnClick({R.id.toolbar_return})
    public void onViewClicked(View view) {
        // Only the back arrow is bound to this method; any other id does nothing.
        switch (view.getId()) {
            case R.id.toolbar_return:
                this.onBackPressed();
                break;
        }
    }
}

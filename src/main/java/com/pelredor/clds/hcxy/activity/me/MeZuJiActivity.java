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
import com.pelredor.clds.hcxy.adapter.info.MyZuJiViewPageAdapter;
import com.pelredor.clds.hcxy.util.ClearEvent;
import com.pelredor.fastlibrary.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's footprints, one tab per category over a pager. The clear button empties the list of
 * the tab in view.
 */
public class MeZuJiActivity extends BaseActivity {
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
    @BindView(R.id.vp_zuji)
    ViewPager vpZuji;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_me_zuji);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        // Titles in the adapter's page order: maintain, parts, tyre, lube, oil/gas, store.
        List<String> list = new ArrayList<>();
        list.add("维 修");
        list.add("配 件");
        list.add("轮 胎");
        list.add("润滑油");
        list.add("油气充电");
        list.add("门 店");
        vpZuji.setAdapter(new MyZuJiViewPageAdapter(getSupportFragmentManager(), list));
        tabLayout.setupWithViewPager(vpZuji);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @OnClick({R.id.toolbar_return, R.id.toolbar_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                this.onBackPressed();
                break;
            case R.id.toolbar_right_text:
                // The message is the page index ("0" to "5"); each footprint fragment clears its
                // list only for its own index.
                EventBus.getDefault().post(new ClearEvent(vpZuji.getCurrentItem() + ""));
                break;
        }
    }
}

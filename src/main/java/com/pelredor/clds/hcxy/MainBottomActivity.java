package com.pelredor.clds.hcxy;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.pelredor.clds.hcxy.fragment.index.AdressFragment;
import com.pelredor.clds.hcxy.fragment.index.BusinewssRescueFragment;
import com.pelredor.clds.hcxy.fragment.index.HelpFragment;
import com.pelredor.clds.hcxy.fragment.index.JoinFragment;
import com.pelredor.clds.hcxy.fragment.index.MainIndexFragment;
import com.pelredor.clds.hcxy.fragment.index.MeFragment;
import com.pelredor.clds.hcxy.util.LocationEvent;
import com.pelredor.clds.hcxy.util.LocationSuccessEvent;
import com.pelredor.fastlibrary.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher and hub: five bottom tabs (0 首页, 1 地图, 2 救援, 3 加盟, 4 我的) that show and hide
 * the index fragments. The "current" extra picks the tab that opens first.
 */
public class MainBottomActivity extends BaseActivity implements MainIndexFragment.OnFragmentInteractionListener, MeFragment.OnFragmentInteractionListener {

    @BindView(R.id.main_tabs)
    RadioGroup mainTabs;
    @BindView(R.id.tab_index)
    RadioButton tabIndex;
    @BindView(R.id.tab_map)
    RadioButton tabMap;
    @BindView(R.id.tab_rescue)
    RadioButton tabRescue;
    @BindView(R.id.tab_join)
    RadioButton tabJoin;
    @BindView(R.id.tab_me)
    RadioButton tabMe;

    /**
     * Fragment tags, in tab order.
     */
    private static final String[] TAGS = {"index", "map", "rescue", "join", "me"};

    /**
     * The client of the latest location request, if any.
     */
    private LocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main_bottom);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The device's position, before any screen sends MyApplication's.
        locate();
    }

    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * SelectCityActivity asks for the location again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LocationEvent event) {
        locate();
    }

    /**
     * One fix becomes the position in MyApplication, and LocationSuccessEvent tells who asked.
     */
    private void locate() {
        if (locationClient != null) {
            locationClient.stop();
        }
        final LocationClient client = new LocationClient(this);
        locationClient = client;
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                client.stop();
                MyApplication.latitude = location.getLatitude();
                MyApplication.longitude = location.getLongitude();
                EventBus.getDefault().post(new LocationSuccessEvent());
            }
        });
        client.start();
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initViews() {
        // The details screens send 0 for the home tab and 4 for the "me" tab.
        selectTab(getIntent().getIntExtra("current", 0));
    }

    @OnClick({R.id.tab_index, R.id.tab_map, R.id.tab_rescue, R.id.tab_join, R.id.tab_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_index:
                selectTab(0);
                break;
            case R.id.tab_map:
                selectTab(1);
                break;
            case R.id.tab_rescue:
                selectTab(2);
                break;
            case R.id.tab_join:
                selectTab(3);
                break;
            case R.id.tab_me:
                selectTab(4);
                break;
        }
    }

    /**
     * Hides the other tabs' fragments and shows this tab's one, adding it the first time. The
     * rescue tab is rebuilt when the user's type now calls for the other rescue fragment, and the
     * join tab is rebuilt each time, since its popup opens when its view is created.
     */
    private void selectTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            Fragment f = fm.findFragmentByTag(TAGS[i]);
            if (i != index && f != null && !f.isHidden()) {
                ft.hide(f);
            }
        }
        Fragment target = fm.findFragmentByTag(TAGS[index]);
        if (target != null && (index == 3 || (index == 2 && target.getClass() != rescueFragmentClass()))) {
            ft.remove(target);
            target = null;
        }
        if (target == null) {
            ft.add(R.id.main_container, newFragment(index), TAGS[index]);
        } else {
            ft.show(target);
        }
        ft.commitNow();

        ((RadioButton) mainTabs.getChildAt(index)).setChecked(true);
        for (int i = 0; i < mainTabs.getChildCount(); i++) {
            ((RadioButton) mainTabs.getChildAt(i)).setTextColor(ContextCompat.getColor(this, i == index ? R.color.orange : R.color.gray));
        }
    }

    /**
     * A car owner (user type "2") publishes rescue requests; everyone else sees the rescue list.
     */
    private Class<? extends Fragment> rescueFragmentClass() {
        if (MyApplication.user != null && "2".equals(MyApplication.user.getUserType())) {
            return HelpFragment.class;
        }
        return BusinewssRescueFragment.class;
    }

    private Fragment newFragment(int index) {
        switch (index) {
            case 1:
                return AdressFragment.newInstance("", "");
            case 2:
                if (rescueFragmentClass() == HelpFragment.class) {
                    return HelpFragment.newInstance("", "");
                }
                return BusinewssRescueFragment.newInstance("", "");
            case 3:
                return JoinFragment.newInstance("", "");
            case 4:
                return MeFragment.newInstance("", "");
            default:
                return MainIndexFragment.newInstance("", "");
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}

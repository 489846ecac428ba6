/*
 * Shows a city picker: a refreshable list of areas and hot cities, plus a keyword search whose
 * matches appear in a grid overlay. onCreate binds views, starts the refresh and calls initData,
 * which asks the presenter for areas and hot cities and installs a list adapter whose callbacks
 * handle picks and searches. The presenter answers through GetCitySuccess, GetHotSuccess,
 * SerchCitySuccess and loadNoMoreData. Every pick stores the city in MyApplication.cityBean, posts
 * a MessageEvent, returns the city as the "name" extra with RESULT_OK and finishes. A pull to
 * refresh posts a LocationEvent, and a LocationSuccessEvent reloads everything through initData.
 */
package com.pelredor.clds.hcxy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.adapter.city.SearchCityResultAdapter;
import com.pelredor.clds.hcxy.adapter.city.SelectCityAdapter;
import com.pelredor.clds.hcxy.constract.index.SelectCityContract;
import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.model.HotCity;
import com.pelredor.clds.hcxy.model.RecentCity;
import com.pelredor.clds.hcxy.model.SearchCity;
import com.pelredor.clds.hcxy.presenter.index.SelectCityPresenter;
import com.pelredor.clds.hcxy.util.LocationEvent;
import com.pelredor.clds.hcxy.util.LocationSuccessEvent;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.clds.hcxy.util.SharedPreferencesUtils;
import com.pelredor.clds.hcxy.util.StringUtils;
import com.pelredor.clds.hcxy.view.InnerGridView;
import com.pelredor.clds.hcxy.view.SixRefreshView.SixRefreshView;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectCityActivity extends BaseActivity implements SelectCityContract.View {

    /**
     * Created in initDatas. initData calls it directly, so initDatas must have run before onCreate
     * reaches initData.
     */
    SelectCityContract.Presenter mPresenter;
    SelectCityAdapter selectCityAdapter;
    SearchCityResultAdapter cityResultAdapter;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.refresh_layout)
    SixRefreshView refreshLayout;
    @BindView(R.id.search_city_grid)
    InnerGridView searchCityGrid;
    @BindView(R.id.search_city_layout)
    RelativeLayout searchCityLayout;
    /**
     * Last non-empty search term. SerchCitySuccess compares against it to decide which results
     * reach the grid.
     */
    private String keyWord;

    @Override
    protected void initViews() {
    }

    @Override
    protected void initDatas() {
        mPresenter = new SelectCityPresenter();
        mPresenter.takeView(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        // Must come before refreshLayout is used on the next lines, since the bound fields stay
        // null until this call.
        ButterKnife.bind(this);


        refreshLayout.autoRefresh();
        initData();
        // Lets onMoonEvent receive LocationSuccessEvent. It is paired with the unregister in
        // onDestroy so the bus drops its reference to this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Requests areas and hot cities from the presenter, then builds a new SelectCityAdapter with
     * its listener and sets it on refreshLayout. Each call, including the one from onMoonEvent,
     * replaces the previous adapter, and later presenter callbacks fill whichever adapter is
     * current.
     */
    void initData() {
        mPresenter.GetAreaInfoList();

        mPresenter.GetHotCity();

        selectCityAdapter = new SelectCityAdapter();
        selectCityAdapter.setOnItemClickListener(new SelectCityAdapter.OnItemClickListener() {

            @Override
            public void onShow(Address.CityBean cityBean) {
                // List picks set the city, post the event and return it, but unlike onButtonClick
                // they record no recent city.
                MyApplication.cityBean=cityBean;
                EventBus.getDefault().post(new MessageEvent("ok",cityBean));
                Intent intent = new Intent();
                intent.putExtra("name", cityBean);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onDeleteClick(String id, int position) {

            }

            @Override
            public void onButtonClick(Address.CityBean cityBean) {
                // Besides returning the pick as onShow does, this path records it in the
                // recent-city list held in MyApplication.recentCity.
                MyApplication.cityBean=cityBean;
                EventBus.getDefault().post(new MessageEvent("ok",cityBean));
                SharedPreferencesUtils preferencesUtils = new SharedPreferencesUtils(SelectCityActivity.this, "city");
                boolean isExist = false;//判断列表中最近是否有选过这个城市
                RecentCity recentCity = MyApplication.recentCity;
                List<Address.CityBean> recentCityBeens = recentCity.getCityBeens();
                // A stored entry matches by city name, or by province when neither has a city name.
                for (Address.CityBean city :recentCityBeens){
                    if ((city.getNvc_city_name() != null && city.getNvc_city_name().equals(cityBean.getNvc_city_name()))||
                            city.getNvc_city_name() == null && cityBean.getNvc_city_name() == null &&
                            city.getNvc_province()!=null&&city.getNvc_province().equals(cityBean.getNvc_province())){
                        isExist = true;
                    }
                }
                // Only new cities are stored. The list is held at three entries by removing the
                // last (oldest) entry before inserting the pick at index 0. The whole RecentCity is
                // then saved under "recent_visit" in the "city" preferences.
                if (!isExist) {
                    // Example: with stored entries [A, B, C] and a new pick D, C is removed and D
                    // is inserted at the front, giving [D, A, B].
                    if (recentCity.getCityBeens().size() == 3) {
                        recentCity.getCityBeens().remove(recentCity.getCityBeens().size() - 1);
                    }
                    recentCity.getCityBeens().add(0, cityBean);
                    MyApplication.recentCity = recentCity;
                    preferencesUtils.setObject("recent_visit", recentCity);
                }

                Intent intent=new Intent();
                intent.putExtra("name", cityBean);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onSearch(String str) {
                // Empty input only shows a toast. No search is sent and keyWord keeps its previous
                // value.
                if (StringUtils.isEmpty(str)) {
                    Toast.makeText(SelectCityActivity.this, "\u8bf7\u8f93\u5165\u5173\u952e\u5b57", Toast.LENGTH_SHORT).show();
                } else {
                    // Stored before the request so SerchCitySuccess can filter the results against
                    // this exact term.
                    keyWord = str;
                    InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
                    // Hides the soft keyboard using the token of whichever view currently has
                    // focus.
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mPresenter.SerchCity(str);

                    // Shown right away. SerchCitySuccess shows it again, and loadNoMoreData hides
                    // it when nothing is found.
                    searchCityLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        refreshLayout.setAdapter(selectCityAdapter);
        refreshLayout.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setOnRefreshListener(new SixRefreshView.onRefreshListener() {
            @Override
            public void onRefresh() {
                // Asks for a new location through the bus and stops the spinner at once. Any data
                // reload happens later, in onMoonEvent, when a LocationSuccessEvent arrives.
                EventBus.getDefault().post(new LocationEvent());
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void GetCitySuccess(List<Address> addressList) {
        // The whole area list is handed to the adapter currently on refreshLayout.
        selectCityAdapter.setDatas(addressList);
    }

    @Override
    public void AddBusinessAreaSuccess() {

    }

    @Override
    public void GetHotSuccess(List<HotCity> hotCities) {

        selectCityAdapter.setHotCities(this, hotCities);

    }

    @Override
    public void SerchCitySuccess(final List<SearchCity> citys) {
        searchCityLayout.setVisibility(View.VISIBLE);
        // The grid shows results only when keyWord matches a fixed term. For one of three full
        // keywords only the first result is shown. For one of five single-character keywords the
        // first result is dropped and the rest are shown. Any other keyword, or an empty result
        // list, leaves the grid empty. Example: for a keyword in the second group with results [X,
        // Y, Z], the grid shows [Y, Z].
        List<SearchCity> cities = new ArrayList<>();
        if (citys.size() > 0) {
            if (keyWord.equals("\u5317\u4eac") || keyWord.equals("\u5929\u6d25") || keyWord.equals("\u4e0a\u6d77")) {
                cities.add(citys.get(0));
            } else if (keyWord.equals("\u5317") || keyWord.equals("\u5929") || keyWord.equals("\u4e0a") || keyWord.equals("\u4eac") || keyWord.equals("\u6d77")) {
                citys.remove(0);
                cities.addAll(citys);
            }
        }
        cityResultAdapter = new SearchCityResultAdapter(SelectCityActivity.this, cities);
        searchCityGrid.setAdapter(cityResultAdapter);
        // A tapped result is converted into an Address.CityBean. Type 3 fills only the province
        // fields and the area code, type 4 also fills the city fields, and any other type leaves
        // the bean empty.
        searchCityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SearchCity searchCity = citys.get(i);
                Address.CityBean cityBean = new Address.CityBean();
                if (searchCity.getI_type() == 3) {
                    cityBean.setI_province_identifier(searchCity.getI_identifier());
                    cityBean.setNvc_province(searchCity.getNvc_name());
                    cityBean.setNvc_areacode(searchCity.getNvc_city_code());
                } else if (searchCity.getI_type() == 4) {
                    cityBean.setI_city_identifier(searchCity.getI_identifier());
                    cityBean.setNvc_city_name(searchCity.getNvc_name());
                    cityBean.setNvc_areacode(searchCity.getNvc_city_code());
                    cityBean.setI_province_identifier(searchCity.getI_province_identifier());
                    cityBean.setNvc_province(searchCity.getNvc_name());
                }
                // Same hand-back as a list pick in onShow. No recent city is recorded on this
                // path.
                MyApplication.cityBean=cityBean;
                EventBus.getDefault().post(new MessageEvent("ok",cityBean));
                Intent intent=new Intent();
                intent.putExtra("name", cityBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void loadNoMoreData() {
        // Hides the search overlay and tells the user with a toast that no matching city was
        // found.
        searchCityLayout.setVisibility(View.GONE);
        Toast.makeText(mContext, "\u6ca1\u6709\u60a8\u8981\u641c\u7d22\u7684\u57ce\u5e02", Toast.LENGTH_SHORT).show();
    }


    /**
     * Tapping the overlay background dismisses it. Only this id can arrive, since it is the only
     * view bound to this method.
     */
    @OnClick(R.id.search_city_layout)
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.search_city_layout:
                searchCityLayout.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.toolbar_return)
    public void onClick() {
        // The toolbar return button behaves exactly like the system back action.
        onBackPressed();
    }

    /**
     * Delivered on the main thread, which initData needs because it touches views. It re-requests
     * both lists and replaces the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(LocationSuccessEvent locationSuccessEvent) {
        initData();
    }
}

/*
 * Screen where a user chooses business areas by province, city or hot city, or searches for a
 * city. On creation it binds views, attaches a SelectCityPresenter and asks it for the area list
 * and the hot cities; the presenter answers through the contract callbacks, which fill the
 * adapters. Hot-city clicks and the confirm button build comma-separated ids in CityId and ProId,
 * and confirm sends them with AddBusinessArea. When that succeeds an EventBus event is posted and
 * the screen closes. Picking a search result instead returns it to the caller as the activity
 * result.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.adapter.city.HotCityAdapter;
import com.pelredor.clds.hcxy.adapter.city.MarketingAdapter;
import com.pelredor.clds.hcxy.adapter.city.MutilGridCityAdapter;
import com.pelredor.clds.hcxy.adapter.city.SearchCityResultAdapter;
import com.pelredor.clds.hcxy.adapter.serch.ProvinceAdapter;
import com.pelredor.clds.hcxy.constract.index.SelectCityContract;
import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.model.HotCity;
import com.pelredor.clds.hcxy.model.SearchCity;
import com.pelredor.clds.hcxy.presenter.index.SelectCityPresenter;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.clds.hcxy.util.StringUtils;
import com.pelredor.clds.hcxy.view.InnerGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressActivity extends AppCompatActivity implements SelectCityContract.View {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.address_recycle)
    RecyclerView addressRecycle;
    @BindView(R.id.btn_update)
    TextView btnUpdate;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.sure_btt)
    LinearLayout sureBtt;
    private Context mContext;
    private ProvinceAdapter mAdapter;
    SelectCityContract.Presenter mPresenter;
    @BindView(R.id.keyWord)
    EditText keyWord;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.search_city_grid)
    InnerGridView searchCityGrid;
    @BindView(R.id.search_city_layout)
    RelativeLayout searchCityLayout;
    @BindView(R.id.hot_city_recycleView)
    RecyclerView hotCityRecycle;
    @BindView(R.id.all_coutry)
    TextView allCoutry;
    /**
     * Read by the all-country click to pick the pressed or normal look for that view; starts true.
     */
    boolean isChech =true;
    MutilGridCityAdapter adapter;
    boolean[] boo;
    private HotCityAdapter hAdapter;
    MarketingAdapter marketingAdapter;
    SearchCityResultAdapter cityResultAdapter;
    private List<HotCity> hotList;
    /**
     * ProId and CityId hold the comma-separated province and city ids sent to AddBusinessArea.
     * Hot-city clicks and confirm set them, and the update button nulls them.
     */
    private String ProId;
    private String CityId;
    private List<Address.CityBean> cityBeans;
    /**
     * Starts empty and changes only through setCityHotList; confirm reads it. The hot-city grid
     * keeps its own list, passed in GetHotSuccess.
     */
    List<HotCity> cityHotList = new ArrayList<>();

    public List<HotCity> getCityHotList() {
        return cityHotList;
    }

    /**
     * Stores the given list reference as it is, so later changes to that list are seen by confirm.
     */
    public void setCityHotList(List<HotCity> cityBeanList) {
        this.cityHotList = cityBeanList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // Must run before any bound field is used, including in initListener below.
        ButterKnife.bind(this);
        mContext = this;
        mPresenter = new SelectCityPresenter();
        // The view is attached before the two requests so their success callbacks have somewhere
        // to deliver results.
        mPresenter.takeView(this);

        mPresenter.GetAreaInfoList();
        mPresenter.GetHotCity();
        mAdapter = new ProvinceAdapter();
        addressRecycle.setAdapter(mAdapter);
        addressRecycle.setLayoutManager(new LinearLayoutManager(this));
        initData();
        initListener();
    }

    /**
     * Pressing the keyboard action with id 3 in the keyword field searches for the typed text and
     * shows the results layout. Returning false leaves the event to the default handling as well.
     */
    private void initListener() {
        keyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == 3) {
                    mPresenter.SerchCity("" + keyWord.getText().toString());
                    searchCityLayout.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
    }


    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ((InputMethodManager) keyWord.getContext().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            mPresenter.SerchCity("" + keyWord.getText().toString());
            searchCityLayout.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * Only onSearch does work. An empty keyword shows a toast and stops. Otherwise it hides the
     * keyboard using the focused view's window token, searches and shows the results layout.
     */
    public void initData() {
        marketingAdapter = new MarketingAdapter();
        marketingAdapter.setOnItemClickListener(new MarketingAdapter.OnItemClickListener() {
            @Override
            public void onButtonClick(Address.CityBean bean) {
            }

            @Override
            public void onDeleteClick(String name, int pos) {

            }

            @Override
            public void onSearch(String keyword) {
                Toast.makeText(AddressActivity.this, "请输入关键字", Toast.LENGTH_SHORT).show();
                if (StringUtils.isEmpty(keyword)) {
                    Toast.makeText(AddressActivity.this, "请输入关键字", Toast.LENGTH_SHORT).show();
                    return;
                }
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                mPresenter.SerchCity(keyword);
                searchCityLayout.setVisibility(View.VISIBLE);
            }

        });
    }


    @OnClick({R.id.toolbar_return, R.id.btn_update, R.id.btn_sure, R.id.search_city_layout,R.id.all_coutry})
    public void onViewClicked(View view) {
        // Both builders are made fresh on every click, so ids from an earlier confirm never leak
        // into the next one.
        StringBuilder proLsit = new StringBuilder();
        StringBuilder cityList = new StringBuilder();
        switch (view.getId()) {
            case R.id.toolbar_return://返回
                this.finish();
                break;
            case R.id.all_coutry:
                if(isChech) {
                    allCoutry.setBackgroundResource(R.drawable.city_item_pressed_shape);
                    allCoutry.setTextColor(ContextCompat.getColor(this, R.color.reminder_color));
                    isChech = true;
                }else {
                    allCoutry.setBackgroundResource(R.drawable.city_item_normal_shape);
                    allCoutry.setTextColor(ContextCompat.getColor(this, R.color.value_color));
                    isChech = false;
                }
                break;
            // hAdapter is assigned only in GetHotSuccess, so before the hot-city list has loaded
            // there is none to clear.
            case R.id.btn_update://清除
                // Clears the selected-city list taken from the province adapter, unchecks its
                // entries, and nulls both ids so confirm needs a new choice.
                mAdapter.getCityBeanList().clear();
                mAdapter.setCitysIsUnCheck();
                if (hAdapter != null) {
                    hAdapter.setHotCityUnCheck();
                }
                CityId = null;
                ProId = null;
                break;
            case R.id.btn_sure://确定
                // A bean whose city id is 0 stands for a whole province, so its province id goes
                // to cityList and later ProId. Any other bean adds its city id to proLsit and
                // later CityId. A comma follows each entry except at the last index of its loop.
                cityBeans = mAdapter.getCityBeanList();
                if (!cityHotList.isEmpty() && !cityBeans.isEmpty()) {
                    for (int c = 0; c < cityHotList.size(); c++) {
                        if (c == cityHotList.size() - 1) {
                            proLsit.append(String.valueOf(cityHotList.get(c).getI_city_identifier()));
                        } else {
                            proLsit.append(String.valueOf(cityHotList.get(c).getI_city_identifier() + ","));
                        }
                    }
                    for (int k = 0; k < cityBeans.size(); k++) {
                        if (cityBeans.get(k).getI_city_identifier() == 0) {
                            if (k == cityBeans.size() - 1) {
                                cityList.append(String.valueOf(cityBeans.get(k).getI_province_identifier()));
                            } else {
                                cityList.append(String.valueOf(cityBeans.get(k).getI_province_identifier() + ","));
                            }
                        } else {
                            if (k == cityBeans.size() - 1) {
                                proLsit.append(String.valueOf(cityBeans.get(k).getI_city_identifier()));
                            } else {
                                proLsit.append(String.valueOf(cityBeans.get(k).getI_city_identifier() + ","));
                            }
                        }
                    }
                } else if (cityHotList.isEmpty() && !cityBeans.isEmpty()) {
                    for (int k = 0; k < cityBeans.size(); k++) {
                        if (cityBeans.get(k).getI_city_identifier() == 0) {
                            if (k == cityBeans.size() - 1) {
                                cityList.append(String.valueOf(cityBeans.get(k).getI_province_identifier()));
                            } else {
                                cityList.append(String.valueOf(cityBeans.get(k).getI_province_identifier() + ","));
                            }
                        } else {
                            if (k == cityBeans.size() - 1) {
                                proLsit.append(String.valueOf(cityBeans.get(k).getI_city_identifier()));
                            } else {
                                proLsit.append(String.valueOf(cityBeans.get(k).getI_city_identifier() + ","));
                            }
                        }
                    }
                } else {
                    // Reached when the bean list is empty. If cityHotList is empty too, nothing is
                    // appended and the ids keep whatever earlier clicks left.
                    for (int c = 0; c < cityHotList.size(); c++) {
                        if (c == cityHotList.size() - 1) {
                            proLsit.append(String.valueOf(cityHotList.get(c).getI_city_identifier()));
                        } else {
                            proLsit.append(String.valueOf(cityHotList.get(c).getI_city_identifier() + ","));
                        }
                    }
                }
                // CityId and ProId are each replaced when their builder has content. Otherwise
                // they keep any values set earlier by hot-city clicks.
                if(!StringUtils.isEmpty(proLsit.toString())){
                    CityId = proLsit.toString();
                }
                if(!StringUtils.isEmpty(cityList.toString())){
                    ProId = cityList.toString();
                }
                // The request is sent only if at least one of the two id strings is non-empty.
                if(StringUtils.isEmpty(ProId)&&StringUtils.isEmpty(CityId)){
                    Toast.makeText(this, "请选择主营区域", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The user id comes from MyApplication.user. Finishing is left to
                // AddBusinessAreaSuccess, so the screen stays open if the call does not succeed.
                mPresenter.AddBusinessArea("0315", "" + MyApplication.user.getUserId(),ProId , CityId);
                break;
            case R.id.search_city_layout://搜索
                // Tapping the results layout hides it again; it is shown by each search.
                searchCityLayout.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 清除数据
     */
    public void cleanSelect() {
        // Does nothing for a null or empty array. Otherwise it resets every flag to false and
        // redraws the province list.
        if (boo == null || boo.length == 0) {
            return;
        }
        for (int i = 0; i < boo.length; i++) {
            boo[i] = false;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * These progress and error callbacks do nothing, so presenter failures show no message here.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onErrorInfo(String msg, int code) {

    }

    @Override
    public void GetCitySuccess(List<Address> addresses) {
        // Hands the loaded provinces and cities to the province list.
        mAdapter.setDatas(addresses);
    }

    @Override
    public void GetHotSuccess(List<HotCity> hotCities) {
        // Each call makes a new adapter in a four-column grid. The two builders are captured by
        // the click listener and reused across clicks.
        hAdapter = new HotCityAdapter();
        StringBuilder cityIds = new StringBuilder();
        StringBuilder provinceIds = new StringBuilder();
        hotCityRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        hotCityRecycle.setAdapter(hAdapter);
        hAdapter.setData(AddressActivity.this, hotCities);
        hAdapter.setMyClickListener(new HotCityAdapter.HotCityListener() {
            @Override
            public void OntopicClickListener(View view, HotCity city, int position) {
                // The checked flag lives on the HotCity object, so the loop below over the same
                // hotCities list sees the new state.
                if(city.isChecked()) {
                    city.setChecked(false);
                }else {
                    city.setChecked(true);
                }
              // The ids are rebuilt from the checked cities. Cities 5 and 9 checked give CityId
              // "5,9,".
              cityIds.setLength(0);
              provinceIds.setLength(0);
              for (HotCity hot : hotCities) {
                  if (hot.isChecked()) {
                      cityIds.append(hot.getI_city_identifier()+",");
                      provinceIds.append(hot.getI_province_identifier()+",");
                  }
              }
              // Overwrites any ids set by confirm or update. Each checked hot city adds both its
              // city id and its province id.
              CityId = cityIds.toString();
              ProId = provinceIds.toString();
            }
        });
    }

    @Override
    public void SerchCitySuccess(final List<SearchCity> cities) {
        // Clicking a result hides the keyboard, returns the chosen SearchCity under the key
        // "searchCity" with RESULT_OK, and closes the screen.
        cityResultAdapter = new SearchCityResultAdapter(this, cities);
        searchCityGrid.setAdapter(cityResultAdapter);
        searchCityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                SearchCity city = cities.get(position);
                Intent intent = new Intent();
                intent.putExtra("searchCity", city);
                setResult(RESULT_OK, intent);
                AddressActivity.this.finish();
            }
        });
    }

    @Override
    public void AddBusinessAreaSuccess() {
        // Tells EventBus subscribers with a "ding" message that the areas were saved, then closes
        // the screen.
        EventBus.getDefault().post(new MessageEvent("ding", null));
        finish();
    }

    @Override
    public void loadNoMoreData() {
        // Called when a search finds no matching city.
        Toast.makeText(mContext, "没有您要搜索的城市", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Shows oil and gas charging records in a paged, pull-to-refresh list that can be filtered by
 * area, brand, fuel product and keyword. Filters are picked in a right-hand drawer and address
 * pickers. onCreateView binds views, builds the presenters and list listeners, then calls
 * changeCity, which sets nodeType, resourcePlatform and the area ids. Every refresh or load-more
 * request reads these filter fields at call time, and the presenter answers through
 * GetOilGasChargingHcxySuccess or onError. The page counter start is shared by refresh, load-more
 * and error handling. Views must be bound before initDatas runs because it uses them directly.
 */
package com.pelredor.clds.hcxy.fragment.serch;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.hcxy.activity.web.OilGasChargingDetailsActivity;
import com.pelredor.clds.hcxy.adapter.publish.ItemThreeAdapter;
import com.pelredor.clds.hcxy.adapter.publish.LubeAdapter;
import com.pelredor.clds.hcxy.adapter.serch.SerchOilgasAdapter;
import com.pelredor.clds.hcxy.constract.publicContract.PublicOilgasContract;
import com.pelredor.clds.hcxy.constract.serch.SerchOilgasFragmentContract;
import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.model.Image;
import com.pelredor.clds.hcxy.model.OilBrand;
import com.pelredor.clds.hcxy.model.Oilgas;
import com.pelredor.clds.hcxy.model.PublishItem;
import com.pelredor.clds.hcxy.model.SixAddress;
import com.pelredor.clds.hcxy.presenter.publicPresenter.OilgasPublicPresenter;
import com.pelredor.clds.hcxy.presenter.serch.SerchOilgasFragmentPresenter;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.clds.hcxy.view.ProvincePicker;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SerchOilgasFragment extends BaseFragment implements SerchOilgasFragmentContract.View, PublicOilgasContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.img_b)
    ImageView imgB;
    @BindView(R.id.select_img)
    ImageView selectImg;
    @BindView(R.id.SixRefreshLayout)
    SixRefreshLayout sixRefreshLayout;
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    @BindView(R.id.address_text_view)
    TextView addressTextView;
    @BindView(R.id.select_address)
    RelativeLayout selectAddress;
    @BindView(R.id.back_clear)
    TextView backClear;
    @BindView(R.id.sure_tyre)
    TextView sureTyre;
    @BindView(R.id.ssad)
    LinearLayout ssad;
    @BindView(R.id.drawerlayout)
    DrawerLayout dl;
    @BindView(R.id.right)
    RelativeLayout right;
    @BindView(R.id.ll_pp_layout)
    LinearLayout ll_pp_layout;
    @BindView(R.id.ll_jycp_layout)
    LinearLayout ll_jycp_layout;
    @BindView(R.id.text)
    TextView text;
    private SerchOilgasFragmentPresenter mPresenter;
    private SerchOilgasAdapter mAdapter;

    /**
     * start is the 1-based page number sent with each request; limit is the page size and also the
     * threshold for detecting the last page.
     */
    private int start = 1, limit = 10;
    private String resourcePlatform, BusinessProduct, BrandId, Bussinessld, proId, LoginUserId;

    /**
     * CityId and CountyId are sent with every request; changeCity resets both, and the address
     * pickers overwrite them.
     */
    private String ProId, CityId, CountyId;
    private String BusinessAreapId, BusinessAreacId, countryId, cName, pName, keyWords;
    private String cityId;

    private LubeAdapter<OilBrand> mPinpaiAdpter;
    private LubeAdapter<String> mChanpinAdpter;
    PublicOilgasContract.Presenter bPresenter;

    Address.CityBean cityBean;
    private OptionPicker optionPicker;
    private AddressPicker addressPicker;
    private ProvincePicker provincePicker;
    private SinglePicker<SixAddress.CityDataBean.CitiesBean.CountiesBean> singlePicker;
    /**
     * Total record count from the latest refresh response, shown in the text view.
     */
    private int inPage;
    private Address.CityBean currentCityBean, cityBeans;
    /**
     * nodeType decides which picker select_address opens: "1" opens the province AddressPicker,
     * "3" the city/county picker and "4" the county-only picker; changeCity overwrites it.
     */
    private String nodeType = "4";
    private String resourcePlatform2 = "0315";
    private boolean isFlash = true;

    /**
     * Packs the two strings into the argument bundle under ARG_PARAM1 and ARG_PARAM2.
     */
    public static SerchOilgasFragment newInstance(String param1, String param2) {
        SerchOilgasFragment fragment = new SerchOilgasFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent and attachToRoot false returns the layout root unattached,
        // so the fragment framework can add it to the container later.
        View view = inflater.inflate(R.layout.fragment_serch_oilgas, null, false);
        // Binding has to come before initDatas and initView, because both use the bound
        // sixRefreshLayout, dl, ll_pp_layout and ll_jycp_layout at once.
        ButterKnife.bind(this, view);
        initDatas();
        initView();
        // Clearing first stops repeated onCreateView calls from piling up provinces; remove(0)
        // drops the first copied entry and throws if the application's city data is empty.
        datas.clear();
        datas.addAll(MyApplication.cityData.getCityData());
        datas.remove(0);
        // cityBeans, when set, takes priority over the application-wide city for the initial
        // filter.
        if (cityBeans != null) {
            changeCity(cityBeans);
        } else {
            changeCity(MyApplication.cityBean);
        }
        return view;
    }

    /**
     * Copies the image's brand id into BrandId as a string, so the next request filters by that
     * brand; a null image leaves BrandId unchanged and no refresh is started.
     */
    public void getService(Image image) {
        if (image != null) {
            BrandId = image.getI_brand_id() + "";
        }
    }

    private void initDatas() {
        mPresenter = new SerchOilgasFragmentPresenter();
        mPresenter.takeView(this);
        // The "0315" fallback applies only until changeCity runs later in onCreateView and sets
        // resourcePlatform again.
        if (MyApplication.cityBean != null) {
            resourcePlatform = MyApplication.cityBean.getNvc_areacode();
        } else {
            resourcePlatform = "0315";
        }


        mAdapter = new SerchOilgasAdapter();
        sixRefreshLayout.setAdapter(mAdapter);
        // Without a logged-in user LoginUserId stays null and is sent as null.
        if (MyApplication.user != null) {
            LoginUserId = MyApplication.user.getUserId() + "";
        }
        // A refresh always restarts at page 1 with the current filters;
        // GetOilGasChargingHcxySuccess then replaces the list, because the layout reports that it
        // is refreshing.
        sixRefreshLayout.setRefreshListener(() -> {
            start = 1;
            mPresenter.GetOilGasCharging(nodeType, resourcePlatform, MyApplication.getSerialNumber(), LoginUserId, true, start, limit, keyWords, CityId, CountyId, BrandId, BusinessProduct, null, null, MyApplication.longitude + "", MyApplication.latitude + "");

        });

        // start is advanced before the request; if the request fails, onError steps it back so the
        // same page is asked for again.
        sixRefreshLayout.setLoadMoreListener(() -> {
            start++;
            mPresenter.GetOilGasCharging(nodeType, resourcePlatform, MyApplication.getSerialNumber(), LoginUserId, true, start, limit, keyWords, CityId, CountyId, BrandId, BusinessProduct, null, null, MyApplication.longitude + "", MyApplication.latitude + "");
        });

        // A tap on go_web opens the charging details for that record's identifier, and a tap on
        // company opens the company page; any other child view is ignored. The user id extras are
        // empty strings when nobody is logged in.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Oilgas oilgas = (Oilgas) adapter.getData().get(position);
                if (view.getId() == R.id.go_web) {
                    Intent intent = new Intent(mContext, OilGasChargingDetailsActivity.class);
                    if (MyApplication.user != null) {
                        intent.putExtra("userId", MyApplication.user.getUserId() + "");
                    } else {
                        intent.putExtra("userId", "");
                    }
                    intent.putExtra("followId", oilgas.getI_ogc_identifier());
                    mContext.startActivity(intent);
                } else if (view.getId() == R.id.company) {
                    Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                    if (MyApplication.user != null) {
                        intent.putExtra("loginUserId", MyApplication.user.getUserId() + "");
                    } else {
                        intent.putExtra("loginUserId", "");
                    }
                    intent.putExtra("companyName", oilgas.getNvc_company());
                    intent.putExtra("userId", oilgas.getI_ui_identifier());
                    mContext.startActivity(intent);
                }
            }
        });
        // The drawer starts locked closed so it cannot be swiped open; only select_img opens it.
        // The listener unlocks it while open, so it can be swiped shut, and locks it again on
        // close.
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        dl.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * The brand list loads asynchronously and is built in GetOilBrandSuccess, while the product
     * grid is built at once from fixed data.
     */
    private void initView() {
        bPresenter = new OilgasPublicPresenter();
        bPresenter.takeView(this);
        bPresenter.GetOilBrand();
        initChanpinData();

    }

    /**
     * Builds a three-column grid of nine fixed product names inside ll_jycp_layout. Tapping an
     * item makes it the only selected one and stores its name in BusinessProduct. No request is
     * sent until sure_tyre or another refresh.
     */
    public void initChanpinData() {
        List<PublishItem> dataSource = new ArrayList<>();
        PublishItem publishItem1 = new PublishItem();
        publishItem1.setName("89#汽油");
        dataSource.add(publishItem1);
        PublishItem publishItem2 = new PublishItem();
        publishItem2.setName("92#汽油");
        dataSource.add(publishItem2);
        PublishItem publishItem3 = new PublishItem();
        publishItem3.setName("95#汽油");
        dataSource.add(publishItem3);
        PublishItem publishItem4 = new PublishItem();
        publishItem4.setName("98#汽油");
        dataSource.add(publishItem4);
        PublishItem publishItem5 = new PublishItem();
        publishItem5.setName("0#柴油");
        dataSource.add(publishItem5);
        PublishItem publishItem6 = new PublishItem();
        publishItem6.setName("-10#柴油");
        dataSource.add(publishItem6);

        PublishItem publishItem8 = new PublishItem();
        publishItem8.setName("CNG");
        dataSource.add(publishItem8);
        PublishItem publishItem9 = new PublishItem();
        publishItem9.setName("LNG");
        dataSource.add(publishItem9);
        PublishItem publishItem10 = new PublishItem();
        publishItem10.setName("LPG");
        dataSource.add(publishItem10);

        // The RecyclerView is created in code and appended to the layout; clearSelection later
        // finds it by scanning the layout's children for a RecyclerView with a BaseQuickAdapter.
        RecyclerView recyclerView = new RecyclerView(mContext);
        ll_jycp_layout.addView(recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        ItemThreeAdapter itemAdapter = new ItemThreeAdapter();
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setNewData(dataSource);
        itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view1, int position11) {
                // Single selection: every item is deselected before the tapped one is selected.
                // For example, a tap at position 1 sets BusinessProduct to "92#汽油" and highlights
                // only that cell.
                BusinessProduct = dataSource.get(position11).getName();
                for (PublishItem item : dataSource) {
                    item.setSelected(false);
                }
                dataSource.get(position11).setSelected(true);
                baseAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * back_clear drops the brand and product filters and their highlights, then refreshes from
     * page 1; area and keyword stay as they are. select_address only updates the label and the
     * area fields, and sure_tyre sends the request.
     */
    @OnClick({R.id.back_clear, R.id.select_address, R.id.sure_tyre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_clear:
                BrandId = null;
                BusinessProduct = null;
                clearSelection(ll_pp_layout);
                clearSelection(ll_jycp_layout);
                sixRefreshLayout.autoRefresh();
                break;
            case R.id.select_address:
                if (nodeType.equals("1")) {
                    // The pick listener is attached after the picker is created, and it only fires
                    // when the user submits.
                    onAddressPicker();
                    addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                        @Override
                        public void onAddressPicked(Province province, City city, County county) {
                            // Choosing "全国" switches to resourcePlatform "1". Any other province
                            // narrows the list to it through CityId, as a "全部" city row does.
                            if (province.getAreaName().equals("全国")) {
                                addressTextView.setText("全国");
                                resourcePlatform = "1";
                                nodeType = "1";
                                CityId = null;
                            } else {
                                addressTextView.setText(province.getAreaName());
                                ProId = province.getAreaId();
                                CityId = ProId;
                            }

                        }
                    });
                } else if (nodeType.equals("3")) {
                    cityCountyPicker();
                    // provincePicker is only assigned when cityCountyPicker found the current
                    // province matching pName and raised no exception.
                    if (provincePicker != null) {
                        provincePicker.setOnPickListener(new LinkagePicker.OnPickListener<SixAddress.CityDataBean.CitiesBean, SixAddress.CityDataBean.CitiesBean.CountiesBean, Void>() {
                            @Override
                            public void onPicked(SixAddress.CityDataBean.CitiesBean options1, SixAddress.CityDataBean.CitiesBean.CountiesBean options2, Void options3) {
                                // For a "全部" city row the province id from getProvinceId is stored
                                // in CityId. The county part then either shows the province label
                                // via pName or narrows to the chosen county.
                                if (options1.getAreaName().equals("全部")) {
                                    CityId = options1.getProvinceId();
                                    if (options2.getAreaName().equals("全部")) {
                                        addressTextView.setText(pName);
                                        CountyId = null;
                                    } else {
                                        addressTextView.setText(options2.getAreaName());
                                        CountyId = options2.getAreaId();
                                    }
                                } else {
                                    // For a real city row, CityId is that city's id. A "全部" county
                                    // row clears CountyId and shows the city name; any other
                                    // county row narrows the filter to that county.
                                    if (options2.getAreaName().equals("全部")) {
                                        addressTextView.setText(options1.getAreaName());
                                        CityId = options1.getAreaId();
                                        CountyId = null;
                                    } else {
                                        addressTextView.setText(options2.getAreaName());
                                        CityId = options1.getAreaId();
                                        CountyId = options2.getAreaId();
                                    }
                                }
                            }
                        });
                    }
                } else if (nodeType.equals("4")) {
                    countyPicker();
                    // singlePicker is only assigned when countyPicker found a non-empty county
                    // list for the current city.
                    if (singlePicker != null) {
                        singlePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SixAddress.CityDataBean.CitiesBean.CountiesBean>() {
                            @Override
                            public void onItemPicked(int index, SixAddress.CityDataBean.CitiesBean.CountiesBean item) {
                                // "全部" falls back to the whole city: the label shows cName and the
                                // county filter is cleared, leaving CityId from changeCity in
                                // effect.
                                if (item.getAreaName().equals("全部")) {
                                    addressTextView.setText(cName);
                                    CountyId = null;
                                    Bussinessld = null;
                                } else {
                                    addressTextView.setText(item.getAreaName());
                                    CountyId = item.getAreaId();
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.sure_tyre:
                // autoRefresh goes through the refresh listener, so the new filters are requested
                // from page 1 before the drawer closes.
                sixRefreshLayout.autoRefresh();
                dl.closeDrawer(right);
                break;
        }
    }

    /**
     * Opens the right drawer only when it is closed; the drawer listener then unlocks it.
     */
    @OnClick(R.id.select_img)
    public void onViewClicked() {
        if (!dl.isDrawerOpen(right)) {
            dl.openDrawer(right);
        }
    }

    /**
     * Only direct children of the layout are checked, and only PublishItem entries are reset; each
     * matching grid is redrawn afterwards.
     */
    private void clearSelection(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof RecyclerView && ((RecyclerView) child).getAdapter() instanceof BaseQuickAdapter) {
                BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) child).getAdapter();
                for (Object item : adapter.getData()) {
                    if (item instanceof PublishItem) {
                        ((PublishItem) item).setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A null keyword is stored as an empty string. The adapter and refresh layout are null until
     * onCreateView has bound them, and in that case the keyword is only stored for the next
     * request.
     */
    public void keySearch(String keyWords) {
        if (keyWords == null) {
            this.keyWords = "";
        } else {
            this.keyWords = keyWords;
        }
        if (mAdapter != null) {
            mAdapter.setKeyWords(this.keyWords);
        }
        if (sixRefreshLayout != null) {
            sixRefreshLayout.autoRefresh();
        }
    }

    /**
     * Clears the keyword without refreshing or updating the adapter, so it only affects the next
     * request.
     */
    public void cleanKey() {
        this.keyWords = "";
    }

    @Override
    public void GetOilGasChargingHcxySuccess(ResultTwo<List<Oilgas>> data) {
        // Whether the layout is still refreshing tells a page-1 response apart from a load-more
        // response. A refresh replaces the data and updates the total label, while a load-more
        // appends.
        if (sixRefreshLayout.isRefreshing()) {
            inPage = data.getTotalCount();
            text.setText("共" + inPage + "条");
            mAdapter.setNewData(data.getData());
            sixRefreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(data.getData());
            mAdapter.loadMoreComplete();
            // A short page ends paging: with limit 10, a page of 7 items stops further loads. If
            // the last page holds exactly 10, one more load returns 0 items and ends it then.
            if (data.getData().size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void DeleteOilGasChargingSuccess() {

    }

    /**
     * Falls back to the application city when none is set. It builds the picker only when the
     * current city's name equals cName, the name changeCity stored in the nodeType "4" branch. Any
     * exception is printed and no picker is shown.
     */
    private void countyPicker() {
        if (currentCityBean == null) {
            currentCityBean = MyApplication.cityBean;
        }
        try {
            if (currentCityBean.getNvc_city_name().equals(cName)) {
                List<SixAddress.CityDataBean.CitiesBean.CountiesBean> data = null;
                for (SixAddress.CityDataBean spinner1 : MyApplication.sixAddress.getCityData()) {
                    // The area ids are strings, so the numeric province and city identifiers are
                    // turned into strings before comparing; the search stops at the first matching
                    // province and city.
                    if (spinner1.getAreaId().equals("" + currentCityBean.getI_province_identifier())) {
                        List<SixAddress.CityDataBean.CitiesBean> cities1 = spinner1.getCities();
                        for (SixAddress.CityDataBean.CitiesBean spinner2 : cities1) {
                            if (spinner2.getAreaId().equals("" + currentCityBean.getI_city_identifier())) {
                                data = spinner2.getCounties();
                                break;
                            }
                        }
                        break;
                    }
                }

                if (data != null && data.size() > 0) {
                    singlePicker = new SinglePicker<>(mContext, data);
                    singlePicker.setShadowVisible(true);
                    singlePicker.setTextSize(16);
                    singlePicker.setSubmitTextSize(15);
                    singlePicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
                    singlePicker.setLineColor(getResources().getColor(R.color.grey_light4));
                    singlePicker.setTopLineColor(getResources().getColor(R.color.gray));
                    singlePicker.setTextColor(getResources().getColor(R.color.key_color));
                    singlePicker.setCancelVisible(false);
                    singlePicker.setSubmitText("完 成");
                    singlePicker.show();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a picker over the cities of the current province when its name equals pName, which is
     * set in changeCity's nodeType "3" branch. If no province id matches, the picker gets an empty
     * list, and a null currentCityBean ends in the catch with nothing shown.
     */
    private void cityCountyPicker() {
        try {
            List<SixAddress.CityDataBean.CitiesBean> data = new ArrayList<>();
            if (currentCityBean.getNvc_province().equals(pName)) {
                for (SixAddress.CityDataBean spinner1 : MyApplication.sixAddress.getCityData()) {
                    if (spinner1.getAreaId().equals("" + currentCityBean.getI_province_identifier())) {
                        data = spinner1.getCities();
                        break;
                    }
                }
                provincePicker = new ProvincePicker(mContext, (ArrayList) data);
                provincePicker.setShadowVisible(true);
                provincePicker.setTextSize(16);
                provincePicker.setSubmitTextSize(15);
                provincePicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
                provincePicker.setLineColor(getResources().getColor(R.color.grey_light4));
                provincePicker.setTopLineColor(getResources().getColor(R.color.gray));
                provincePicker.setTextColor(getResources().getColor(R.color.key_color));
                provincePicker.setCancelVisible(false);
                provincePicker.setSubmitText("完 成");
                provincePicker.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a single-column picker over the given strings, starting at index 0 with scrolling past
     * the ends disabled; the outside-touch cancel is enabled and no pick listener is attached
     * here.
     */
    public void onOptionPicker(String[] datas) {
        optionPicker = new OptionPicker(mContext, datas);
        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0.0F);
        optionPicker.setShadowColor(getResources().getColor(R.color.gray), 40);
        optionPicker.setSelectedIndex(0);
        optionPicker.setCycleDisable(true);
        optionPicker.setTextSize(16);
        optionPicker.setSubmitTextSize(15);
        optionPicker.setLineColor(getResources().getColor(R.color.grey_light4));
        optionPicker.setTopLineColor(getResources().getColor(R.color.gray));
        optionPicker.setTextColor(getResources().getColor(R.color.key_color));
        optionPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
        optionPicker.setCancelVisible(false);
        optionPicker.setSubmitText("完 成");
        optionPicker.show();
    }

    /**
     * onCreateView refills this list each time it runs.
     */
    ArrayList<Province> datas = new ArrayList<>();


    /**
     * Uses the province list prepared in onCreateView; setHideProvince(false) keeps the province
     * column visible, and the caller attaches the pick listener.
     */
    public void onAddressPicker() {
        try {
            addressPicker = new AddressPicker(mContext, datas);
            addressPicker.setShadowVisible(true);
            addressPicker.setHideProvince(false);
            addressPicker.setTextSize(16);
            addressPicker.setSubmitTextSize(15);
            addressPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
            addressPicker.setLineColor(getResources().getColor(R.color.grey_light4));
            addressPicker.setTopLineColor(getResources().getColor(R.color.gray));
            addressPicker.setTextColor(getResources().getColor(R.color.key_color));
            addressPicker.setCancelVisible(false);
            addressPicker.setSubmitText("完 成");
            addressPicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * EventBus delivers this on the main thread. It changes the area filter from the event's city
     * but starts no request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        changeCity(messageEvent.getCityBean());
    }


    /**
     * A null argument falls back to the application city. CityId and CountyId are reset before the
     * branch, so no earlier picker choice carries over. A city name equal to "全 国" gives nodeType
     * "1", any other non-empty name gives "4" with the city's id and name, and an empty or null
     * name gives "3" with the province code, id and name.
     */
    public void changeCity(Address.CityBean currentCityBean) {
        if (currentCityBean != null) {
            this.currentCityBean = currentCityBean;
        } else {
            this.currentCityBean = MyApplication.cityBean;
        }
        // from here on only the local bean is used; the field keeps the value set above
        if (currentCityBean == null || currentCityBean.getNvc_city_name() == null) {
            currentCityBean = MyApplication.cityBean;
        }
        if (currentCityBean == null) {
            return;
        }
        // Once the bean is known the area picks are cleared, so the city or province set below is
        // the whole area filter.
        CityId = null;
        CountyId = null;
        if (currentCityBean.getNvc_city_name() != null && "全 国".equals(currentCityBean.getNvc_city_name())) {
            nodeType = "1";
            resourcePlatform = currentCityBean.getNvc_areacode();

        } else if (currentCityBean.getNvc_city_name() != null && !"".equals(currentCityBean.getNvc_city_name())) {
            nodeType = "4";
            resourcePlatform = currentCityBean.getNvc_areacode();
            CityId = currentCityBean.getI_city_identifier() + "";
            cName = currentCityBean.getNvc_city_name();
        } else {
            nodeType = "3";
            resourcePlatform = currentCityBean.getNvc_province_code();
            ProId = currentCityBean.getI_province_identifier() + "";
            pName = currentCityBean.getNvc_province();
            resourcePlatform2 = "4";
        }
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        if (sixRefreshLayout != null) {
            // A failed refresh stops the spinner and shows the error layout as the empty view. A
            // failed load-more steps start back, so with start at 3 the retry asks for page 3
            // again.
            if (sixRefreshLayout.isRefreshing()) {
                sixRefreshLayout.setRefreshing(false);
                sixRefreshLayout.setEmptyView(R.layout.index_error_view);
            } else {
                if (mAdapter.isLoading()) {
                    start--;
                }
                mAdapter.loadMoreFail();
            }
        }
    }

    /**
     * The error code is ignored, and handling is the same as onError.
     */
    @Override
    public void onErrorInfo(String message, int errordCode) {
        onError(message);
    }

    /**
     * Turns the brands into PublishItems with id and name, and builds a three-column grid in
     * ll_pp_layout only when the list is non-empty. The local list named datas hides the field
     * datas, which holds the province list.
     */
    @Override
    public void GetOilBrandSuccess(List<OilBrand> oilBrands) {
        List<PublishItem> datas = new ArrayList<>();
        if (oilBrands != null && oilBrands.size() > 0) {
            for (OilBrand oilBrand : oilBrands) {
                PublishItem publishItem = new PublishItem();
                publishItem.setId(oilBrand.getI_ob_identifier());
                publishItem.setName(oilBrand.getNvc_brand_name());
                datas.add(publishItem);
            }
            RecyclerView recyclerView = new RecyclerView(mContext);
            ll_pp_layout.addView(recyclerView);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            ItemThreeAdapter itemAdapter = new ItemThreeAdapter();
            recyclerView.setAdapter(itemAdapter);
            itemAdapter.setNewData(datas);
            itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                    // The brand id is stored as a string, and only the tapped brand stays
                    // selected; the filter applies from the next refresh.
                    BrandId = datas.get(position).getId() + "";
                    for (PublishItem item : datas) {
                        item.setSelected(false);
                    }
                    datas.get(position).setSelected(true);
                    baseAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void OilgasPublicSuccess(String model) {

    }

    @Override
    public void SaveDetailPhone() {

    }
}

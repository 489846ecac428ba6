/*
 * Shows a searchable, paged list of repair shops with a side drawer of filters and an area
 * chooser. onCreateView binds the views and creates two presenters: one fetches list pages, the
 * other fetches the option lists that fill the drawer. Drawer chips, the brand picker and the area
 * pickers only write string fields; every page request reads those fields, so a choice applies
 * from the next refresh onward. The page counter start is shared by the refresh and load-more
 * listeners and the success callback. changeCity sets nodeType, and nodeType decides which area
 * picker the area button opens.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.pelredor.clds.hcxy.activity.web.AutoRepairDetailsActivity;
import com.pelredor.clds.hcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.hcxy.adapter.publish.ItemThreeAdapter;
import com.pelredor.clds.hcxy.adapter.publish.LubeAdapter;
import com.pelredor.clds.hcxy.adapter.serch.SerchMainTainAdapter;
import com.pelredor.clds.hcxy.constract.publicContract.MaintainPublicContract;
import com.pelredor.clds.hcxy.constract.serch.SerchMainTainFragmentContract;
import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.model.CarBrand;
import com.pelredor.clds.hcxy.model.Contact;
import com.pelredor.clds.hcxy.model.GetRepairAutoPartServiceType;
import com.pelredor.clds.hcxy.model.Load;
import com.pelredor.clds.hcxy.model.PublishItem;
import com.pelredor.clds.hcxy.model.SixAddress;
import com.pelredor.clds.hcxy.model.Tain;
import com.pelredor.clds.hcxy.presenter.publicPresenter.MaintainPublicPresenter;
import com.pelredor.clds.hcxy.presenter.serch.SerchMainTainFragmentPresenter;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.clds.hcxy.view.ProvincePicker;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SerchMainTainFragment extends BaseFragment implements SerchMainTainFragmentContract.View,
        MaintainPublicContract.View {

    @BindView(R.id.img_b)
    ImageView imgB;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.filter_maintain)
    ImageView filterMaintain;
    @BindView(R.id.SixRefreshLayout)
    SixRefreshLayout SixRefreshLayout;

    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    @BindView(R.id.ditu_text_view)
    TextView dituTextView;
    @BindView(R.id.ditu_select)
    RelativeLayout dituSelect;
    @BindView(R.id.pinpai_text_view)
    TextView pinpaiTextView;
    @BindView(R.id.select_pinpai)
    RelativeLayout selectPinpai;
    Unbinder unbinder;
    @BindView(R.id.back_clear)
    TextView backClear;
    @BindView(R.id.sure_tyre)
    TextView sureTyre;
    @BindView(R.id.ssad)
    LinearLayout ssad;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private SerchMainTainFragmentPresenter mPresenter;
    private SerchMainTainAdapter mAdapter;
    MaintainPublicContract.Presenter bPresenter;
    /**
     * 1-based page number: a refresh resets it to 1, and only a successful load-more response
     * moves it forward.
     */
    private int start = 1;
    private int limit = 10;
    private String keyWords;                    //搜索关键字
    private String CarBrandId;                  //车型品牌ID
    private String LoadId;                      //车载重量ID
    private String zihi;                        //维修等级资质
    private String RapstId;                     //服务范围id
    private String CityId;                      // 选择查询地区
    private String CountyId;                    //地区
    /**
     * Holds the total match count reported by the last refresh, as text for the header label.
     */
    private String inPage;
    private boolean isClean = false;
    private OptionPicker optionPicker;
    ArrayList<Province> datas = new ArrayList<>();

    private String b;
    private ProvincePicker provincePicker;
    private SinglePicker<SixAddress.CityDataBean.CitiesBean.CountiesBean> singlePicker;
    private int i;
    private AddressPicker addressPicker;

    private LubeAdapter<GetRepairAutoPartServiceType> mfuwufanweiAdpter;
    private LubeAdapter<Load> mzaizhongAdpter;
    private LubeAdapter<String> mzizhiAdpter;
    private String Bussinessld;
    @BindView(R.id.ll_zzdw_layout)
    LinearLayout ll_zzdw_layout;
    @BindView(R.id.ll_wxzz_layout)
    LinearLayout ll_wxzz_layout;
    @BindView(R.id.ll_fwfw_layout)
    LinearLayout ll_fwfw_layout;
    @BindView(R.id.right)
    RelativeLayout right;
    @BindView(R.id.drawerlayout)
    DrawerLayout dl;

    private int LoginUserId;
    private String cName;
    private String ProId;
    private String pName;
    private Address.CityBean cityBeans;
    List<Contact> contacts;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must be bound before anything else runs, because initDatas and initView use
        // the bound views right away.
        View view = inflater.inflate(R.layout.fragment_serch_main_tain, null, false);
        ButterKnife.bind(this, view);
        mPresenter = new SerchMainTainFragmentPresenter();
        mPresenter.takeView(this);

        // Clearing first keeps repeated view creation from piling up duplicate provinces in the
        // picker data.
        datas.clear();
        datas.addAll(MyApplication.cityData.getCityData());
        // Drops the first entry of the application's city list, so that list must hold at least
        // one entry or this call throws.
        datas.remove(0);
        initDatas();
        initView();
        // changeCity runs last because it overwrites the resourcePlatform default that initDatas
        // set.
        if(cityBeans!=null){
            changeCity(cityBeans);
        }else{
            changeCity(MyApplication.cityBean);
        }
        return view;
    }


    /**
     * Sets up the result list and its refresh and load-more listeners, the row click routing and
     * the filter drawer lock.
     */
    private void initDatas() {
        if (MyApplication.cityBean != null) {
            // The city's area code is the default request platform; without a known city the same
            // default as the field initializer is used.
            resourcePlatform = MyApplication.cityBean.getNvc_areacode();
        } else {
            resourcePlatform = "0315";
        }
        mAdapter = new SerchMainTainAdapter();
        SixRefreshLayout.setAdapter(mAdapter);
        // Without a logged-in user LoginUserId stays 0, so requests send the string "0" as the
        // user id.
        if (MyApplication.user != null) {
            LoginUserId = MyApplication.user.getUserId();
        }
        // A pull-to-refresh always asks for page 1 with the current filter fields. The success
        // callback tells it apart from load-more by checking isRefreshing.
        SixRefreshLayout.setRefreshListener(() -> {
            start = 1;
            mPresenter.GetAutoRepair(nodeType,resourcePlatform,MyApplication.getSerialNumber(),LoginUserId+"",true,start,limit, keyWords, CarBrandId,
                    LoadId, zihi, RapstId, CityId, CountyId, null,null, ""+MyApplication.longitude, ""+MyApplication.latitude);

        });
        SixRefreshLayout.setLoadMoreListener(() -> {
            // start is a 1-based page number. Load-more asks for start + 1 and advances start only
            // when that page arrives, so the second page goes out with start 2.
            mPresenter.GetAutoRepair(nodeType,resourcePlatform,MyApplication.getSerialNumber(),LoginUserId+"",true,start + 1,limit, keyWords, CarBrandId,
                    LoadId, zihi, RapstId, CityId, CountyId, null,null, ""+MyApplication.longitude, ""+MyApplication.latitude);
        });
        // Rows hold Tain objects; the clicked child's id picks the screen. The row body opens the
        // shop details, and the company label opens the company page.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Tain tain = (Tain) adapter.getData().get(position);
                if (view.getId() == R.id.linerlayout) {
                    Intent intent = new Intent(mContext, AutoRepairDetailsActivity.class);
                    intent.putExtra("userId", tain.getI_ui_identifier());
                    intent.putExtra("followId", tain.getI_ar_identifier());
                    mContext.startActivity(intent);
                } else if (view.getId() == R.id.company) {
                    Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                    if(MyApplication.user!=null){
                        intent.putExtra("loginUserId", ""+MyApplication.user.getUserId());
                    }else{
                        // Signed-out users get an empty login id rather than no extra at all.
                        intent.putExtra("loginUserId", "");
                    }
                    intent.putExtra("companyName", tain.getNvc_company());
                    intent.putExtra("userId", tain.getI_ui_identifier());
                    mContext.startActivity(intent);
                }
            }
        });
        // Locked closed, the drawer cannot be swiped open; only the filter button opens it.
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        dl.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Unlocking while open lets the user swipe the drawer shut; onDrawerClosed locks
                // it again.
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
     * Requests the service types and load weights asynchronously. Their success callbacks build
     * the matching drawer grids, while the grade grid is built here at once from fixed values.
     */
    private void initView() {
        bPresenter = new MaintainPublicPresenter();
        bPresenter.takeView(this);
        bPresenter.GetRepairAutoPartServiceType();
        bPresenter.GetLoad();
        initZizhiData();//初始化资质
    }


    /**
     * Builds the single-choice grade grid with four fixed options laid out three per row.
     */
    private void initZizhiData() {
        List<PublishItem> dataSource = new ArrayList<>();
        PublishItem item = new PublishItem();
        item.setName("一类");
        dataSource.add(item);
        PublishItem item1 = new PublishItem();
        item1.setName("二类");
        dataSource.add(item1);
        PublishItem item2 = new PublishItem();
        item2.setName("三类");
        dataSource.add(item2);
        PublishItem item3 = new PublishItem();
        item3.setName("其他");
        dataSource.add(item3);
        RecyclerView recyclerView = new RecyclerView(mContext);
        ll_wxzz_layout.addView(recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        ItemThreeAdapter adapter = new ItemThreeAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataSource);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen option's display name itself, not an id, becomes the grade filter
                // value.
                zihi = dataSource.get(position).getName();
                // Clearing every flag before setting one keeps at most one grade marked.
                for (PublishItem item : dataSource) {
                    item.setSelected(false);
                }
                dataSource.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Stores both strings in the fragment's arguments under ARG_PARAM1 and ARG_PARAM2.
     */
    public static SerchMainTainFragment newInstance(String param1, String param2) {
        SerchMainTainFragment fragment = new SerchMainTainFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null id is ignored, so the previous service filter stays in place.
     */
    public void getService(String rapstId) {
        if (rapstId != null) {
            this.RapstId = rapstId;
        }
    }

    //选择城市
    public void onAddressPicker() {
        try {
            // Lists every province in datas. The pick handler is attached afterwards by
            // onViewClicked, so this method must return with addressPicker assigned.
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
     * Opens a city-and-county picker for the current province. It only opens when the current
     * area's province name matches pName, which changeCity records in its province branch.
     */
    private void cityCountyPicker() {
        try {
            List<SixAddress.CityDataBean.CitiesBean> list = new ArrayList<>();

            if(currentCityBean.getNvc_province().equals(pName)){
                // Finds the province's city list by comparing area ids as strings; if no province
                // matches, the picker gets an empty list.
                for (SixAddress.CityDataBean cityDataBean : MyApplication.sixAddress.getCityData()) {
                    if(cityDataBean.getAreaId().equals(""+currentCityBean.getI_province_identifier())){
                        list = cityDataBean.getCities();
                        break;
                    }
                }
                provincePicker = new ProvincePicker(mContext, (ArrayList) list);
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


    Address.CityBean cityBean;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        changeCity(event.getCityBean());
    }
    private Address.CityBean currentCityBean;
    /**
     * Chooses the area scope from a city record. nodeType becomes "1" for the nationwide name, "4"
     * for any other non-empty city name, and "3" for an empty city name. Each case also sets
     * resourcePlatform. For example, a record with city name "" and a province id of 13 gives
     * nodeType "3", ProId "13" and the province code as platform.
     */
    public void changeCity(Address.CityBean cityBean){
        if(cityBean!=null){
            // currentCityBean keeps the argument itself, even one that the fallback below replaces
            // for the scope decision.
            currentCityBean = cityBean;
        }else{
            currentCityBean = MyApplication.cityBean;
        }
        // When the argument is null or has no city name, MyApplication.cityBean is used instead.
        if(cityBean==null||cityBean.getNvc_city_name()==null){
            cityBean = MyApplication.cityBean;
        }
        // no city known yet: keep the current defaults
        if(cityBean==null){
            return;
        }
        // Clearing the city and county first means a city change never carries over an old area
        // filter; only the city branch sets CityId again.
        CityId = null;
        CountyId = null;
        if(cityBean.getNvc_city_name()!=null&&"全 国".equals(cityBean.getNvc_city_name())){
            nodeType = "1";
            resourcePlatform = cityBean.getNvc_areacode();
        }else if(cityBean.getNvc_city_name()!=null&&!"".equals(cityBean.getNvc_city_name())){
            nodeType = "4";
            resourcePlatform = cityBean.getNvc_areacode();
            CityId = ""+cityBean.getI_city_identifier();
            cName = cityBean.getNvc_city_name();
        }else{
            nodeType = "3";
            resourcePlatform = cityBean.getNvc_province_code();
            ProId = ""+cityBean.getI_province_identifier();
            pName = cityBean.getNvc_province();
            resourcePlatform2 = "4";
        }
    }

    //选择区县
    private void countyPicker() {
        // Opens a county picker for the current city, but only when its name equals cName, the
        // city that changeCity last accepted.
        if(currentCityBean==null){
            currentCityBean = MyApplication.cityBean;
        }
        if(currentCityBean.getNvc_city_name().equals(cName)){
            try {
                List<SixAddress.CityDataBean.CitiesBean.CountiesBean> mList = new ArrayList<>();
                // The labelled break leaves both loops once the city is found. The plain break
                // stops the scan after the matching province, even if none of its cities matched.
                aa:for (SixAddress.CityDataBean cityDataBean : MyApplication.sixAddress.getCityData()) {
                    if(cityDataBean.getAreaId().equals(""+currentCityBean.getI_province_identifier())){
                        for (SixAddress.CityDataBean.CitiesBean citiesBean : cityDataBean.getCities()) {
                            if(citiesBean.getAreaId().equals(""+currentCityBean.getI_city_identifier())){
                                mList = citiesBean.getCounties();
                                break aa;
                            }
                        }
                        break;
                    }
                }
                // With no counties, or no matching city, a toast is shown instead of a picker.
                if(mList!=null&&mList.size()>0){
                    singlePicker = new SinglePicker<SixAddress.CityDataBean.CitiesBean.CountiesBean>(mContext, mList);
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
                }else{
                    Toast.makeText(mContext, "获取城市信息失败,请稍后再试", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds a single-column picker over the given labels with the first preselected and no
     * wrap-around. Callers attach the pick handler after this returns.
     */
    public void onOptionPicker(String[] datas) {
        optionPicker = new OptionPicker(mContext, datas);
        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0f);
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


    @Override
    public void GetAutoRepairSuccess(ResultTwo<List<Tain>> two) {
        // The refresh state decides how the page is handled: after a refresh the list is replaced
        // and the total count label is updated.
        if (SixRefreshLayout.isRefreshing()) {
            SixRefreshLayout.setRefreshing(false);
            mAdapter.setNewData(two.getData());
            inPage = "" + two.getTotalCount();
            text.setText("共" + inPage + "条");

        } else {
            // On a load-more response the page counter advances and the rows are appended. A page
            // shorter than limit ends paging: with limit 10 and 7 rows returned, loadMoreEnd stops
            // further requests.
            start = start + 1;
            mAdapter.addData(two.getData());
            mAdapter.loadMoreComplete();
            if (two.getData().size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
        mAdapter.notifyDataSetChanged();

    }


    @Override
    public void onError(String message) {
        super.onError(message);
        // The binder's unbind nulls this field, so an error arriving after the view is gone is
        // dropped here.
        if (SixRefreshLayout == null) return;
        // A failed refresh shows the error layout as the list's empty view; a failed load-more is
        // reported to the adapter, which lets the user retry paging.
        if (SixRefreshLayout.isRefreshing()) {
            SixRefreshLayout.setRefreshing(false);
            SixRefreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            mAdapter.loadMoreFail();
        }
    }


    @Override
    public void onErrorInfo(String resultInfo, int resultCode) {
        // Routed through onError so a pending refresh or load-more is settled and the message shown.
        onError(resultInfo);
    }

    @Override
    public void PublicMaintainSuccess(String id) {

    }

    /**
     * Turns the load weights into chips in the drawer. Each chip keeps the weight's id, and that
     * id becomes LoadId when tapped. Null or empty data adds no grid. Each call appends another
     * grid to the container.
     */
    @Override
    public void GetLoadSuccess(List<Load> data) {
        List<PublishItem> datas = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (Load load : data) {
                PublishItem item = new PublishItem();
                item.setId(load.getI_lw_identifier());
                item.setName(load.getNvc_load_weight());
                datas.add(item);
            }
            RecyclerView recyclerView = new RecyclerView(mContext);
            ll_zzdw_layout.addView(recyclerView);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            ItemThreeAdapter adapter = new ItemThreeAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setNewData(datas);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    LoadId = "" + datas.get(position).getId();
                    for (PublishItem item : datas) {
                        item.setSelected(false);
                    }
                    datas.get(position).setSelected(true);
                    adapter.notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Same pattern as GetLoadSuccess for service types: the tapped chip's id, as a string, becomes
     * RapstId.
     */
    @Override
    public void GetRepairAutoPartServiceTypeSuccess(List<GetRepairAutoPartServiceType> data) {
        List<PublishItem> datas = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (GetRepairAutoPartServiceType type : data) {
                PublishItem item = new PublishItem();
                item.setId(type.getI_rapst_identifier());
                item.setName(type.getNvc_repair_auto_part_service_type());
                datas.add(item);
            }
            RecyclerView recyclerView = new RecyclerView(mContext);
            ll_fwfw_layout.addView(recyclerView);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            ItemThreeAdapter adapter = new ItemThreeAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setNewData(datas);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    RapstId = "" + datas.get(position).getId();
                    for (PublishItem item : datas) {
                        item.setSelected(false);
                    }
                    datas.get(position).setSelected(true);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * The name array is built in the same order as data, so the picked index maps straight back to
     * the brand record for its id.
     */
    @Override
    public void GetCarBrandSuccess(final List<CarBrand> data) {
        String[] datas = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            datas[i] = data.get(i).getNvc_brand_name();
        }
        onOptionPicker(datas);
        if (optionPicker != null) {
            optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, final String item) {
                    CarBrandId = "" + data.get(index).getI_cb_identifier();
                    pinpaiTextView.setText(data.get(index).getNvc_brand_name());
                    // A brand pick applies at once by refreshing the list, unlike the drawer
                    // chips, which wait for the confirm button.
                    SixRefreshLayout.autoRefresh();
                }
            });
        }

    }

    @Override
    public void SaveDetailPhone() {

    }

    @Override
    public void DeleteAutoRepairSuccess() {

    }


    GetRepairAutoPartServiceType ne = new GetRepairAutoPartServiceType();
    Load nes = new Load();
    /**
     * Area scope set by changeCity and the nationwide pick: "1", "3" and "4" select the province,
     * city-and-county or county picker in onViewClicked.
     */
    private String nodeType = "4";
    private String resourcePlatform = "0315";
    private String resourcePlatform2 = "0315";

    @OnClick(R.id.filter_maintain)
    public void onViewClicked() {
        // Opening only when closed means repeated taps are ignored while the drawer is already
        // showing.
        if (!dl.isDrawerOpen(right)) {
            dl.openDrawer(right);
        }
    }

    @OnClick({R.id.back_clear, R.id.sure_tyre, R.id.ditu_select, R.id.select_pinpai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_pinpai:
                bPresenter.GetCarBrand();                    //选择品牌
                break;
            // Closing the drawer after asking for a refresh means the new filters are read by the
            // page-1 request.
            case R.id.sure_tyre:                                  //确认筛选
                SixRefreshLayout.autoRefresh();
                dl.closeDrawer(right);
                break;
            case R.id.back_clear:
                // Clears the four drawer filters but leaves the area, keywords and brand label
                // untouched, and starts no refresh.
                LoadId = null;
                RapstId = null;
                CarBrandId = null;
                zihi = null;
                break;
            case R.id.ditu_select:
                // Each picker is built first and its handler attached right after. An area pick
                // only updates the label and the CityId and CountyId fields; the list reloads on
                // the next refresh.
                if(nodeType.equals("1")){
                    onAddressPicker();
                    addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                        @Override
                        public void onAddressPicked(Province province, City city, County county) {
                            // Choosing the nationwide entry resets the scope to nationwide and
                            // drops any city filter.
                            if (province.getAreaName().equals("全国")) {
                                dituTextView.setText("全国");
                                resourcePlatform = "1";
                                nodeType = "1";
                                CityId = null;
                            } else {
                                // CityId narrows the list to the province, as a "全部" city row does
                                dituTextView.setText(province.getAreaName());
                                ProId = province.getAreaId();
                                CityId = ProId;
                            }

                        }
                    });
                }else if(nodeType.equals("3")){
                    cityCountyPicker();
                    provincePicker.setOnPickListener(new LinkagePicker.OnPickListener<SixAddress.CityDataBean.CitiesBean, SixAddress.CityDataBean.CitiesBean.CountiesBean, Void>() {
                        @Override
                        public void onPicked(SixAddress.CityDataBean.CitiesBean first, SixAddress.CityDataBean.CitiesBean.CountiesBean second, Void third) {
                            // A "全部" city row carries its province id, so CityId then narrows to
                            // the province; a "全部" county row leaves the county filter empty.
                            if(first.getAreaName().equals("全部")){
                                CityId = first.getProvinceId();
                                if(second.getAreaName().equals("全部")){
                                    dituTextView.setText(pName);
                                    CountyId = null;
                                }else{
                                    dituTextView.setText(second.getAreaName());
                                    CountyId = second.getAreaId();
                                }
                            }else{
                                if(second.getAreaName().equals("全部")){
                                    dituTextView.setText(first.getAreaName());
                                    CityId = first.getAreaId();
                                    CountyId = null;
                                }else{
                                    dituTextView.setText(second.getAreaName());
                                    CityId = first.getAreaId();
                                    CountyId = second.getAreaId();
                                }
                            }
                        }
                    });
                } else if (nodeType.equals("4")){
                    countyPicker();
                    // countyPicker may show no picker, so a handler is attached only when
                    // singlePicker exists; an older picker from a previous call can also be reused
                    // here.
                    if (singlePicker != null) {
                        singlePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SixAddress.CityDataBean.CitiesBean.CountiesBean>() {
                            @Override
                            public void onItemPicked(int index, SixAddress.CityDataBean.CitiesBean.CountiesBean item) {
                                // The "全部" county row widens the scope back to the whole city and
                                // restores its name on the label.
                                if (item.getAreaName().equals("全部")) {
                                    dituTextView.setText(cName);
                                    CountyId = null;
                                    Bussinessld = null;
                                } else {
                                    dituTextView.setText(item.getAreaName());
                                    CountyId = item.getAreaId();
                                }
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Can be called before the view exists: mAdapter and the layout are null until onCreateView,
     * so each step is guarded. A null keyword becomes an empty string before it is stored and
     * sent.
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
        if (SixRefreshLayout != null) SixRefreshLayout.autoRefresh();
    }


}

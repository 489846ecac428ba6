/*
 * Collects search filters and returns them to the activity that started it, with result code 11.
 * The filters are a location, a load, a qualification label, a service type and a car brand.
 * onCreate reads an optional city bean and "RapstId" from the intent, builds the three tag
 * layouts, and sets the location level through changeCity. It then asks the
 * MaintainPublicPresenter for service types and loads, and the presenter's callbacks fill the
 * adapters. Tag listeners write LoadId, zihi and RapstId. The picker opened from ditu_select
 * (chosen by nodeType) writes ProId, CityId and CountyId, and the brand picker writes CarBrandId.
 * A city bean arriving by EventBus re-runs changeCity.
 */
package com.pelredor.clds.hcxy.activity.serch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.adapter.publish.LubeAdapter;
import com.pelredor.clds.hcxy.constract.publicContract.MaintainPublicContract;
import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.model.CarBrand;
import com.pelredor.clds.hcxy.model.GetRepairAutoPartServiceType;
import com.pelredor.clds.hcxy.model.Load;
import com.pelredor.clds.hcxy.model.SixAddress;
import com.pelredor.clds.hcxy.presenter.publicPresenter.MaintainPublicPresenter;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.clds.hcxy.view.ProvincePicker;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SerchMaintainActivity extends BaseActivity implements MaintainPublicContract.View{

    @BindView(R.id.click_layout)
    RelativeLayout clickLayout;
    @BindView(R.id.zaizhong_flow_layout)
    FlowTagLayout zaizhongFlowLayout;
    @BindView(R.id.zizhi_flow_layout)
    FlowTagLayout zizhiFlowLayout;
    @BindView(R.id.fuwu_flow_layout)
    FlowTagLayout fuwuFlowLayout;
    @BindView(R.id.back_clear)
    TextView backClear;
    @BindView(R.id.sure_tyre)
    TextView sureTyre;
    @BindView(R.id.ditu_text_view)
    TextView dituTextView;
    @BindView(R.id.ditu_select)
    RelativeLayout dituSelect;
    @BindView(R.id.pinpai_text_view)
    TextView pinpaiTextView;
    @BindView(R.id.select_pinpai)
    RelativeLayout selectPinpai;
    @BindView(R.id.ssad)
    LinearLayout ssad;
    /**
     * Created in initData, which onCreate calls before it asks for service types and loads, so the
     * presenter exists before those requests.
     */
    MaintainPublicContract.Presenter mPresenter;
    private LubeAdapter<Load> mzaizhongAdpter;
    private LubeAdapter<String> mzizhiAdpter;
    private LubeAdapter<GetRepairAutoPartServiceType> mfuwufanweiAdpter;
    private boolean isClean = false;
    private AddressPicker addressPicker;
    private  SinglePicker<SixAddress.CityDataBean.CitiesBean.CountiesBean> singlePicker;
    private ProvincePicker provincePicker;
    private OptionPicker optionPicker;
    /**
     * Province list handed to AddressPicker at the national level; onCreate fills it from
     * MyApplication.cityData.
     */
    ArrayList<Province> datas = new ArrayList<>();
    /**
     * Also selects what ditu_select opens: "1" an AddressPicker, "3" a ProvincePicker of cities
     * and counties, "4" a SinglePicker of counties.
     */
    private String nodeType = "4";//1 全国 3 省 4 市，默认为4
    private String resourcePlatform = "0315";
    private String resourcePlatform2 = "0315";
    /**
     * ProId, CityId and CountyId go back to the caller as the extras "proId", "cityId" and
     * "countryId".
     */
    private String ProId;//省
    private String CityId;
    private String CountyId;//县
    private String BusinessAreapId;
    private String BusinessAreacId;
    private String zihi;
    private String Bussinessld;
    private String LoadId;//载重
    private String RapstId;//服务范围
    private String CarBrandId;
    private String rapstIdText;//传过来的服务范围
    /**
     * One-based position taken from the "RapstId" extra; it stays 0 when the extra is absent.
     */
    private int rapstIndex;

    private Address.CityBean cityBeans;
    private Address.CityBean currentCityBean;//保存当前的对象
    private String countryId;
    private String proId;
    /**
     * cName and pName are what changeCity last recorded. The county and city pickers open only
     * when currentCityBean still carries the same name.
     */
    private String cName;//市名称
    private String cityId;
    private String pName;//省名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serch_maintain);
        // Binding must come before initData, which configures the bound flow layouts.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        cityBeans = (Address.CityBean) intent.getSerializableExtra("cityBean");
        rapstIdText = intent.getStringExtra("RapstId");
        if(rapstIdText !=null) {
            // A value that is not an integer makes parseInt throw NumberFormatException out of
            // onCreate.
            rapstIndex = Integer.parseInt(rapstIdText);
        }
        // rapstIndex is parsed above because initData uses it to set the service adapter.
        initData();
        if(cityBeans !=null) {
            changeCity(cityBeans);
        }else {
            changeCity(MyApplication.cityBean);
        }
        if(datas!=null) {
            // Replaces the empty list created at declaration with the application's province data,
            // which the national AddressPicker shows.
            datas = MyApplication.cityData.getCityData();
        }
        // Results come back through GetRepairAutoPartServiceTypeSuccess and GetLoadSuccess, which
        // fill the fuwu and zaizhong adapters.
        mPresenter.GetRepairAutoPartServiceType();
        mPresenter.GetLoad();
        // After registering, onMoonEvent receives MessageEvent posts on the main thread until
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {

    }

    public void initData(){
        mPresenter = new MaintainPublicPresenter();
        mPresenter.takeView(this);
        mzaizhongAdpter = new LubeAdapter<>(this);
        zaizhongFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);//默认单选
        zaizhongFlowLayout.setAdapter(mzaizhongAdpter);
        //获取标签数据
        zaizhongFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int index : selectedList) {
                        // The loop keeps the item at the last selected index in the selectedLoad
                        // field, so in single mode that is the one chosen load.
                        selectedLoad = (Load) parent.getAdapter().getItem(index);
                    }
                    // The identifier is sent as text, e.g. identifier 7 gives "7"; an empty
                    // selection resets LoadId to null.
                    LoadId = selectedLoad.getI_lw_identifier()+"";
                }else  LoadId = null;
            }
        });
        mzizhiAdpter = new LubeAdapter<>(this);
        zizhiFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);//默认单选
        zizhiFlowLayout.setAdapter(mzizhiAdpter);
        //获取标签数据
        zizhiFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {

                if (selectedList != null && selectedList.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int index : selectedList) {
                        // The adapter holds the fixed labels from initZizhiData, so zihi becomes
                        // the chosen label text itself rather than an id.
                        builder.append(parent.getAdapter().getItem(index));
                    }
                    zihi = builder.toString();
                }else  zihi = null;
            }
        });
        //服务范围
        mfuwufanweiAdpter = new LubeAdapter<>(this);
        fuwuFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        fuwuFlowLayout.setAdapter(mfuwufanweiAdpter);
        // Turns the one-based RapstId extra into a zero-based position, e.g. "3" gives 2; with no
        // extra rapstIndex is 0 and this passes -1.
        mfuwufanweiAdpter.setItems(rapstIndex-1);
        fuwuFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    for (int index : selectedList) {
                        selectedService = (GetRepairAutoPartServiceType) parent.getAdapter().getItem(index);
                    }
                    // Same pattern as LoadId: the last selected service's identifier as a string,
                    // or null when nothing is selected.
                    RapstId = selectedService.getI_rapst_identifier()+"";
                }else  RapstId = null;
            }
        });
       // The qualification labels are fixed, so they are filled here rather than by a presenter
       // call.
       initZizhiData();
    }


    //资质数据
    private void initZizhiData(){
        // Four fixed labels; zihi returns whichever one is selected.
        List<String> list= new ArrayList<>();
        list.add("一类");
        list.add("二类");
        list.add("三类");
        list.add("其他");
        mzizhiAdpter.onlyAddAll(list);
    }

    //地址
    public void onAddressPicker() {
        try {
            // Builds a new picker on each call; any exception is printed, and addressPicker then
            // keeps its earlier value.
            addressPicker = new AddressPicker(this, datas);
            addressPicker.setShadowVisible(true);
            addressPicker.setHideProvince(false);
            addressPicker.setTextSize(16);
            addressPicker.setSubmitTextSize(15);
            addressPicker.setSubmitTextColor(getResources().getColor(R.color.reminder_color));
            addressPicker.setLineColor(getResources().getColor(R.color.grey_light4));
            addressPicker.setTopLineColor(getResources().getColor(R.color.gray));
            addressPicker.setTextColor(getResources().getColor(R.color.key_color));
            // With cancel hidden, the submit button labelled "完 成" is the only button on the
            // picker.
            addressPicker.setCancelVisible(false);
            addressPicker.setSubmitText("完 成");

            addressPicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //市、县联动
    private void cityCountyPicker(){
        try {
            List<SixAddress.CityDataBean.CitiesBean> list = new ArrayList<>();
            // The picker opens only when the current bean's province name equals pName, which is
            // set in changeCity's province branch; otherwise nothing is shown.
            if(currentCityBean.getNvc_province().equals(pName)){
                for(SixAddress.CityDataBean item: MyApplication.sixAddress.getCityData()){
                    // Matches the province by areaId against the province identifier as text, e.g.
                    // identifier 13 matches "13"; with no match the city list stays empty.
                    if(item.getAreaId().equals(currentCityBean.getI_province_identifier()+"")){
                        list = item.getCities();
                        break;
                    }
                }
                // The city list is passed as a raw ArrayList to ProvincePicker's constructor.
                provincePicker = new ProvincePicker(this,(ArrayList) list);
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
            // Exceptions, such as a null name in the comparisons above, are printed and no picker
            // is shown.
            e.printStackTrace();
        }
    }

    //接受外面值
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        //更新城市数据
        changeCity(event.getCityBean());
    }

    /**
     * Sets the search level for the location picker from a city bean. A null bean falls back to
     * MyApplication.cityBean, and so does a bean with a null city name. In that second case
     * currentCityBean also takes the fallback bean.
     */
    public void changeCity(Address.CityBean cityBean){
        if (cityBean != null) {
            currentCityBean = cityBean;
        } else {
            currentCityBean = MyApplication.cityBean;
        }
        // Both a missing bean and a bean without a city name end with the application's default
        // bean in both cityBean and currentCityBean.
        if (cityBean == null || cityBean.getNvc_city_name() == null) {
            cityBean = MyApplication.cityBean;
            currentCityBean = cityBean;
        }
        // Only an exact "全 国" city name (with the space) selects the national level, nodeType "1";
        // any other non-empty city name selects city level "4"; an empty name falls through to
        // province level "3". City and county ids from an earlier call or pick are cleared first.
        CityId = null;
        CountyId = null;
        if (cityBean.getNvc_city_name() != null && "全 国".equals(cityBean.getNvc_city_name())){//全国
            nodeType = "1";
            // At national and city level the area code goes to resourcePlatform; the province
            // branch uses the province code instead.
            resourcePlatform = cityBean.getNvc_areacode();
        }else if(cityBean.getNvc_city_name() != null && !"".equals(cityBean.getNvc_city_name())){//市
            nodeType = "4";
            resourcePlatform = cityBean.getNvc_areacode();
            CityId = cityBean.getI_city_identifier()+"";
            // Recorded so countyPicker opens only while the current bean still names this city.
            cName = cityBean.getNvc_city_name();
        }else {//省
            nodeType = "3";
            resourcePlatform = cityBean.getNvc_province_code();
            // ProId is set only in this branch and is not cleared by the others, so a value from
            // an earlier call or pick stays.
            ProId = cityBean.getI_province_identifier()+"";
            pName = cityBean.getNvc_province();
            resourcePlatform2 = "4";
        }
    }

    private void countyPicker(){
        try {
            List<SixAddress.CityDataBean.CitiesBean.CountiesBean> list = null;
            // Nested lookup: find the province by id, then the city by id inside it. The outer
            // break stops at the first matching province whether or not a city matched.
            if(currentCityBean.getNvc_city_name().equals(cName)){
                for(SixAddress.CityDataBean item: MyApplication.sixAddress.getCityData()){
                    if(item.getAreaId().equals(currentCityBean.getI_province_identifier()+"")){
                        for(SixAddress.CityDataBean.CitiesBean cd:item.getCities()){
                            if(cd.getAreaId().equals(currentCityBean.getI_city_identifier()+"")){
                                list = cd.getCounties();
                                break;
                            }
                        }
                        break;
                    }
                }
                // A picker is built only for a non-empty county list; otherwise singlePicker keeps
                // what an earlier call created, or stays null.
                if(list!=null&&list.size()>0){
                    singlePicker = new SinglePicker<>(this, list);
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
     * Builds a new OptionPicker on each call. It starts at index 0, does not wrap around, and
     * closes when the user touches outside it.
     */
    public void onOptionPicker(String[] items) {
        optionPicker = new OptionPicker(this, items);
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
     * These five ids are the ones the view binder wires to this method.
     */
    @OnClick({R.id.click_layout, R.id.back_clear, R.id.sure_tyre,R.id.ditu_select,R.id.select_pinpai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_layout:
                // Finishes without calling setResult, so no filter extras go back to the caller.
                finish();
                break;
            case R.id.back_clear:
                // Only LoadId and RapstId are reset directly here; zihi, the location ids and
                // CarBrandId keep their values.
                LoadId = null;
                RapstId = null;
                zaizhongFlowLayout.clearAllOption();
                fuwuFlowLayout.clearAllOption();
                zizhiFlowLayout.clearAllOption();
                break;
            case R.id.sure_tyre:
                    // Any filter the user never set is sent as a null extra; the caller reads them
                    // under result code 11.
                    Intent intent = new Intent();
                    intent.putExtra("proId",ProId);
                    intent.putExtra("cityId",CityId);
                    intent.putExtra("countryId",CountyId);
                    intent.putExtra("CarBrandId",CarBrandId);
                    intent.putExtra("LoadId",LoadId);
                    intent.putExtra("zihi",zihi);
                    intent.putExtra("RapstId",RapstId);
                    setResult(11,intent);

                finish();
                break;
            case R.id.ditu_select:
                // The picker is shown first and its listener attached after, so the choice arrives
                // later through that listener.
                if (nodeType.equals("1")) {
                    onAddressPicker();
                    addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                        @Override
                        public void onAddressPicked(Province province, City city, County county) {
                            // Picking "全国" returns to national scope and clears all three ids. Any
                            // other province sets only ProId and leaves CityId and CountyId as
                            // they were.
                            if(province.getAreaName().equals("全国")){
                                dituTextView.setText("全国");
                                resourcePlatform = "1";
                                nodeType = "1";
                                ProId = null;
                                CityId = null;
                                CountyId = null;
                            }else{
                                dituTextView.setText(province.getAreaName());
                                ProId = province.getAreaId();
                            }
                        }
                    });
                } else if (nodeType.equals("3")) {
                    cityCountyPicker();
                    // cityCountyPicker may have created no picker, for example when the province
                    // name does not match pName.
                    if (provincePicker != null) {
                        provincePicker.setOnPickListener(new LinkagePicker.OnPickListener<SixAddress.CityDataBean.CitiesBean, SixAddress.CityDataBean.CitiesBean.CountiesBean, Void>() {
                            @Override
                            public void onPicked(SixAddress.CityDataBean.CitiesBean city, SixAddress.CityDataBean.CitiesBean.CountiesBean county, Void third) {
                                // Picking "全部" for the city keeps the province scope, and CityId
                                // takes the province id. Picking "全部" for the county clears
                                // CountyId.
                                if(city.getAreaName().equals("全部")){//市 全部
                                    CityId = city.getProvinceId();
                                    if(county.getAreaName().equals("全部")){//县 全部
                                        dituTextView.setText(pName);
                                        CountyId = null;
                                    }else {//县 非全部
                                        dituTextView.setText(county.getAreaName());
                                        CountyId = county.getAreaId();
                                    }
                                }else{//市 非全部
                                    // A specific city with county "全部" narrows to that city and
                                    // drops any county id from an earlier pick.
                                    if(county.getAreaName().equals("全部")){//县 全部
                                        dituTextView.setText(city.getAreaName());
                                        CityId = city.getAreaId();
                                        CountyId = null;
                                    }else {//县 非全部
                                        dituTextView .setText(county.getAreaName());
                                        CityId = city.getAreaId();
                                        CountyId = county.getAreaId();
                                    }
                                }

                            }
                        });
                    }
                } else if (nodeType.equals("4")) {
                    countyPicker();
                    // singlePicker may be null, or an earlier picker, when countyPicker found no
                    // counties.
                    if (singlePicker != null) {
                        singlePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SixAddress.CityDataBean.CitiesBean.CountiesBean>() {
                            @Override
                            public void onItemPicked(int index, SixAddress.CityDataBean.CitiesBean.CountiesBean item) {
                                // Picking "全部" shows the city name again and clears CountyId, so
                                // the search covers the whole city.
                                if(item.getAreaName().equals("全部")){
                                    dituTextView.setText(cName);
                                    CountyId = null;
                                    Bussinessld = null;
                                }else {
                                    dituTextView.setText(item.getAreaName());
                                    CountyId = item.getAreaId();
                                }

                            }
                        });
                    }
                }
                break;
            case R.id.select_pinpai:
                // Brands are requested on every click; the picker is built in GetCarBrandSuccess
                // when they arrive.
                mPresenter.GetCarBrand();
                break;
        }
    }

    /**
     * Hold the last selected service and load for the tag listeners; they start as empty objects.
     */
    GetRepairAutoPartServiceType selectedService = new GetRepairAutoPartServiceType();
    Load selectedLoad = new Load();

    @Override
    public void PublicMaintainSuccess(String s) {

    }

    @Override
    public void GetRepairAutoPartServiceTypeSuccess(List<GetRepairAutoPartServiceType> list) {
        // The presenter's service-type list becomes the fuwu tag options.
        mfuwufanweiAdpter.onlyAddAll(list);
    }

    @Override
    public void GetLoadSuccess(List<Load> list) {
        // The presenter's load list becomes the zaizhong tag options.
        mzaizhongAdpter.onlyAddAll(list);
    }

    @Override
    public void SaveDetailPhone() {

    }

    @Override
    public void GetCarBrandSuccess(final List<CarBrand> data) {
        // Names are copied in the same order as data, so a picked index maps straight back, e.g.
        // index 2 gives the third brand.
        String[] items = new String[data.size()];
        for(int i=0;i<data.size();i++){
            items[i] = data.get(i).getNvc_brand_name();
        }
        onOptionPicker(items);
        if(optionPicker !=null){
            optionPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
                @Override
                public void onItemPicked(int index, String item) {
                    // The brand identifier is stored as text, and the label shows the picked
                    // brand's name.
                    CarBrandId = data.get(index).getI_cb_identifier() + "";
                    pinpaiTextView.setText(data.get(index).getNvc_brand_name());
                }
            });
        }
    }

}

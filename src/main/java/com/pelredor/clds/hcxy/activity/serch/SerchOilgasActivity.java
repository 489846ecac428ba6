/*
 * Presents a filter screen for fuel stations: a tag row of oil brands loaded through the
 * presenter, a tag row of fixed fuel products, and an area selector whose picker depends on the
 * current city. onCreate binds the views, sets up both tag rows, asks the presenter for brands
 * (delivered to GetOilBrandSuccess) and calls changeCity. changeCity sets nodeType and the
 * province, city and name fields that later decide which picker select_address opens. Tag and
 * picker callbacks write BrandId, BusinessProduct, ProId, CityId and CountyId, and sure_tyre
 * returns them to the caller with result code 12. A MessageEvent posted on the EventBus re-runs
 * changeCity while the screen is registered.
 */
package com.pelredor.clds.hcxy.activity.serch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.pelredor.clds.hcxy.constract.publicContract.PublicOilgasContract;
import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.model.OilBrand;
import com.pelredor.clds.hcxy.model.SixAddress;
import com.pelredor.clds.hcxy.presenter.publicPresenter.OilgasPublicPresenter;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.clds.hcxy.view.ProvincePicker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SerchOilgasActivity extends AppCompatActivity implements PublicOilgasContract.View {

    @BindView(R.id.click_layout)
    RelativeLayout clickLayout;
    @BindView(R.id.pinpai_flow_layout)
    FlowTagLayout pinpaiFlowLayout;
    @BindView(R.id.chanpin_flow_layout)
    FlowTagLayout chanpinFlowLayout;
    @BindView(R.id.back_clear)
    TextView backClear;
    @BindView(R.id.sure_tyre)
    TextView sureTyre;
    @BindView(R.id.ssad)
    LinearLayout ssad;
    @BindView(R.id.address_text_view)
    TextView addressTextView;
    @BindView(R.id.select_address)
    RelativeLayout selectAddress;
    /**
     * Brand tags hold OilBrand objects, so the brand listener can read the id straight from the
     * selected item.
     */
    private LubeAdapter<OilBrand> mPinpaiAdpter;
    private LubeAdapter<String> mChanpinAdpter;
    private String BusinessProduct;
    private String BrandId;
    private OptionPicker optionPicker;

    private AddressPicker addressPicker;
    /**
     * Overwritten by changeCity with the bean's area or province code; the province picker sets it
     * to "1" when the whole country is chosen.
     */
    private String resourcePlatform = "0315";

    ArrayList<Province> datas = new ArrayList<>();

    private String  BusinessAreapId,  BusinessAreacId,Bussinessld;
    private String ProId, CityId, CountyId;
    /**
     * Chooses the area picker: "1" opens the province picker, "3" the city/county picker within
     * pName, "4" the county picker within cName. The "4" default is replaced by changeCity during
     * onCreate.
     */
    private String nodeType = "4";
    private String countryId, cityId, proId, cName, pName, resourcePlatform2 = "0315";
    /**
     * Rebuilt by countyPicker when the area row is tapped in county mode; onViewClicked attaches
     * its listener afterwards.
     */
    private SinglePicker<SixAddress.CityDataBean.CitiesBean.CountiesBean> singlePicker;
    private ProvincePicker provincePicker;
    private Address.CityBean cityBeans;
    /**
     * The city bean the area pickers search against; it is set only by changeCity.
     */
    private Address.CityBean currentCityBean;
    PublicOilgasContract.Presenter mPresenter;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serch_oilgas);
        // Binding must come before initData, which configures the bound FlowTagLayouts.
        ButterKnife.bind(this);
        initData();
        // datas starts as an empty list, so this check passes and the province list for the
        // address picker is taken from MyApplication.cityData.
        if(datas!=null){
            datas=MyApplication.cityData.getCityData();
        }
        // Runs after initData because mChanpinAdpter is created there.
        initChanpinData();
        mPresenter=new OilgasPublicPresenter();
        // takeView comes before GetOilBrand so the presenter has this view to deliver the brand
        // list to.
        mPresenter.takeView(this);
        mPresenter.GetOilBrand();

        // A city passed by the launching screen wins; otherwise the application-wide city is used.
        cityBeans= (Address.CityBean) getIntent().getSerializableExtra("cityBean");
        if (cityBeans!=null){
            changeCity(cityBeans);
        }else {
            changeCity(MyApplication.cityBean);
        }
        // Registered after the first changeCity, so events only adjust an area state that is
        // already set; unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void initData() {
        mChanpinAdpter = new LubeAdapter<>(this);
        // Single-check mode means at most one product tag is selected at a time.
        chanpinFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        chanpinFlowLayout.setAdapter(mChanpinAdpter);
        chanpinFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    // Each selected product is appended with a trailing comma, e.g. selecting
                    // "92#汽油" gives "92#汽油,".
                    StringBuilder sb = new StringBuilder();
                    for (int index : selectedList) {
                        sb.append(parent.getAdapter().getItem(index));
                        sb.append(",");
                    }
                    BusinessProduct = sb.toString();
                } else {
                    // Deselecting the last tag clears the product filter, so it is returned as
                    // null.
                    BusinessProduct = null;
                }
            }
        });
        mPinpaiAdpter = new LubeAdapter<>(this);
        pinpaiFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        pinpaiFlowLayout.setAdapter(mPinpaiAdpter);
        pinpaiFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    OilBrand th = new OilBrand();
                    // The loop keeps the last selected brand; in single mode that is the only one.
                    for (int index : selectedList) {
                        th = (OilBrand) parent.getAdapter().getItem(index);
                    }
                    // Concatenating with "" turns the brand identifier into the string returned as
                    // BrandId.
                    BrandId = th.getI_ob_identifier() + "";
                } else {
                    BrandId = null;
                }
            }
        });
    }

    public void initChanpinData() {
        // The product list is fixed in code; each label is shown as a tag and returned verbatim in
        // BusinessProduct.
        List<String> datas = new ArrayList<>();
        datas.add("89#汽油");
        datas.add("92#汽油");
        datas.add("95#汽油");
        datas.add("98#汽油");
        datas.add("0#柴油");
        datas.add("-10#柴油");
        datas.add("CNG");
        datas.add("LNG");
        datas.add("LPG");
        mChanpinAdpter.onlyAddAll(datas);
    }


    @OnClick({R.id.click_layout, R.id.back_clear, R.id.sure_tyre,R.id.select_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_layout:
                onBackPressed();
                break;
            case R.id.back_clear:
                // Clears the tag selections and their ids. The area is not reset.
                pinpaiFlowLayout.clearAllOption();
                chanpinFlowLayout.clearAllOption();
                BrandId = null;
                BusinessProduct = null;
                break;
            case R.id.sure_tyre:
                // ProId, CityId and CountyId come from changeCity or the area pickers and may be
                // null when no such level was chosen; the caller reads them under these extra
                // keys.
                Intent intent = new Intent();
                intent.putExtra("proId", ProId);
                intent.putExtra("cityId", CityId);
                intent.putExtra("countryId", CountyId);
                intent.putExtra("BrandId", BrandId);
                intent.putExtra("BusinessProduct", BusinessProduct);
                // setResult hands the extras back with code 12, and finish() then closes the
                // screen.
                setResult(12, intent);
                finish();
                break;
            case R.id.select_address:
                // Each branch first builds and shows its picker through a helper, then attaches
                // the listener that writes the chosen ids and the label.
                if (nodeType.equals("1")) {
                    onAddressPicker();
                    addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                        @Override
                        public void onAddressPicked(Province province, City city, County county) {
                            // Choosing the whole country switches to country mode and drops the
                            // province id, so no province filter is returned.
                            if (province.getAreaName().equals("全国")) {
                                addressTextView.setText("全国");
                                resourcePlatform = "1";
                                nodeType = "1";
                                ProId = null;
                            } else {
                                addressTextView.setText(province.getAreaName());
                                ProId = province.getAreaId();
                            }
                        }
                    });
                } else if (nodeType.equals("3")) {
                    cityCountyPicker();
                    // provincePicker stays null until cityCountyPicker first builds one, so the
                    // check skips attaching a listener when none was ever built.
                    if (provincePicker != null) {
                        provincePicker.setOnPickListener(new LinkagePicker.OnPickListener<SixAddress.CityDataBean.CitiesBean, SixAddress.CityDataBean.CitiesBean.CountiesBean, Void>() {
                            @Override
                            public void onPicked(SixAddress.CityDataBean.CitiesBean selected11, SixAddress.CityDataBean.CitiesBean.CountiesBean selected12, Void thirdUnit) {
                                // "全部" in the city column means all cities of the province: CityId
                                // then takes the entry's province id, and with "全部" counties the
                                // label falls back to pName. E.g. picking (全部, 全部) shows pName and
                                // leaves CountyId null.
                                if (selected11.getAreaName().equals("全部")) {
                                    CityId= selected11.getProvinceId();
                                    if (selected12.getAreaName().equals("全部")) {
                                        addressTextView.setText(pName);
                                        CountyId = null;
                                    } else {
                                        addressTextView.setText(selected12.getAreaName());
                                        CountyId = selected12.getAreaId();
                                    }
                                } else {
                                    // A real city with "全部" counties filters by city only; a real
                                    // city and a real county filter by both.
                                    if (selected12.getAreaName().equals("全部")) {
                                        addressTextView.setText(selected11.getAreaName());
                                        CityId = selected11.getAreaId();
                                        CountyId = null;
                                    } else {
                                        addressTextView.setText(selected12.getAreaName());
                                        CityId = selected11.getAreaId();
                                        CountyId = selected12.getAreaId();
                                    }
                                }
                            }
                        });
                    }
                } else if (nodeType.equals("4")) {
                    countyPicker();
                    if (singlePicker != null) {
                        singlePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SixAddress.CityDataBean.CitiesBean.CountiesBean>() {
                            @Override
                            public void onItemPicked(int i, SixAddress.CityDataBean.CitiesBean.CountiesBean addressOil) {
                                // "全部" means the whole current city: the label returns to cName
                                // and CountyId is cleared, while CityId keeps the value set by
                                // changeCity.
                                if (addressOil.getAreaName().equals("全部")) {
                                    addressTextView.setText(cName);
                                    CountyId = null;
                                    Bussinessld = null;
                                } else {
                                    addressTextView.setText(addressOil.getAreaName());
                                    CountyId = addressOil.getAreaId();
                                }
                            }
                        });
                    }
                }
                break;
        }

    }

    @Override
    public void showProgress() {

    }
//筛选
    @Override
    public void GetOilBrandSuccess(List<OilBrand> response) {
        // Fills the brand tag row with the presenter's response; these OilBrand items are what the
        // brand listener later reads.
        mPinpaiAdpter.onlyAddAll(response);
    }

    @Override
    public void SaveDetailPhone() {

    }

    @Override
    public void OilgasPublicSuccess(String response) {

    }
//选择区域
    private void countyPicker() {
        try {
            // Counties are looked up only when the current bean is still the city named cName;
            // otherwise nothing is shown.
            if (currentCityBean.getNvc_city_name().equals(cName)) {
                List<SixAddress.CityDataBean.CitiesBean.CountiesBean> options1Items = new ArrayList<>();
                SixAddress sixAddress = MyApplication.sixAddress;
                List<SixAddress.CityDataBean> cityDataBeans = sixAddress.getCityData();
                for (int h = 0; h < cityDataBeans.size(); h++) {
                    // Area ids are strings while the bean's identifiers are not, so each
                    // identifier is concatenated with "" before comparing.
                    if (cityDataBeans.get(h).getAreaId().equals(currentCityBean.getI_province_identifier() + "")) {
                        List<SixAddress.CityDataBean.CitiesBean> cities = cityDataBeans.get(h).getCities();
                        for (int j = 0; j < cities.size(); j++) {
                            if (cities.get(j).getAreaId().equals(currentCityBean.getI_city_identifier() + "")) {
                                options1Items = cities.get(j).getCounties();
                                break;
                            }
                        }
                        // Leaves the province loop after the matching province, whether or not a
                        // city in it matched.
                        break;
                    }
                }
                // An empty or missing county list shows no picker and leaves singlePicker as it
                // was.
                if (options1Items != null && options1Items.size() > 0) {
                    singlePicker = new SinglePicker<>(this, options1Items);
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
            // Any exception, such as a null bean or missing address data, is printed and the tap
            // does nothing.
            e.printStackTrace();
        }

    }
    private void cityCountyPicker() {
        try {
            List<SixAddress.CityDataBean.CitiesBean> options1Items = new ArrayList<>();
            // Runs only when the current bean's province name matches pName, which changeCity sets
            // in province mode.
            if (currentCityBean.getNvc_province().equals(pName)) {
                SixAddress sixAddress = MyApplication.sixAddress;
                List<SixAddress.CityDataBean> cityDataBeans = sixAddress.getCityData();
                for (int h = 0; h < cityDataBeans.size(); h++) {
                    if (cityDataBeans.get(h).getAreaId().equals(currentCityBean.getI_province_identifier() + "")) {
                        List<SixAddress.CityDataBean.CitiesBean> cities = cityDataBeans.get(h).getCities();
                        // Takes all cities of the matching province; if no province matches, the
                        // picker is still built over the empty list.
                        options1Items = cities;
                        break;
                    }
                }
                provincePicker = new ProvincePicker(this, (ArrayList<SixAddress.CityDataBean.CitiesBean>) options1Items);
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

    @Override
    public void hideProgress() {

    }
    /**
     * Shows a one-column picker over the given strings, starting at the first item with
     * wrap-around off; tapping outside dismisses it. No pick listener is set here.
     */
    public void onOptionPicker(String[] datas) {
        optionPicker = new OptionPicker(this, datas);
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
    public void onAddressPicker() {
        try {
            // Uses the province list loaded in onCreate; setHideProvince(false) keeps the province
            // column visible.
            addressPicker = new AddressPicker(this, datas);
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
     * 事件处理回调方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Delivered on the main thread, so changeCity can update the fields that the area pickers
        // and the label rely on.
        Address.CityBean bean=event.getCityBean();
        changeCity(bean);
    }
    @Override
    public void onError(String msg) {

    }

    @Override
    public void onErrorInfo(String msg, int statue) {

    }
    public void changeCity(Address.CityBean bean) {
        if (bean != null) {
            // When the city name is null, currentCityBean also takes the fallback below.
            currentCityBean = bean;
        } else {
            currentCityBean = MyApplication.cityBean;
        }
        // A null bean, or one without a city name, is replaced by the application-wide city before
        // the mode is chosen.
        if (bean == null || bean.getNvc_city_name() == null) {
            bean = MyApplication.cityBean;
            currentCityBean = bean;
        }
        // City and county filters are reset on every change, while ProId is kept.
        CityId = null;
        CountyId = null;

        // The literal "全 国" selects country mode, e.g. a bean named "全 国" gives nodeType "1" and
        // its area code as resourcePlatform.
        if (bean.getNvc_city_name() != null && "全 国".equals(bean.getNvc_city_name())) {
            nodeType = "1";
            resourcePlatform = bean.getNvc_areacode();

        } else if (bean.getNvc_city_name() != null && !"".equals(bean.getNvc_city_name())) {
            // A non-empty city name selects county mode: the city id and name become the scope
            // that countyPicker searches.
            nodeType = "4";
            resourcePlatform = bean.getNvc_areacode();
            CityId =  bean.getI_city_identifier()+"";
            cName = bean.getNvc_city_name();
        } else {
            // An empty name, or a null one left after the fallback, selects province mode and
            // stores the province id and name that cityCountyPicker matches against.
            nodeType = "3";
            resourcePlatform = bean.getNvc_province_code();
            ProId = bean.getI_province_identifier()+"";
            pName = bean.getNvc_province();
            resourcePlatform2 = "4";
        }

    }
}

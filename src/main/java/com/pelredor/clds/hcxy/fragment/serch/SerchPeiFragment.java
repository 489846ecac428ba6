/*
 * Shows a paged, filterable list of PeiJianModel items, with a side drawer of filter grids. Two
 * presenters drive it. SerchPeiFragmentPresenter fetches pages through GetFixings and answers
 * through GetFixings or onError. PeiPublicPresenter loads three option lists, which
 * GetAdapterBrandSuccess, GetPEiBrandSuccess and GetCarPartSuccess turn into three-column grids in
 * the drawer. Grid taps, the area pickers, keySearch and changeCity only write shared filter
 * fields; the list reloads when a refresh fires, and the refresh reads all of those fields.
 * onCreateView must bind views before any setup that touches them.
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
import com.pelredor.clds.hcxy.activity.web.PeiDetailsActivity;
import com.pelredor.clds.hcxy.adapter.publish.ItemThreeAdapter;
import com.pelredor.clds.hcxy.adapter.publish.LubeAdapter;
import com.pelredor.clds.hcxy.adapter.serch.SerchPeiAdapter;
import com.pelredor.clds.hcxy.constract.publicContract.PublicPeiContract;
import com.pelredor.clds.hcxy.constract.serch.SerchPeiFragmentContract;
import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.model.Image;
import com.pelredor.clds.hcxy.model.OilBrand;
import com.pelredor.clds.hcxy.model.PeiAdapterBrand;
import com.pelredor.clds.hcxy.model.PeiBrand;
import com.pelredor.clds.hcxy.model.PeiJianModel;
import com.pelredor.clds.hcxy.model.PeipartBrand;
import com.pelredor.clds.hcxy.model.PublishItem;
import com.pelredor.clds.hcxy.model.SixAddress;
import com.pelredor.clds.hcxy.presenter.publicPresenter.PeiPublicPresenter;
import com.pelredor.clds.hcxy.presenter.serch.SerchPeiFragmentPresenter;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.clds.hcxy.view.ProvincePicker;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for both presenters. Of the contract callbacks, only GetFixings, onError,
 * onErrorInfo and the three option-list callbacks do any work.
 */
public class SerchPeiFragment extends BaseFragment implements SerchPeiFragmentContract.View,PublicPeiContract.View {
    /**
     * Argument keys written by newInstance into the fragment's Bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.img_b)
    ImageView imgB;
    @BindView(R.id.text)
    TextView text;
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
    @BindView(R.id.ll_pj_layout)
    LinearLayout ll_pj_layout;

    private SerchPeiFragmentPresenter mPresenter;
    private String keyWords;
    private SerchPeiAdapter mAdapter;
    Address.CityBean cityBean;
    private String resourcePlatform;

    /**
     * Query level. changeCity and the nationwide address pick set it to "1", "3" or "4".
     * onViewClicked chooses which area picker to show from it, and every fetch sends it as the
     * first GetFixings argument.
     */
    private String nodeType="4";
    /**
     * A 1-based page index. A refresh resets it to 1, each load-more adds 1, and a failed
     * load-more steps it back. limit is the page size, and a page shorter than limit ends paging.
     */
    private int start=1;
    private int limit=10;

    private String ProId;
    private String proId;
    /**
     * CityId and CountyId are the area filters sent with each fetch. changeCity resets both to
     * null, and the 全部 choices in the pickers set CountyId back to null.
     */
    private String CityId;
    private String CountyId;
    private String Bussinessld;
    private String BusinessAreacId;
    private String BusinessAreapId;
    /**
     * Names of the current city and province, set by changeCity. The county and city pickers open
     * only while currentCityBean still matches them, and the 全部 rows show them in addressTextView.
     */
    private String cName;
    private String pName;

    private AddressPicker addressPicker;
    /**
     * Province list for AddressPicker. onCreateView refills it from MyApplication.cityData without
     * the first entry.
     */
    ArrayList<Province> datas = new ArrayList<>();
    private  SinglePicker<SixAddress.CityDataBean.CitiesBean.CountiesBean> singlePicker;
    private ProvincePicker provincePicker;
    /**
     * Total count from the last refresh, shown in the text view as 共N条.
     */
    private int inPage;
    private OptionPicker optionPicker;

    PublicPeiContract.Presenter bPresenter;
    private String resourcePlatform2="0315";
    private Address.CityBean cityBeans;
    private String countryId;
    private String cityId;
    private boolean isFlash=true;
    ItemThreeAdapter adapter1;
    ItemThreeAdapter adapter2;
    ItemThreeAdapter adapter3;
    /**
     * Backing lists for the three drawer grids. Each PublishItem's selected flag marks the chosen
     * option, and back_clear clears the flags in all three lists.
     */
    List<PublishItem> datas1=new ArrayList<>();
    List<PublishItem> datas2=new ArrayList<>();
    List<PublishItem> datas3=new ArrayList<>();
    private LubeAdapter<String> mChanpinAdpter;
    private LubeAdapter<OilBrand> mPinpaiAdpter;

    /**
     * The city whose province and city identifiers the pickers look up. changeCity sets it, and
     * countyPicker falls back to MyApplication.cityBean while it is still null.
     */
    private Address.CityBean currentCityBean;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SerchPeiFragment.
     */
    public static SerchPeiFragment newInstance(String param1, String param2) {
        SerchPeiFragment fragment = new SerchPeiFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private String LoginUserId;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_serch_pei, null, false);
        // Views must be bound before initDatas and initView run, because they use
        // sixRefreshLayout, dl and, through the presenter callbacks, the drawer section layouts.
        ButterKnife.bind(this,view);
        initDatas();
        initView();
        // Clearing first keeps a recreated view from appending a second copy of the provinces. The
        // first entry of the application's list is left out of the picker.
        datas.clear();
        datas.addAll(MyApplication.cityData.getCityData());
        datas.remove(0);
        // A set cityBeans takes precedence. Otherwise the application's current city sets the
        // initial query level and area filters.
        if (cityBeans!=null){
            changeCity(cityBeans);
        }else{
            changeCity(MyApplication.cityBean);
        }
        return view;
    }
    private String nvc_adpater;
    /**
     * Sets the adapter-brand filter from an image's brand ID; this is the same field the first
     * drawer grid writes. A null image leaves the current filter, and the next refresh sends
     * whichever value is present.
     */
    public void getService(Image image) {

        if (image!=null){
            nvc_adpater=image.getI_brand_id()+"";
        }
    }
    private void initDatas() {
        mPresenter=new SerchPeiFragmentPresenter();
        // takeView registers this fragment as the presenter's view, so GetFixings and onError
        // below receive its results.
        mPresenter.takeView(this);
        // resourcePlatform starts as the app city's area code, or "0315" when no city is set.
        // changeCity replaces it afterwards.
        if (MyApplication.cityBean!=null){
            resourcePlatform=MyApplication.cityBean.getNvc_areacode();
        }else{
            resourcePlatform="0315";
        }
        mAdapter=new SerchPeiAdapter();
        sixRefreshLayout.setAdapter(mAdapter);
        // LoginUserId stays null for a signed-out user and is sent as null with every fetch.
        if (MyApplication.user!=null){
            LoginUserId=MyApplication.user.getUserId()+"";
        }
        if (sixRefreshLayout!=null){
            sixRefreshLayout.autoRefresh();
        }
        // A refresh restarts at page 1 and sends every current filter. GetFixings then sees
        // isRefreshing true and replaces the rows instead of appending them.
        sixRefreshLayout.setRefreshListener(() -> {
            start=1;

            mPresenter.GetFixings(nodeType,resourcePlatform
                    ,MyApplication.getSerialNumber(),LoginUserId,true,start,limit
                    ,keyWords,CityId,CountyId,nvc_adpater,BusinessProduct,pinpaiid,null,MyApplication.longitude+"",MyApplication.latitude+"");

        });

        // Load-more bumps start before the request, and onError undoes the bump when the page
        // fails. For example, if page 3 fails, start goes back to 2, so the next attempt asks for
        // page 3 again.
        sixRefreshLayout.setLoadMoreListener(() -> {
            start++;
            mPresenter.GetFixings(nodeType,resourcePlatform
                    ,MyApplication.getSerialNumber(),LoginUserId,true,start,limit
                    ,keyWords,CityId,CountyId,nvc_adpater,BusinessProduct,pinpaiid,null,MyApplication.longitude+"",MyApplication.latitude+"");

        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both row buttons read the tapped row's model. go_web opens PeiDetailsActivity
                // with the row's follow ID. company opens CompanyDetailsActivity with the company
                // name and the row's user ID. The viewer's own ID is sent as an empty string when
                // nobody is signed in.
                PeiJianModel model= (PeiJianModel) adapter.getData().get(position);

                if (view.getId()==R.id.go_web){
                    Intent intent=new Intent(mContext, PeiDetailsActivity.class);
                    if (MyApplication.user!=null){
                        intent.putExtra("userId",MyApplication.user.getUserId()+"");
                    }else{
                        intent.putExtra("userId","");
                    }
                    intent.putExtra("followId",model.getI_fh_identifier());
                    mContext.startActivity(intent);
                }else if (view.getId()==R.id.company){
                    Intent intent=new Intent(mContext, CompanyDetailsActivity.class);
                    if (MyApplication.user!=null){
                        intent.putExtra("loginUserId",MyApplication.user.getUserId()+"");
                    }else{
                        intent.putExtra("loginUserId","");
                    }

                    intent.putExtra("companyName",model.getNvc_company());
                    intent.putExtra("userId",model.getI_ui_identifier());
                    mContext.startActivity(intent);
                }
            }
        });
        // The drawer is locked closed so a swipe cannot open it; only select_img opens it. Once
        // open, it is unlocked so the user can swipe it shut, and closing locks it again.
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        dl.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float v) {

            }

            @Override
            public void onDrawerOpened(View view) {
                dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View view) {
                dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });

    }
    private void initView() {
        // The second presenter loads the three drawer option lists. Each success callback below
        // builds its grid when its data arrives, in whatever order the answers come.
        bPresenter=new PeiPublicPresenter();
        bPresenter.takeView(this);

        bPresenter.GetPeiBrand();
        bPresenter.GetAdapterBrand();
        bPresenter.GetCarPart();
        initChanpinData();
    }

    public void initChanpinData(){
    }
    /**
     * BusinessProduct holds the chosen part's name, while pinpaiid and nvc_adpater hold IDs. All
     * three are null until something is chosen, and null again after back_clear.
     */
    private String BusinessProduct;
    private String pinpaiid;
    @OnClick({R.id.back_clear, R.id.sure_tyre, R.id.select_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_clear:
                // back_clear drops the three drawer filters, reloads, and unmarks every grid item.
                // The area filters and the keyword are kept.
                nvc_adpater=null;
                BusinessProduct=null;
                pinpaiid=null;
                sixRefreshLayout.autoRefresh();
                for (PublishItem item : datas1) {
                    item.setSelected(false);
                }
                // A grid's adapter exists only after its option list arrived non-empty, hence the
                // null checks before redrawing.
                if (adapter1!=null){
                    adapter1.notifyDataSetChanged();
                }
                for (PublishItem item : datas2) {
                    item.setSelected(false);
                }
                if (adapter2!=null){
                    adapter2.notifyDataSetChanged();
                }

                for (PublishItem item : datas3) {
                    item.setSelected(false);
                }
                if (adapter3!=null){
                    adapter3.notifyDataSetChanged();
                }
                break;
            case R.id.select_address:
                // The picker matches the query level: "1" lists provinces, "3" lists the cities
                // and counties of the current province, and "4" lists the counties of the current
                // city. A pick only changes addressTextView and the area fields; the list reloads
                // on sure_tyre.
                if (nodeType.equals("1")){
                    onAddressPicker();
                    // The listener is attached after show(), and it runs only when the user later
                    // confirms a choice.
                    addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                        @Override
                        public void onAddressPicked(Province province, City city, County county) {
                            // Choosing "全国" switches to the "1" level with resourcePlatform "1". A
                            // province choice narrows the list to it through CityId, as a "全部"
                            // city row does.
                            if (province.getAreaName().equals("全国")){
                                addressTextView.setText("全国");
                                resourcePlatform="1";
                                nodeType="1";
                                CityId=null;
                            }else{
                                addressTextView.setText(province.getAreaName());
                                ProId=province.getAreaId();
                                CityId=ProId;
                            }
                        }
                    });
                }else if (nodeType.equals("3")){
                    cityCountyPicker();
                    if (provincePicker!=null){
                        provincePicker.setOnPickListener(new LinkagePicker.OnPickListener<SixAddress.CityDataBean.CitiesBean, SixAddress.CityDataBean.CitiesBean.CountiesBean, Void>() {

                            @Override
                            public void onPicked(SixAddress.CityDataBean.CitiesBean citiesBean, SixAddress.CityDataBean.CitiesBean.CountiesBean countiesBean, Void aVoid) {
                                // A 全部 city row carries the province ID as CityId, so the whole
                                // province is searched, and a real county under it narrows the
                                // search further. For example, choosing 全部 and then a county sets
                                // CityId to the province ID and CountyId to that county's ID.
                                if (citiesBean.getAreaName().equals("全部")){
                                    CityId=citiesBean.getProvinceId();
                                    if (countiesBean.getAreaName().equals("全部")){
                                        addressTextView.setText(pName);
                                        CountyId=null;
                                    }else{
                                        addressTextView.setText(countiesBean.getAreaName());
                                        CountyId=countiesBean.getAreaId();
                                    }
                                }else{
                                    if (countiesBean.getAreaName().equals("全部")){
                                        addressTextView.setText(citiesBean.getAreaName());
                                        CityId=citiesBean.getAreaId();
                                        CountyId=null;
                                    }else{
                                        addressTextView.setText(countiesBean.getAreaName());
                                        CityId=citiesBean.getAreaId();
                                        CountyId=countiesBean.getAreaId();
                                    }

                                }
                            }
                        });
                    }

                }else if (nodeType.equals("4")){
                    countyPicker();
                    if (singlePicker!=null){
                        singlePicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SixAddress.CityDataBean.CitiesBean.CountiesBean>() {
                            @Override
                            public void onItemPicked(int i, SixAddress.CityDataBean.CitiesBean.CountiesBean countiesBean) {
                                // 全部 shows cName and drops the county filter, so the whole current
                                // city is searched. CityId keeps the value changeCity set.
                                if (countiesBean.getAreaName().equals("全部")){
                                    addressTextView.setText(cName);
                                    CountyId=null;
                                    Bussinessld=null;
                                }else{
                                    addressTextView.setText(countiesBean.getAreaName());
                                    CountyId=countiesBean.getAreaId();
                                }
                            }

                        });
                    }
                }


                break;
            case R.id.sure_tyre:
                // Confirms the drawer filters: the list reloads with them and the drawer closes.
                sixRefreshLayout.autoRefresh();
                dl.closeDrawer(right);

                break;
        }
    }

    @OnClick(R.id.select_img)
    public void onViewClicked() {
        // Opens the filter drawer only when it is closed. Closing is left to sure_tyre or to a
        // swipe while the drawer is unlocked.
        if (!dl.isDrawerOpen(right)){
            dl.openDrawer(right);
        }
    }
    /**
     * A null key becomes "", so keyWords is non-null after any search. The adapter gets the same
     * keyword, and the list reloads only if the view is still bound.
     */
    public void keySearch(String key){
        if (key==null){
            keyWords="";
        }else{
            keyWords=key;
        }
        if (mAdapter!=null){
            mAdapter.setKeyWords(keyWords);
        }
        if (sixRefreshLayout!=null){
            sixRefreshLayout.autoRefresh();
        }


    }

    /**
     * Clears the keyword without reloading, so the next refresh sends an empty keyword.
     */
    public void cleanKey() {
        keyWords="";
    }
    /**
     * Builds the county list for the current city. It finds the province whose area ID matches the
     * bean's province identifier, then the city inside it, and shows a SinglePicker only if that
     * city has counties. It does nothing when currentCityBean's city name differs from cName. Any
     * exception, such as from a null currentCityBean or sixAddress, is printed and swallowed.
     */
    private void countyPicker() {
        if (currentCityBean==null){
            currentCityBean=MyApplication.cityBean;
        }
        try {
            if (currentCityBean.getNvc_city_name().equals(cName)){
                List<SixAddress.CityDataBean.CitiesBean.CountiesBean> countiesBeans = null;

                // The label lets the inner loop leave both loops once the city is found. Finding
                // the province alone also ends the search, leaving countiesBeans null when no city
                // inside it matches.
                label:
                for (SixAddress.CityDataBean cityDataBean : MyApplication.sixAddress.getCityData()) {
                    if (cityDataBean.getAreaId().equals(currentCityBean.getI_province_identifier()+"")){

                        for (SixAddress.CityDataBean.CitiesBean city : cityDataBean.getCities()) {
                            if (city.getAreaId().equals(currentCityBean.getI_city_identifier()+"")){
                                countiesBeans = city.getCounties();
                                break label;
                            }
                        }
                        break label;
                    }
                }
                // With a null or empty county list, no new picker is built and nothing is shown.
                if (countiesBeans!=null&&countiesBeans.size()>0){
                    singlePicker = new SinglePicker<SixAddress.CityDataBean.CitiesBean.CountiesBean>(mContext, countiesBeans);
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
     * Shows the cities of the current province in a ProvincePicker, but only when
     * currentCityBean's province name equals pName. If no province ID matches, the picker gets the
     * empty list created above. There is no fallback for a null currentCityBean here, so the
     * resulting exception is caught and printed.
     */
    private void cityCountyPicker() {
        try {
            List<SixAddress.CityDataBean.CitiesBean> citiesBeans=new ArrayList<>();
            if (currentCityBean.getNvc_province().equals(pName)){

                label:
                for (SixAddress.CityDataBean cityDataBean : MyApplication.sixAddress.getCityData()) {
                    if (cityDataBean.getAreaId().equals(currentCityBean.getI_province_identifier()+"")){
                        citiesBeans=cityDataBean.getCities();
                        break label;
                    }
                }
                // ProvincePicker takes an ArrayList, so getCities must return one. Otherwise the
                // cast throws and the catch below swallows the error.
                provincePicker = new ProvincePicker(mContext, (ArrayList<SixAddress.CityDataBean.CitiesBean>) citiesBeans);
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
     * Shows a one-column picker over items. It starts at the first entry, with cycling off and
     * dismissal on an outside touch. No pick listener is set here, so a caller that needs the
     * choice must set one on optionPicker.
     */
    public void onOptionPicker(String[] items) {
        optionPicker = new OptionPicker(mContext, items);
        optionPicker.setCanceledOnTouchOutside(true);
        optionPicker.setDividerRatio(0);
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
     * Builds the province-level AddressPicker over datas; setHideProvince(false) keeps the
     * province column visible. onViewClicked attaches the pick listener after this returns.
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
     * Delivered on the main thread, so changeCity updates the filter fields on the same thread as
     * the click handlers. The list is not reloaded here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        changeCity(messageEvent.getCityBean());
    }

    /**
     * Sets the query level from a city bean. With neither cityBean nor MyApplication.cityBean set,
     * nothing changes.
     */
    public void changeCity(Address.CityBean cityBean){
        // currentCityBean keeps a non-null argument even when that argument's city name is null,
        // while the level choice below switches to the app city in that case.
        if (cityBean!=null){
            currentCityBean=cityBean;
        }else{
            currentCityBean=MyApplication.cityBean;
        }

        // 为空则使用应用当前城市
        if (cityBean==null||cityBean.getNvc_city_name()==null){
            cityBean=MyApplication.cityBean;
        }
        if (cityBean==null){
            return;
        }

        // The area filters are reset before a level is chosen, so no city or county from the
        // previous city carries over.
        CityId=null;
        CountyId=null;
        // The city name picks the level. "全 国" gives "1" with the bean's area code. A non-empty
        // name gives "4" with that city's ID and name. A null or empty name gives "3" with the
        // province code, ID and name. For example, a named city with city identifier 12 yields
        // nodeType "4" and CityId "12".
        if (cityBean.getNvc_city_name()!=null&&"全 国".equals(cityBean.getNvc_city_name())){
            nodeType="1";
            resourcePlatform=cityBean.getNvc_areacode();
        }
        else if (cityBean.getNvc_city_name()!=null&&!"".equals(cityBean.getNvc_city_name())){
            nodeType="4";
            resourcePlatform=cityBean.getNvc_areacode();
            CityId=cityBean.getI_city_identifier()+"";
            cName=cityBean.getNvc_city_name();
        }else{
            nodeType="3";
            resourcePlatform=cityBean.getNvc_province_code();
            ProId=cityBean.getI_province_identifier()+"";
            pName=cityBean.getNvc_province();
            resourcePlatform2="4";
        }
    }

    @Override
    public void onError(String msg) {
        // super.onError runs first. Then a refresh in progress stops and shows the error layout,
        // while a failed load-more steps start back and marks the failure on the adapter.
        super.onError(msg);

        // sixRefreshLayout is null once the views are unbound, so an error that arrives late
        // touches nothing.
        if (sixRefreshLayout!=null){
            if (sixRefreshLayout.isRefreshing()){
                sixRefreshLayout.setRefreshing(false);
                sixRefreshLayout.setEmptyView(R.layout.index_error_view);
            }else{
                if (mAdapter.isLoading()) {
                    // start is stepped back only while the adapter reports a load in progress,
                    // pairing with the start++ in the load-more listener.
                    start--;
                }
                mAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onErrorInfo(String msg, int code) {
        // The code is ignored; every error takes the same path as onError.
        onError(msg);
    }

    @Override
    public void GetFixings(ResultTwo<List<PeiJianModel>> mResult) {
        // isRefreshing tells which request this result answers. A refresh replaces the rows and
        // updates the total; otherwise the page is appended. With limit 10, an appended page of 7
        // rows calls loadMoreEnd and stops further load-more, while a page of exactly 10 leaves it
        // open.
        if (sixRefreshLayout.isRefreshing()){
            inPage=mResult.getTotalCount();
            text.setText("共"+inPage+"条");
            mAdapter.setNewData(mResult.getData());
            sixRefreshLayout.setRefreshing(false);
        }
        else{
            mAdapter.addData(mResult.getData());
            mAdapter.loadMoreComplete();
            if (mResult.getData().size()<limit){
                mAdapter.loadMoreEnd();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void DeleteFixings() {

    }

    @Override
    public void SaveDetailPhone() {

    }

    @Override
    public void PeiPublicSuccess(String mResult) {

    }

    @Override
    public void GetAdapterBrandSuccess(List<PeiAdapterBrand> peiAdapterBrandList) {
        // Each option callback appends its items to a list and adds a new three-column
        // RecyclerView to its drawer section. A null or empty list leaves the section without a
        // grid, and its adapter stays null.
        if (peiAdapterBrandList!=null&&peiAdapterBrandList.size()>0){
            PublishItem item=null;
            for (PeiAdapterBrand peiAdapterBrand : peiAdapterBrandList) {
                 item=new PublishItem();
                item.setId(peiAdapterBrand.getI_ab_identifier());
                item.setName(peiAdapterBrand.getNvc_adapter_brand_name());
                datas1.add(item);
            }
            RecyclerView recyclerView=new RecyclerView(mContext);
            ll_pp_layout.addView(recyclerView);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            adapter1=new ItemThreeAdapter();
            recyclerView.setAdapter(adapter1);
            adapter1.setNewData(datas1);
            adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single choice: the tapped item's ID becomes the adapter-brand filter, and
                    // that item becomes the only selected entry. The next refresh sends it.
                    nvc_adpater=datas1.get(position).getId()+"";
                    for (PublishItem item : datas1) {
                        item.setSelected(false);
                    }
                    datas1.get(position).setSelected(true);
                    adapter1.notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public void GetPEiBrandSuccess(List<PeiBrand> peiBrandList) {
        // Brand options fill ll_pj_layout, and a tap stores the item's ID in pinpaiid as the brand
        // filter.
        if (peiBrandList!=null&&peiBrandList.size()>0){
            PublishItem item=null;
            for (PeiBrand peiBrand : peiBrandList) {
                 item=new PublishItem();
                item.setId(peiBrand.getI_ob_identifier());
                item.setName(peiBrand.getNvc_brand_name());
                datas2.add(item);
            }
            RecyclerView recyclerView=new RecyclerView(mContext);
            ll_pj_layout.addView(recyclerView);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            adapter2=new ItemThreeAdapter();
            recyclerView.setAdapter(adapter2);
            adapter2.setNewData(datas2);
            adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same single-choice rule as the first grid: every item is unmarked before the
                    // tapped one is marked.
                    pinpaiid=datas2.get(position).getId()+"";
                    for (PublishItem item : datas2) {
                        item.setSelected(false);
                    }
                    datas2.get(position).setSelected(true);
                    adapter2.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void GetCarPartSuccess(List<PeipartBrand> peipartBrandList) {
        // Part options fill ll_jycp_layout, the third drawer section.
        if (peipartBrandList!=null&&peipartBrandList.size()>0){
            PublishItem item=null;
            for (PeipartBrand peipartBrand : peipartBrandList) {
                item=new PublishItem();
                item.setId(peipartBrand.getI_cp_identifier());
                item.setName(peipartBrand.getNvc_car_part_name());
                datas3.add(item);
            }
            RecyclerView recyclerView=new RecyclerView(mContext);
            ll_jycp_layout.addView(recyclerView);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            adapter3=new ItemThreeAdapter();
            recyclerView.setAdapter(adapter3);
            adapter3.setNewData(datas3);
            adapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Unlike the other two grids, the part filter stores the option's name rather
                    // than its ID.
                    BusinessProduct=datas3.get(position).getName();
                    for (PublishItem item : datas3) {
                        item.setSelected(false);
                    }
                    datas3.get(position).setSelected(true);
                    adapter3.notifyDataSetChanged();

                }
            });
        }
    }
}

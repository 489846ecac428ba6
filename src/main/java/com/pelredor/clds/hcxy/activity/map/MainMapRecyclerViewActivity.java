/*
 * Lists map resources near the user, filtered by area, category and keyword, and plans driving
 * routes to them. The launching intent supplies the location and starting filters, and initDatas
 * sends the first query through AdressFragmentPresenter. getInfoByMapSuccess then fills MapAdapter
 * and wires the item taps. The category grid and the area pickers in the right drawer only store
 * filter ids; the query is sent again only when sure_tyre is tapped. changeCity sets the area
 * level in nodeType, which decides which picker ditu_select opens. A route tap starts a
 * RoutePlanSearch, and its driving result opens MainMapActivity.
 */
package com.pelredor.clds.hcxy.activity.map;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.hcxy.adapter.map.MapAdapter;
import com.pelredor.clds.hcxy.adapter.publish.ItemThreeAdapter;
import com.pelredor.clds.hcxy.adapter.publish.LubeAdapter;
import com.pelredor.clds.hcxy.constract.index.AdressFragmentContract;
import com.pelredor.clds.hcxy.constract.publicContract.MaintainPublicContract;
import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.model.CarBrand;
import com.pelredor.clds.hcxy.model.GetRepairAutoPartServiceType;
import com.pelredor.clds.hcxy.model.Load;
import com.pelredor.clds.hcxy.model.MapInfo;
import com.pelredor.clds.hcxy.model.Prepare;
import com.pelredor.clds.hcxy.model.PublishItem;
import com.pelredor.clds.hcxy.model.ReqBody;
import com.pelredor.clds.hcxy.model.SixAddress;
import com.pelredor.clds.hcxy.model.Tain;
import com.pelredor.clds.hcxy.presenter.index.AdressFragmentPresenter;
import com.pelredor.clds.hcxy.presenter.publicPresenter.MaintainPublicPresenter;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.clds.hcxy.view.ProvincePicker;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 地图资源
public class MainMapRecyclerViewActivity extends BaseActivity implements OnGetRoutePlanResultListener, AdressFragmentContract.View, MaintainPublicContract.View {
    /**
     * These fields are filled by MainMapRecyclerViewActivity$$ViewBinder, so every id listed here
     * must be present in activity_map or binding fails.
     */
    @BindView(R.id.sure_tyre)
    TextView sureTyre;
    @BindView(R.id.ssad)
    LinearLayout ssad;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.shaixuan)
    RelativeLayout shaixuan;
    /**
     * This is the list host; initDatas gives it the MapAdapter and a refresh listener.
     */
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    @BindView(R.id.ditu_text_view)
    TextView dituTextView;
    @BindView(R.id.ditu_select)
    RelativeLayout dituSelect;
    /**
     * The drawer holds the filter panel right: select_company opens it and sure_tyre closes it.
     */
    @BindView(R.id.drawerlayout)
    DrawerLayout dl;
    @BindView(R.id.right)
    RelativeLayout right;
    @BindView(R.id.back_clear)
    TextView backClear;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.select_company)
    ImageView selectCompany;
    @BindView(R.id.ll_lx_layout)
    LinearLayout ll_lx_layout;
    @BindView(R.id.ll_empty_layout)
    LinearLayout llEmptyLayout;

    /**
     * back_clear clears these ids, but makeBody does not take them.
     */
    private String CarBrandId;
    private String LoadId;
    private LubeAdapter<Load> mzaizhongAdpter;
    private LubeAdapter<GetRepairAutoPartServiceType> mfuwufanweiAdpter;
    private LubeAdapter<String> mzizhiAdpter;
    private String RapstId;
    String key; // 关键字

    /**
     * The user's position, built from my_lat and my_lng, is the start point of every driving route
     * request.
     */
    private LatLng mCurrentLatLng;

    private AdressFragmentContract.Presenter mPresenter;

    private AddressPicker addressPicker;
    private OptionPicker optionPicker;
    private ProvincePicker provincePicker;
    private SinglePicker<SixAddress.CityDataBean.CitiesBean.CountiesBean> singlePicker;

    /**
     * These area filter ids are sent by makeBody; changeCity and the picker listeners fill them.
     */
    private String ProId;
    private String CityId;
    private String CountyId;
    private String BusinessAreapId;
    private String BusinessAreacIdCityId;

    private String cityId;
    private String countryId;

    /**
     * The category filter picked in the initType grid; it stays null until an item is tapped.
     */
    private String typeId;

    /**
     * changeCity sets this area level, and ditu_select uses it to choose a picker. It is separate
     * from NodeType, which is the value requests actually send.
     */
    private String nodeType = "4";    // 区域
    /**
     * This value reaches requests only when the nationwide entry is picked, which copies it into
     * ResourcePlatform.
     */
    private String resourcePlatform = "0315";

    private String resourcePlatform2 = "0315";

    private String FailureCause;//故障原因
    private int i;

    private String Bussinessld;

    private String b;

    private String cName;

    private String pName;

    /**
     * onCreate checks this before falling back to MyApplication.cityBean.
     */
    private Address.CityBean cityBeans;
    RoutePlanSearch mSearch = null;    // 搜索模块
    MapAdapter mAdapter;
    private boolean isClean = false;
    /**
     * The city last passed to changeCity, or the application default; both pickers read its
     * province and city ids.
     */
    private Address.CityBean currentCityBean;
    /**
     * The province list for the nationwide picker, copied from MyApplication.cityData in onCreate
     * with its first entry removed.
     */
    ArrayList<Province> datas = new ArrayList<>();
    private String zihi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views bound before the base onCreate runs, so the bound fields
        // are already filled while it executes.
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // The route search must exist before any route tap, because the tap handler calls mSearch
        // directly.
        initSearch();
        // cityBeans takes priority; otherwise the application's current city sets the area level
        // and ids.
        if (cityBeans != null) {
            changeCity(cityBeans);


        } else {
            changeCity(MyApplication.cityBean);


        }
        datas.addAll(MyApplication.cityData.getCityData());
        // This drops the first province of the copy; an empty city list would make remove(0) throw
        // IndexOutOfBoundsException.
        datas.remove(0);


    }

    private void initSearch() {
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);
    }

    /**
     * Releases the route search before the base teardown and nulls it, so a later null check sees
     * it gone.
     */
    @Override
    protected void onDestroy() {
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

    /**
     * Reads the location and filter extras, sets up the list, then sends the first query through
     * the presenter.
     */
    @Override
    protected void initDatas() {
        Intent intent = getIntent();
        // Missing coordinate extras default to 0.
        lat = intent.getDoubleExtra("lat", 0);
        lng = intent.getDoubleExtra("lng", 0);
        my_lat = intent.getDoubleExtra("my_lat", 0);
        my_lng = intent.getDoubleExtra("my_lng", 0);
        key = intent.getStringExtra("key");
        NodeType = intent.getStringExtra("NodeType"); // 4市 1全国 3省
        ResourcePlatform = intent.getStringExtra("ResourcePlatform");
        mCurrentLatLng = new LatLng(my_lat, my_lng);
        mAdapter = new MapAdapter();
        refreshLayout.setAdapter(mAdapter);
        // The refresh listener only stops the spinner; pulling down does not reload the data.
        refreshLayout.setRefreshListener(new SixRefreshLayout.onRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(false);
            }
        });
        mPresenter = new AdressFragmentPresenter();
        mPresenter.takeView(this);
        // The first query uses the intent's area level and platform plus whatever filters are set
        // so far; its result arrives in getInfoByMapSuccess.
        mPresenter.getInfoByMap(makeBody(NodeType, ResourcePlatform, typeId, ProId, CityId, CountyId, key));

        // The adapter highlights the keyword only when key is not empty.
        if (!key.isEmpty()) {
            mAdapter.setKeyWords(key);
        }
        initType();

    }

    /**
     * The second presenter serves the MaintainPublicContract callbacks, while initDatas creates
     * the map-info presenter.
     */
    @Override
    protected void initViews() {
        bPresenter = new MaintainPublicPresenter();
        bPresenter.takeView(this);
    }

    /**
     * Builds the category grid in the drawer from five fixed items, each pairing a name with the
     * id that is sent as typeId.
     */
    private void initType() {

        List<PublishItem> data = new ArrayList<>();
        PublishItem Breakdownitem = new PublishItem();
        Breakdownitem.setName("维修厂");
        Breakdownitem.setId(24);
        data.add(Breakdownitem);

        PublishItem Serviceitem = new PublishItem();
        Serviceitem.setName("配件经销商");
        Serviceitem.setId(52);
        data.add(Serviceitem);

        PublishItem Cardweiyiitem = new PublishItem();
        Cardweiyiitem.setName("轮胎经销商");
        Cardweiyiitem.setId(50);
        data.add(Cardweiyiitem);

        PublishItem qtitem = new PublishItem();
        qtitem.setName("润滑油经销商");
        qtitem.setId(51);
        data.add(qtitem);


        PublishItem Special_Equipment = new PublishItem();
        Special_Equipment.setName("油气充电站");
        Special_Equipment.setId(25);
        data.add(Special_Equipment);


        // With three columns the five items fill two rows, and nested scrolling is off so the
        // drawer scrolls as one piece.
        RecyclerView rv1 = new RecyclerView(this);
        ll_lx_layout.addView(rv1);
        rv1.setNestedScrollingEnabled(false);
        rv1.setLayoutManager(new GridLayoutManager(this, 3));
        ItemThreeAdapter adapter1 = new ItemThreeAdapter();
        rv1.setAdapter(adapter1);
        adapter1.setNewData(data);
        // Selection is single: a tap stores the item's id as typeId (the second item gives "52"),
        // clears every selected flag, marks only the tapped item and redraws. Nothing is queried
        // until sure_tyre.
        adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                typeId = "" + data.get(position).getId();
                for (PublishItem date : data) {
                    date.setSelected(false);
                }
                data.get(position).setSelected(true);
                adapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * The last driving route found; it is also the one passed to MainMapActivity.
     */
    RouteLine route = null;

    /**
     * Receives the answer to mSearch.drivingSearch. An error shows a toast, an ambiguous address
     * stops there, and a successful result with at least one route opens MainMapActivity with the
     * first route as the "line" extra.
     */
    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(mContext, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            Toast.makeText(mContext, " 起终点或途经点地址有岐义", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            List<RouteLine> line = result.getRouteLines();
            if (line.size() < 1) {
                Toast.makeText(mContext, "抱歉，未搜索到有效数据", Toast.LENGTH_SHORT).show();

                return;
            }
            route = result.getRouteLines().get(0);
            startActivity(new Intent(this, MainMapActivity.class).putExtra("line", route = result.getRouteLines().get(0)));


        }
    }

    /**
     * Only driving searches are started in this class, so the other route callbacks are left
     * empty.
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    /**
     * 防止快速点击
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch-down that comes less than 500 ms after the last accepted one is swallowed;
        // returning true consumes it so no view sees the press or the taps that follow.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isFastDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The time of the last accepted touch-down in milliseconds; it is 0 until the first one.
     */
    long lastClickTime;

    /**
     * The timestamp is updated only when a press is accepted. For example, with an accepted press
     * at 1000, one at 1300 (gap 300) is rejected without moving the mark, and one at 1600 (gap
     * 600) is accepted. A gap of 0 is not rejected.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


    //防快速点击
    public static class ClickFilter {
        //有效的点击间隔
        public static final long INTERVAL = 500;
        /**
         * Because this is static, one timestamp is shared by every caller of filter across the
         * whole process.
         */
        private static long lastClickTime = 0;

        /**
         * Returns true and moves the mark only when more than INTERVAL has passed. For example,
         * with a mark at 2000, a call at 2500 returns false and a call at 2501 returns true.
         */
        public static boolean filter() {
            long time = System.currentTimeMillis();
            if (time - lastClickTime > INTERVAL) {
                lastClickTime = time;
                return true;
            } else {
                return false;
            }
        }


    }

    @Override
    public void getInfoByMapSuccess(final List<MapInfo.DataBean> data) {
        // The presenter's callback thread is not assumed, so the list and views are updated on the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty result clears the existing rows in place and shows the empty layout
                // instead of the list.
                if (data.size() > 0) {
                    mAdapter.setNewData(data);
                    llEmptyLayout.setVisibility(View.GONE);
                } else {
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    llEmptyLayout.setVisibility(View.VISIBLE);
                }
                // The count shows the size of this result, including 0.
                size.setText("   共" + data.size() + "条");
                // The item listener is registered again on every result, replacing the previous
                // one.
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        MapInfo.DataBean item = (MapInfo.DataBean) adapter.getData().get(position);

                        if (view.getId() == R.id.tv5) {
                            // Route taps are throttled through the shared ClickFilter, so a second
                            // tap within 500 ms sends no further search.
                            if (ClickFilter.filter()) {

                                // Both map coordinates are parsed from the item's strings, and a
                                // non-numeric value throws NumberFormatException inside this
                                // handler.
                                double lat = Double.parseDouble(data.get(position).getNvc_baidu_map_x());
                                double lng = Double.parseDouble(data.get(position).getNvc_baidu_map_y());

                                // 发起规划路线请求
                                DrivingRoutePlanOption drivingOption = new DrivingRoutePlanOption();
                                drivingOption.from(PlanNode.withLocation(mCurrentLatLng));
                                drivingOption.to(PlanNode.withLocation(new LatLng(lng, lat)));
                                // The search runs asynchronously, and its result arrives in
                                // onGetDrivingRouteResult.
                                mSearch.drivingSearch(drivingOption);
                            }
                        } else if (view.getId() == R.id.company) {
                            // The company tap and the whole-row tap open the same detail screen
                            // with the same extras; loginUserId is empty when no user is logged
                            // in.
                            Intent intent = new Intent(MainMapRecyclerViewActivity.this, CompanyDetailsActivity.class);
                            if (MyApplication.user != null) {
                                intent.putExtra("loginUserId", MyApplication.user.getUserId() + "");
                            } else {
                                intent.putExtra("loginUserId", "");
                            }
                            intent.putExtra("companyName", item.getNvc_company());
                            // The identifier must be numeric or parseInt throws.
                            intent.putExtra("userId", Integer.parseInt(item.getI_ui_identifier()));
                            startActivity(intent);
                        } else if (view.getId() == R.id.layout) {
                            Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                            if (MyApplication.user != null) {
                                intent.putExtra("loginUserId", MyApplication.user.getUserId() + "");
                            } else {
                                intent.putExtra("loginUserId", "");
                            }
                            intent.putExtra("userId", Integer.parseInt(item.getI_ui_identifier()));
                            intent.putExtra("companyName", item.getNvc_company());
                            startActivity(intent);

                        }
                    }
                });

            }

        });
    }

    @Override
    public void GetCarBrandSuccess(final List<CarBrand> data) {

    }

    /**
     * Shows the province, city and county picker over datas. Any exception while building or
     * showing it is printed rather than rethrown.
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

    @Override
    public void GetRepairAutoPartServiceTypeSuccess(final List<GetRepairAutoPartServiceType> data) {
        mfuwufanweiAdpter.onlyAddAll(data);

    }


    /**
     * Routes the five bound clicks. The picker cases only change the stored filters and the label,
     * and sure_tyre sends the query again.
     */
    @OnClick({R.id.select_company, R.id.back_clear, R.id.sure_tyre, R.id.ditu_select, R.id.toolbar_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;


            case R.id.select_company:
                // The drawer is opened only if it is not already open.
                if (!dl.isDrawerOpen(right)) {
                    dl.openDrawer(right);

                }
                break;


            // This clears only LoadId, RapstId and CarBrandId; the area, category and keyword
            // filters are left as they are.
            case R.id.back_clear:

                LoadId = null;
                RapstId = null;
                CarBrandId = null;
                break;


            case R.id.ditu_select:

                // nodeType decides the picker: "1" shows provinces nationwide, "3" shows the
                // cities and counties of pName's province, and "4" shows the counties of cName.
                if (nodeType.equals("1")) {
                    onAddressPicker();
                    addressPicker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                        @Override
                        public void onAddressPicked(Province province, City city, County county) {
                            // Picking "全国" switches both the picker level and the sent level to
                            // "1" and drops ProId. Any other province only sets ProId and leaves
                            // NodeType unchanged.
                            if (province.getAreaName().equals("全国")) {
                                dituTextView.setText("全国");
                                resourcePlatform = "1";
                                nodeType = "1";
                                ProId = null;
                                NodeType = nodeType;
                                ResourcePlatform = resourcePlatform;

                            } else {
                                dituTextView.setText(province.getAreaName());
                                ProId = province.getAreaId();

                            }

                        }
                    });
                } else if (nodeType.equals("3")) {

                    cityCountyPicker();

                    if (provincePicker != null) {
                        provincePicker.setOnPickListener(new LinkagePicker.OnPickListener<SixAddress.CityDataBean.CitiesBean, SixAddress.CityDataBean.CitiesBean.CountiesBean, Void>() {

                            @Override
                            public void onPicked(SixAddress.CityDataBean.CitiesBean first, SixAddress.CityDataBean.CitiesBean.CountiesBean second, Void third) {
                                // When the city column is "全部", the province id from the entry is
                                // used as CityId. A county of "全部" then sends an empty CountyId
                                // and shows pName.
                                if (first.getAreaName().equals("全部")) {
                                    CityId = first.getProvinceId();
                                    if (second.getAreaName().equals("全部")) {

                                        dituTextView.setText(pName);
                                        CountyId = "";
                                    } else {
                                        dituTextView.setText(second.getAreaName());
                                        CountyId = second.getAreaId();

                                    }
                                } else {
                                    // For a specific city its own id becomes CityId. A county of
                                    // "全部" sends an empty CountyId, and a specific county sends
                                    // its id.
                                    if (second.getAreaName().equals("全部")) {

                                        dituTextView.setText(first.getAreaName());
                                        CityId = first.getAreaId();
                                        CountyId = "";
                                    } else {
                                        dituTextView.setText(second.getAreaName());
                                        CityId = first.getAreaId();
                                        CountyId = second.getAreaId();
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
                            public void onItemPicked(int index, SixAddress.CityDataBean.CitiesBean.CountiesBean item) {

                                // "全部" resets CountyId and Bussinessld to null and shows cName;
                                // any other county sets CountyId.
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


            case R.id.sure_tyre:
                // Starts the spinner, closes the drawer and queries again with every filter
                // currently stored, using NodeType and ResourcePlatform rather than nodeType.
                refreshLayout.autoRefresh();
                dl.closeDrawer(right);
                mPresenter.getInfoByMap(makeBody(NodeType, ResourcePlatform, typeId, ProId, CityId, CountyId, key));
                break;
        }
    }

    /**
     * Finds the cities of currentCityBean's province in MyApplication.sixAddress and shows them in
     * a two-level picker. Nothing is shown when that province's name differs from pName.
     */
    private void cityCountyPicker() {
        try {


            List<SixAddress.CityDataBean.CitiesBean> citysData = new ArrayList<>();

            if (currentCityBean.getNvc_province().equals(pName)) {
                for (SixAddress.CityDataBean cityDataBean : MyApplication.sixAddress.getCityData()) {
                    if (cityDataBean.getAreaId().equals(currentCityBean.getI_province_identifier() + "")) {
                        // The search stops at the first province whose area id matches; if none
                        // matches, the picker opens with an empty list.
                        citysData = cityDataBean.getCities();
                        break;
                    }
                }


                provincePicker = new ProvincePicker(mContext, (ArrayList<SixAddress.CityDataBean.CitiesBean>) citysData);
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

    private String proId;


    /**
     * The EventBus delivery runs on the main thread. It only resets the area state through
     * changeCity and does not send a new query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        changeCity(messageEvent.getCityBean());
    }


    /**
     * Records the city for the pickers and derives the area level from it. For example, the name
     * "全 国" gives nodeType "1", a non-empty name gives "4" with CityId and cName set, and an empty
     * name gives "3" with ProId and pName set.
     */
    public void changeCity(Address.CityBean cityBean) {
        if (cityBean != null) {
            // currentCityBean takes the argument even when its name is null; only the name check
            // below falls back to the application city.
            currentCityBean = cityBean;
        } else {
            currentCityBean = MyApplication.cityBean;
        }
        // A null bean or a null name means the application's city is used for the branches below.
        if (cityBean == null || cityBean.getNvc_city_name() == null) {
            cityBean = MyApplication.cityBean;
        }
        if (null != cityBean.getNvc_city_name() && "全 国".equals(cityBean.getNvc_city_name())) {
            nodeType = "1";
            resourcePlatform = cityBean.getNvc_areacode();
        } else if (cityBean.getNvc_city_name() != null && !"".equals(cityBean.getNvc_city_name())) {
            nodeType = "4";
            resourcePlatform = cityBean.getNvc_areacode();
            CityId = cityBean.getI_city_identifier() + "";
            cName = cityBean.getNvc_city_name();

        } else {
            // Province level uses the province code as the platform and also sets
            // resourcePlatform2 to "4".
            nodeType = "3";
            resourcePlatform = cityBean.getNvc_province_code();
            ProId = cityBean.getI_province_identifier() + "";
            pName = cityBean.getNvc_province();
            resourcePlatform2 = "4";

        }
    }


    /**
     * Finds the counties of currentCityBean in MyApplication.sixAddress by province id, then by
     * city id, and shows them in a single-column picker.
     */
    private void countyPicker() {
        if (currentCityBean == null) {
            currentCityBean = MyApplication.cityBean;
        }
        try {
            List<SixAddress.CityDataBean.CitiesBean.CountiesBean> countyData = null;
            // The lookup runs only when the current city still matches cName; otherwise no picker
            // is shown.
            if (currentCityBean.getNvc_city_name().equals(cName)) {
                for (SixAddress.CityDataBean cityDataBean : MyApplication.sixAddress.getCityData()) {
                    if (cityDataBean.getAreaId().equals(currentCityBean.getI_province_identifier() + "")) {
                        for (SixAddress.CityDataBean.CitiesBean citysBean : cityDataBean.getCities()) {
                            if (citysBean.getAreaId().equals(currentCityBean.getI_city_identifier() + "")) {
                                countyData = citysBean.getCounties();
                                break;
                            }
                        }
                        break;
                    }


                }

                // A missing or empty county list shows no picker, so singlePicker keeps its
                // earlier value.
                if (countyData != null && countyData.size() > 0) {
                    singlePicker = new SinglePicker<SixAddress.CityDataBean.CitiesBean.CountiesBean>(mContext, countyData);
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
     * Builds a single-column picker over array that starts at index 0, does not wrap and closes on
     * an outside touch. No pick listener is attached here.
     */
    public void onOptionPicker(final String[] array) {
        optionPicker = new OptionPicker(mContext, array);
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

    @Override
    public void GetLoadSuccess(List<Load> data) {
        mzaizhongAdpter.onlyAddAll(data);


    }

    /**
     * The presenter for the maintenance contract callbacks, created in initViews.
     */
    MaintainPublicContract.Presenter bPresenter;


    GetRepairAutoPartServiceType ne = new GetRepairAutoPartServiceType();
    Load nes = new Load();


    @Override
    public void GetAutoRepairByMapSuccess(List<Tain> data) {

    }


    private List<Prepare> prepares;

    private List<Prepare> mDatas = new ArrayList<>();


    @Override
    public void PublicMaintainSuccess(String result) {

    }


    @Override
    public void SaveDetailPhone() {

    }


    /**
     * Serializes the filters into a JSON request body with Gson. The last parameter becomes the
     * search keyword, and null filters are passed through as they are.
     */
    private RequestBody makeBody(String nodeType, String resourcePlatform, String typeId, String proId, String cityId, String countyId, String zhiheId) {

        ReqBody reqBody = new ReqBody();
        ReqBody.DtoBean dto = new ReqBody.DtoBean();
        dto.setI_btsl_identifier(typeId);
        dto.setSearch_key_word(zhiheId);
        dto.setI_co_identifier(countyId);
        dto.setI_p_identifier(proId);
        dto.setI_c_identifier(cityId);
        dto.setI_node_type(nodeType);
        dto.setNvc_resource_node(resourcePlatform);
        // The user's latitude goes into BaiduMapY and the longitude into BaiduMapX.
        dto.setBaiduMapY(my_lat + "");
        dto.setBaiduMapX(my_lng + "");
        dto.setPage(true);
        ReqBody.DtoBean.ThePageBean thePage = new ReqBody.DtoBean.ThePageBean();
        // Paging is always on with page 1 and size 100, so at most the first 100 results are
        // requested.
        thePage.setCurrentPage("1");
        thePage.setPageSize("100");
        dto.setThePage(thePage);
        reqBody.setDto(dto);

        Gson gson = new Gson();
        String info = gson.toJson(reqBody);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), info);

        return body;
    }


    /**
     * The lat and lng extras from the intent, defaulting to 0.
     */
    double lat;
    double lng;
    private double my_lat;
    private double my_lng;

    /**
     * The area level and platform sent with every query. They start as "4" and "0315", initDatas
     * replaces them with the intent extras (null when an extra is missing), and the nationwide
     * pick changes them again.
     */
    private String NodeType = "4";
    private String ResourcePlatform = "0315";

}

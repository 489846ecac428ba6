/*
 * Shows a Baidu map of service points around the user's stored position and lets a search keyword
 * narrow them. onCreateView binds the views, registers for EventBus city events and starts a
 * one-shot location fix that writes MyApplication.latitude and longitude. After that, initDatas
 * centres the map there and redraws the route overlay, initListener wires the search box, and
 * initViews attaches a new presenter and requests results built by makeBody. Resume, hidden
 * changes and the locate button rerun these three, so the map is cleared and refetched each time.
 * Either result callback fills the summary row and adds clickable markers.
 */
package com.pelredor.clds.hcxy.fragment.index;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.google.gson.Gson;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.map.MainMapRecyclerViewActivity;
import com.pelredor.clds.hcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.hcxy.constract.index.AdressFragmentContract;
import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.model.MapInfo;
import com.pelredor.clds.hcxy.model.ReqBody;
import com.pelredor.clds.hcxy.model.Tain;
import com.pelredor.clds.hcxy.presenter.index.AdressFragmentPresenter;
import com.pelredor.clds.hcxy.util.DrivingRouteOverlay;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.clds.hcxy.util.OverlayManager;
import com.pelredor.fastlibrary.base.BaseFragment;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdressFragment extends BaseFragment implements AdressFragmentContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final boolean TODO = true;
    //底图覆盖物
    OverlayManager routeOverlay = null;
    @BindView(R.id.id_mapView)
    TextureMapView idMapView;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.sousuo)
    EditText sousuo;
    @BindView(R.id.id_view)
    View idView;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.id_relativelayout)
    RelativeLayout idRelativelayout;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.dingwei)
    ImageView dingwei;
    @BindView(R.id.s)
    RelativeLayout s;
    @BindView(R.id.mTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.mToolBar)
    Toolbar mToolBar;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.w1)
    TextView w1;
    @BindView(R.id.w2)
    TextView w2;
    @BindView(R.id.id_name)
    TextView idName;
    @BindView(R.id.no_flash)
    TextView noFlash;
    @BindView(R.id.go_detail)
    ImageView goDetail;
    @BindView(R.id.sousoguanbi)
    ImageView sousoguanbi;
    Unbinder unbinder;

    /**
     * Only getInfoByMapSuccess writes this shared icon field; GetAutoRepairByMapSuccess uses a
     * local variable of the same name.
     */
    BitmapDescriptor bitmap;
    /**
     * Current search keyword. initViews, the IME search action and the text watcher set it, and
     * makeBody sends it as search_key_word.
     */
    private String key;
    private BaiduMap mBaiduMap;
    private LocationClient locationClient;
    private AdressFragmentContract.Presenter mPresenter;
    /**
     * x and y hold the map x (used as longitude) and map y (used as latitude) of the last result
     * processed. After a result loop they are the final entry's position, which the summary row's
     * click handler passes on.
     */
    private Double x;
    private Double y;
    private LatLng point;
    Marker marker;
    MarkerOptions overlayOptions;
    boolean isOpen;
    /**
     * Kept so initListener can remove the previous watcher before adding a new one. Without that,
     * every resume would stack another watcher and each emptied box would fire one more request.
     */
    private TextWatcher searchWatcher;
    /**
     * The one-shot client started in onCreateView, kept so that a later onCreateView or onDestroy
     * can stop it.
     */
    private LocationClient fixClient;
    /**
     * Route read from the host activity's intent extra "line" and handed to the overlay in
     * initDatas.
     */
    DrivingRouteLine mRouteLine;
    //结点类型和资源平台
    private String ResourcePlatform = "0315";  //资源平台编号
    /**
     * Both start as the pair below and are rewritten only by onMessageEvent. makeBody reads them
     * when each request is built, so a change takes effect on the next search.
     */
    private String NodeType = "4";             //结点类型


    public AdressFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AdressFragment.
     */
    public static AdressFragment newInstance(String param1, String param2) {
        AdressFragment fragment = new AdressFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The map view needs onCreate with the host activity and saved state before any other map
        // call; its onResume, onPause, onDestroy and onSaveInstanceState are forwarded in the
        // matching lifecycle methods.
        View view = inflater.inflate(R.layout.activity_ditu, container, false);
        unbinder = ButterKnife.bind(this, view);
        idMapView.onCreate(getActivity(), savedInstanceState);
        //隐藏掉Toolbar
        mAppBarLayout.setVisibility(View.GONE);
        //地图放大缩小的控件
        idMapView.showZoomControls(false);

        // Registered once per fragment instance. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The first location fix becomes the position in MyApplication; the map and the search then
        // follow it, as the locate button does.
        if (fixClient != null) {
            // Stops a client left over from an earlier onCreateView on this instance, so that two
            // fixes don't both write the stored position.
            fixClient.stop();
        }
        final LocationClient client = new LocationClient(mContext);
        fixClient = client;
        // The listener stops its own client on the first callback, so only one fix is taken. After
        // that, the stored position changes only when onCreateView runs again.
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                client.stop();
                MyApplication.latitude = location.getLatitude();
                MyApplication.longitude = location.getLongitude();
                // idMapView is nulled in onDestroy, so a fix that arrives after destruction only
                // updates MyApplication and skips the map work.
                if (idMapView != null) {
                    initDatas();
                    initViews();
                }
            }
        });
        client.start();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // hidden is not checked, so both hiding and showing rerun the full redraw and refetch.
        initDatas();
        initListener();
        initViews();
        super.onHiddenChanged(hidden);
    }

    private void initViews() {
        // A fresh presenter is created and attached on every call. The request uses whatever the
        // box holds, an empty keyword included.
        mPresenter = new AdressFragmentPresenter();
        mPresenter.takeView(this);
        key = sousuo.getText().toString();

        mPresenter.getInfoByMap(makeBody(NodeType, ResourcePlatform, key));
    }

    @Override
    public void onStart() {
        // initDatas runs here and again in onResume, so a normal start centres the map and
        // rebuilds the overlay twice.
        initDatas();
        super.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map state is saved into the same bundle that onCreateView later passes to
        // idMapView.onCreate.
        idMapView.onSaveInstanceState(outState);

    }

    private void initListener() {


        //设置搜索地点
        sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The clear icon appears for any editor action, but only IME_ACTION_SEARCH clears
                // the map and sends a request.
                sousoguanbi.setVisibility(View.VISIBLE);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Clearing first removes the previous markers and the route overlay, so only
                    // the new results are drawn.
                    mBaiduMap.clear();
                    relative.setVisibility(View.VISIBLE);
                    //隐藏软件盘
                    ((InputMethodManager) sousuo.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    key = sousuo.getText().toString();
                    mPresenter.getInfoByMap(makeBody(NodeType, ResourcePlatform, key));
                }
                // Returning false lets the default handling of the editor action continue after
                // the search.
                return false;
            }
        });
        if (searchWatcher != null) {
            sousuo.removeTextChangedListener(searchWatcher);
        }
        searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int a) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                key = s.toString();
                // Only an emptied box sends a request from here. Clearing the text by hand, with
                // the clear icon or through onClick's setText("") reloads results with an empty
                // keyword and hides the summary row. Typing non-empty text only updates key until
                // search is pressed.
                if (TextUtils.isEmpty(key)) {
                    mPresenter.getInfoByMap(makeBody(NodeType, ResourcePlatform, key));
                    relative.setVisibility(View.GONE);
                }
            }

        };
        sousuo.addTextChangedListener(searchWatcher);
    }

    private void initDatas() {
        // Needs idMapView bound, so it must not run after onDestroy has set it to null.
        mBaiduMap = idMapView.getMap();
        //开启定位
        mBaiduMap.setMyLocationEnabled(true);
        //地图的放大倍数
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(15.0f);
        mBaiduMap.setMapStatus(mapStatusUpdate);
        //创建定位对象
        locationClient = new LocationClient(mContext);
        //定位模式
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(option);
        //定位数据
        MyLocationData locationData = new MyLocationData.Builder()
                .latitude(MyApplication.latitude)
                .longitude(MyApplication.longitude)
                .build();
        // Uses the position cached in MyApplication (the location fix sets it).
        mBaiduMap.setMyLocationData(locationData);
        // Before the first fix arrives, the map centres on whatever MyApplication holds at that
        // moment.
        MapStatusUpdate updateLatLng = MapStatusUpdateFactory.newLatLng(new LatLng(MyApplication.latitude, MyApplication.longitude));
        mBaiduMap.animateMapStatus(updateLatLng);

        //清除已有的所有覆盖物
        mBaiduMap.clear();
        //接收值
        mRouteLine = getActivity().getIntent().getParcelableExtra("line");
        // The overlay becomes the map's marker-click listener until a result callback replaces
        // that listener with its own.
        DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
        this.routeOverlay = overlay;
        mBaiduMap.setOnMarkerClickListener(overlay);
        overlay.setData(mRouteLine);
        overlay.addToMap();
        overlay.zoomToSpan();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        idMapView.onDestroy();
        idMapView = null;
        // Covers the case where no fix ever arrived, so the listener's own stop never ran.
        if (fixClient != null) {
            fixClient.stop();
        }
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // initDatas runs before initViews, so its map clear comes before the request and does not
        // wipe the markers that the new response adds.
        initDatas();
        initListener();
        initViews();
        idMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        idMapView.onPause();
    }

    @Override
    public void onStop() {
        //关闭定位
        mBaiduMap.setMyLocationEnabled(false);
        // The my-location layer switched off above is switched back on by initDatas during
        // onStart.
        super.onStop();
    }

    @OnClick({R.id.right_image, R.id.dingwei, R.id.Image, R.id.sousuo})
    public void onClick(View v) {
        // right_image and dingwei both clear the box, and when it held text that also triggers the
        // watcher's reload. dingwei then rebuilds the listeners, the presenter and the map as
        // well. Image and sousuo fall through with no action.
        switch (v.getId()) {
            case R.id.right_image:
                sousuo.setText("");
                relative.setVisibility(View.GONE);
                break;
            case R.id.dingwei:
                sousuo.setText("");
                relative.setVisibility(View.GONE);
                initListener();
                initViews();
                initDatas();
                break;
            case R.id.Image:
                break;
            case R.id.sousuo:
                break;
        }
    }

    @Override
    public void GetAutoRepairByMapSuccess(List<Tain> tainList) {
        // An empty list shows the not-found text with the typed keyword and hides the count, the
        // labels and the detail arrow. This method leaves earlier markers and the earlier row
        // click handler in place.
        if (tainList.size() == 0) {
            noFlash.setVisibility(View.VISIBLE);
            noFlash.setText("没有找到与" + sousuo.getText().toString() + "相关的数据");
            w2.setVisibility(View.GONE);
            w1.setVisibility(View.GONE);
            idName.setVisibility(View.GONE);
            goDetail.setVisibility(View.GONE);

        } else {
            noFlash.setVisibility(View.GONE);
            w1.setVisibility(View.VISIBLE);
            goDetail.setVisibility(View.VISIBLE);
            w2.setVisibility(View.VISIBLE);
            idName.setVisibility(View.VISIBLE);
            //设置显示多少车
            w2.setText("" + tainList.size());

            // Each entry adds two markers at the same point: a plain one, and one with zIndex 5
            // that carries the entry under "info". With three entries the map gains six markers
            // and w2 reads "3".
            for (int i = 0; i < tainList.size(); i++) {
                final Tain amBean = tainList.get(i);
                x = Double.valueOf(amBean.getNvc_baidu_map_x());
                y = Double.valueOf(amBean.getNvc_baidu_map_y());
                // Map y is latitude and map x is longitude, matching makeBody. For example, x
                // "116.4" and y "39.9" give LatLng(39.9, 116.4).
                point = new LatLng(y, x);

                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_map_positioning);
                //建立MarkerOption，用于在地图上添加Marker
                MarkerOptions option = new MarkerOptions().position(point).icon(bitmap).animateType(MarkerOptions.MarkerAnimateType.grow);
                //在地图上添加Marker，并显示
                mBaiduMap.addOverlay(option);

                overlayOptions = new MarkerOptions().position(point)
                        .icon(bitmap).zIndex(5).animateType(MarkerOptions.MarkerAnimateType.grow);
                marker = (Marker) mBaiduMap.addOverlay(overlayOptions);
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", amBean);
                marker.setExtraInfo(bundle);
                // Each pass replaces the map's single marker listener, so only the last one stays.
                // It still serves every marker because it reads the entry from the clicked
                // marker's bundle rather than from the loop variable.
                mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        final Tain p = (Tain) marker.getExtraInfo().get("info");
                        // 以下是设置弹出框
                        final Button button = new Button(getContext());
                        //点击所获取到的值
                        button.setText(p.getNvc_company());
                        Log.e("ding", p.getNvc_company());
                        button.setTextSize(14f);
                        button.setBackgroundResource(R.mipmap.popup);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                                //需要传入唯一识别码，以此来判断是哪个公司
                                intent.putExtra("userId", p.getI_ui_identifier());
                                intent.putExtra("companyName", p.getNvc_company());
                                mContext.startActivity(intent);
                            }
                        });


                        // The window is anchored at the clicked marker's position with a vertical
                        // offset of -70.
                        InfoWindow mInfoWindow = new InfoWindow(button, marker.getPosition(), -70);
                        // isOpen is shared by all markers and starts false. So clicks 1, 2 and 3
                        // show, hide and show, whichever marker is clicked.
                        if (!isOpen) {
                            mBaiduMap.showInfoWindow(mInfoWindow);
                            isOpen = true;
                        } else {
                            mBaiduMap.hideInfoWindow();
                            isOpen = false;
                        }
                        return true;
                    }
                });

            }
            // The row handler is set only for a non-empty list, and it uses x and y as they stand
            // after the loop, which are the last entry's.
            relative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MainMapRecyclerViewActivity.class);
                    intent.putExtra("lat", x);
                    intent.putExtra("lng", y);
                    intent.putExtra("my_lat", MyApplication.latitude);
                    intent.putExtra("my_lng", MyApplication.longitude);
                    intent.putExtra("key", sousuo.getEditableText().toString());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void getInfoByMapSuccess(final List<MapInfo.DataBean> dataBeans) {
        if (dataBeans.size() == 0) {

            // The visibility changes are posted with runOnUiThread, while the marker loop below
            // runs on the calling thread.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    noFlash.setVisibility(View.VISIBLE);
                    noFlash.setText("没有找到与" + sousuo.getText().toString() + "相关的数据");
                    w2.setVisibility(View.GONE);
                    w1.setVisibility(View.GONE);
                    idName.setVisibility(View.GONE);
                    goDetail.setVisibility(View.GONE);
                }
            });

        } else {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    noFlash.setVisibility(View.GONE);
                    w1.setVisibility(View.VISIBLE);
                    goDetail.setVisibility(View.VISIBLE);
                    w2.setVisibility(View.VISIBLE);
                    idName.setVisibility(View.VISIBLE);
                    //设置显示多少车
                    w2.setText("" + dataBeans.size());

                }
            });


            for (int i = 0; i < dataBeans.size(); i++) {
                final MapInfo.DataBean amBean = dataBeans.get(i);
                x = Double.valueOf(amBean.getNvc_baidu_map_x());
                y = Double.valueOf(amBean.getNvc_baidu_map_y());
                // Same two-marker scheme as GetAutoRepairByMapSuccess, except that the icon
                // depends on the entry's type id.
                point = new LatLng(y, x);
                // Picks the icon by i_btsl_identifier, where 24, 25, 50, 51 and 52 each have one.
                // Any other id gets the default positioning icon. A
                // null id throws.
                bitmap = BitmapDescriptorFactory.
                        fromResource(R.mipmap.icon_map_positioning);
                if (amBean.getI_btsl_identifier().equals("24")) {
                    bitmap = BitmapDescriptorFactory.
                            fromResource(R.mipmap.xiuyangl);
                }
                if (amBean.getI_btsl_identifier().equals("25")) {
                    bitmap = BitmapDescriptorFactory.
                            fromResource(R.mipmap.jiayoul);
                }
                if (amBean.getI_btsl_identifier().equals("50")) {
                    bitmap = BitmapDescriptorFactory.
                            fromResource(R.mipmap.luntaiil);
                }

                if (amBean.getI_btsl_identifier().equals("51")) {
                    bitmap = BitmapDescriptorFactory.
                            fromResource(R.mipmap.rynhuayoul);
                }
                if (amBean.getI_btsl_identifier().equals("52")) {
                    bitmap = BitmapDescriptorFactory.
                            fromResource(R.mipmap.peijian);
                }
                //建立MarkerOption，用于在地图上添加Marker
                MarkerOptions option = new MarkerOptions().position(point).icon(bitmap).animateType(MarkerOptions.MarkerAnimateType.grow);
                //在地图上添加Marker，并显示
                mBaiduMap.addOverlay(option);

                overlayOptions = new MarkerOptions().position(point)
                        .icon(bitmap).zIndex(5).animateType(MarkerOptions.MarkerAnimateType.grow);
                marker = (Marker) mBaiduMap.addOverlay(overlayOptions);
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", amBean);
                marker.setExtraInfo(bundle);
                // The last listener set here is the only one kept, and it serves all markers
                // through each marker's "info" bundle.
                mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        final MapInfo.DataBean p = (MapInfo.DataBean) marker.getExtraInfo().get("info");
                        // 以下是设置弹出框
                        final Button button = new Button(getContext());
                        //点击所获取到的值
                        button.setText(p.getNvc_company());
                        button.setTextSize(14f);
                        button.setBackgroundResource(R.mipmap.popup);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                                //需要传入唯一识别码，以此来判断是哪个公司
                                intent.putExtra("userId", Integer.parseInt(p.getI_ui_identifier()));
                                intent.putExtra("companyName", p.getNvc_company());
                                mContext.startActivity(intent);
                            }
                        });


                        InfoWindow mInfoWindow = new InfoWindow(button, marker.getPosition(), -70);
                        if (!isOpen) {
                            mBaiduMap.showInfoWindow(mInfoWindow);
                            isOpen = true;
                        } else {
                            mBaiduMap.hideInfoWindow();
                            isOpen = false;
                        }
                        return true;
                    }
                });

            }
            relative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, MainMapRecyclerViewActivity.class);
                    intent.putExtra("lat", x);
                    intent.putExtra("lng", y);
                    intent.putExtra("my_lat", MyApplication.latitude);
                    intent.putExtra("my_lng", MyApplication.longitude);
                    // This row also passes key, NodeType and ResourcePlatform, the same inputs
                    // makeBody used for the request.
                    intent.putExtra("key", key);
                    intent.putExtra("NodeType", NodeType);
                    intent.putExtra("ResourcePlatform", ResourcePlatform);
                    startActivity(intent);
                }
            });
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only an event whose message is "ok" and that carries a city bean changes the query
        // scope; a null message throws here. Nothing is fetched here, and the next makeBody call
        // picks up the new pair.
        if (event.getMessage().equals("ok")) {
            Address.CityBean addressCityBean = event.getCityBean();
            if (addressCityBean != null) {
                // The first and third tests are mutually exclusive, and the second covers the null
                // case, so exactly one pair is written. For example, a null city name with
                // province code "P" gives NodeType "3" and ResourcePlatform "P".
                if (addressCityBean.getNvc_city_name() != null && addressCityBean.getNvc_city_name().equals("全 国")) {
                    //全国：结点类型为1，资源平台传入086
                    NodeType = "1";
                    ResourcePlatform = "086";
                }
                if (addressCityBean.getNvc_city_name() == null) {
                    NodeType = "3";
                    //省份编号
                    ResourcePlatform = addressCityBean.getNvc_province_code();
                }
                if (addressCityBean.getNvc_city_name() != null && !addressCityBean.getNvc_city_name().equals("全 国")) {
                    NodeType = "4";
                    ResourcePlatform = addressCityBean.getNvc_areacode();
                }

            }

        }
    }

    /**
     * Every request asks for page 1 with a page size of 100, so this fragment never asks for a
     * later page. The stored latitude goes in as BaiduMapY and the longitude as BaiduMapX, both
     * turned into strings by concatenation, and the filter ids are sent empty. Gson serialises the
     * ReqBody to JSON with content type application/json.
     */
    private RequestBody makeBody(String NodeType, String resourcePlatform, String key) {
        ReqBody reqBody = new ReqBody();
        ReqBody.DtoBean dtoBean = new ReqBody.DtoBean();
        dtoBean.setI_btsl_identifier("");
        dtoBean.setSearch_key_word(key);
        dtoBean.setI_co_identifier("");
        dtoBean.setI_p_identifier("");
        dtoBean.setI_c_identifier("");
        dtoBean.setI_node_type(NodeType);
        dtoBean.setNvc_resource_node(resourcePlatform);
        dtoBean.setBaiduMapY(MyApplication.latitude + "");
        dtoBean.setBaiduMapX(MyApplication.longitude + "");
        dtoBean.setPage(true);
        ReqBody.DtoBean.ThePageBean thePageBean = new ReqBody.DtoBean.ThePageBean();
        thePageBean.setCurrentPage("1");
        thePageBean.setPageSize("100");
        dtoBean.setThePage(thePageBean);
        reqBody.setDto(dtoBean);
        //将requestBody以json字符串形式输出
        String s = new Gson().toJson(reqBody);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s);
        return requestBody;

    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @OnClick(R.id.sousoguanbi)
    public void onViewClicked() {
        // Clearing the text also fires the watcher, which reloads results with an empty keyword
        // and hides the summary row. The icon stays hidden until the next editor action shows it.
        sousuo.setText("");
        sousoguanbi.setVisibility(View.GONE);
    }
}

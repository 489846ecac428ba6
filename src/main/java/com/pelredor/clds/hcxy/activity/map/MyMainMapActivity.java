/*
 * Shows a Baidu map that follows the device's location, lets the user pan the map or search a
 * place, and hands the chosen point's address and coordinates back to the caller. onCreate sets up
 * the map, a location client asking for a fix every 1000 ms, and a map-status listener. When a map
 * change finishes, the centre is reverse-geocoded and its address is stored and shown in idPage.
 * The search box geocodes typed text and moves the map there. The add button returns address,
 * address2, my_lat and my_lng as the result.
 */
package com.pelredor.clds.hcxy.activity.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.me.DocumentActivity;
import com.pelredor.fastlibrary.base.BaseActivity;

public class MyMainMapActivity extends BaseActivity {
    @BindView(R.id.id_mymapView)
    MapView idMymapView;
    @BindView(R.id.Image)
    ImageView Image;
    @BindView(R.id.sousuo)
    EditText sousuo;
    @BindView(R.id.id_view)
    View idView;
    @BindView(R.id.right_image)
    TextView rightImage;
    @BindView(R.id.id_relativelayout)
    RelativeLayout idRelativelayout;
    @BindView(R.id.id_page3)
    ImageView idPage3;
    @BindView(R.id.id_name)
    TextView idName;
    @BindView(R.id.id_page)
    TextView idPage;
    @BindView(R.id.ssss)
    RelativeLayout ssss;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.id_Relat)
    RelativeLayout idRelat;
    /**
     * Holds the same view as idMymapView, looked up again after binding; onDestroy sets it to
     * null, and the location listener checks for that before touching the map.
     */
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private LocationClient locationClient;
    private GeoCoder mSearch;
    private LatLng mCurrentLatlng;
    private MyOrientationListener myOrientationListener;
    /**
     * True until the first fix arrives, so the camera jumps to the user only once and later fixes
     * just update the location overlay.
     */
    private boolean firstLocation;
    private int totalPage;
    private EditText searchAddress;
    private RelativeLayout topRL;
    private ListView searchPois;
    /**
     * Either the map centre after the last finished map change or the last geocoded search point,
     * whichever came later; these are the coordinates the add button returns, and they stay 0.0
     * until one of the two happens.
     */
    double my_lat;
    double my_lng;
    LatLng ptCenter;

    /**
     * Full address and semantic description from the last successful reverse lookup of the map
     * centre; both are null until one succeeds.
     */
    private String address;
    private String address2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_myditu);
        // Binding must follow setContentView so the views exist, and must precede initListener,
        // which uses sousuo.
        ButterKnife.bind(this);

        mMapView = findViewById(R.id.id_mymapView);
        mBaiduMap = mMapView.getMap();
        mSearch = GeoCoder.newInstance();
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(15.0f);
        mBaiduMap.setMapStatus(msu);
        //隐藏放大缩小按钮
        mMapView.showZoomControls(false);

        //对地图状态更新的封装类
        MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(18).build());
        //实例化定位服务
        locationClient = new LocationClient(this);
        // Registers the search handler, which uses mBaiduMap and mSearch, so it has to run after
        // both have been created.
        initListener();
        //定位初始化
        firstLocation = true;//首次定位
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setOpenGps(true);//使用gps
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        option.setScanSpan(1000);//设置发起定位请求的间隔
        option.setIsNeedAddress(true);//需要地址信息
        option.setNeedDeviceDirect(true);//需要手机机头的方向
        locationClient.setLocOption(option);
        //注册位置监听器
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Returns early for an empty fix or once onDestroy has cleared mMapView.
                if (bdLocation == null || mMapView == null) {
                    return;
                }
                mCurrentLatlng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());

                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())//设置定位精度
                        .direction(bdLocation.getDirection())//方向信息
                        .latitude(bdLocation.getLatitude())//纬度信息
                        .longitude(bdLocation.getLongitude())//经度信息
                        .build();
                // Updates the my-location overlay with each fix without moving the camera.
                mBaiduMap.setMyLocationData(locData);
                //首次定位时移动到当前位置
                if (firstLocation) {
                    // The flag is cleared before animating, so only this first fix recentres the
                    // map.
                    firstLocation = false;
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
                    mBaiduMap.animateMapStatus(mapStatusUpdate);
                }
            }
        });

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // target is the centre of the map once a change finishes; it becomes the point
                // that the add button returns.
                LatLng target = mapStatus.target;
                my_lat = target.latitude;
                my_lng = target.longitude;
                ptCenter = new LatLng (my_lat, my_lng);
                // 反Geo搜索
                OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
                    public void onGetGeoCodeResult(GeoCodeResult result) {
                        if (result != null && result.error != SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                        }
                    }

                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                        if (result != null && result.error != SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                        // The shown text and both saved address strings come from the same result,
                        // so they describe the same point.
                        idPage.setText(result.getAddress());
                        address = result.getAddress();
                        address2 = result.getSematicDescription();
                        }
                    }
                };
                mSearch.setOnGetGeoCodeResultListener(listener);
                mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(ptCenter));
            }
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }
        });
    }



    //定位到用户最新位置
    private void getMyLatestLocation(double lat, double lon) {
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(new LatLng(lat, lon));
        mBaiduMap.animateMapStatus(msu);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Location updates start here and stop in onStop; the isStarted check avoids a second
        // start when the activity becomes visible again.
        mBaiduMap.setMyLocationEnabled(true);
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        // Clearing mMapView after its own destroy makes any later location callback return at its
        // null check.
        mMapView = null;
        // The GeoCoder shared by the pan and search listeners is released here.
        mSearch.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onStop() {
        // Location is switched off before super.onStop, in the reverse order of onStart.
        mBaiduMap.setMyLocationEnabled(false);
        locationClient.stop();
        super.onStop();

    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.Image, R.id.right_image, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Image:
                finish();
                break;
            case R.id.right_image:
                // Only the text is emptied; overlays and the map position stay as they were.
                sousuo.setText("");
                break;

            case R.id.add:
                // The intent is passed to setResult, not used to start DocumentActivity, so only
                // its four extras reach the caller; if no reverse lookup has succeeded yet, both
                // address extras are null.
                Intent intent = new Intent(mContext, DocumentActivity.class);
                intent.putExtra("add2",address2);
                intent.putExtra("add",address);
                intent.putExtra("my_lat", my_lat);
                intent.putExtra("my_lng", my_lng);
                setResult(RESULT_OK, intent);
                finish();

                break;


        }
    }

    @Override
    protected void initDatas() {

    }


    private void initListener() {
        //搜索
        sousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Overlays are cleared and the keyboard hidden only for the search action, but the
                // geocode below runs for any editor action on non-blank text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mBaiduMap.clear();
                    //隐藏软件盘
                    InputMethodManager imm = (InputMethodManager) sousuo.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                final String editableText = sousuo.getEditableText().toString();
                // Blank or whitespace-only input shows a prompt and skips the lookup.
                if (editableText == null || editableText.trim().equals("")) {
                    Toast.makeText(mContext, "请输入搜索信息", Toast.LENGTH_SHORT).show();
                    return false;
                }
                // 地理编码查询
                OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {
                    public void onGetGeoCodeResult(GeoCodeResult result) {
                        // A null result or any code other than NO_ERROR counts as not found, and
                        // the message includes the typed text.
                        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                            Toast.makeText(mContext, "未找到" + editableText + "相关数据", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            LatLng latLng = result.getLocation();
                            // A search result overwrites the returned coordinates directly, while
                            // address and address2 keep their values from the last reverse lookup.
                            my_lat = latLng.latitude;
                            my_lng = latLng.longitude;
                            Log.e("ding", String.valueOf(my_lat) + ".................." + String.valueOf(my_lng));
                            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(new LatLng(my_lat, my_lng));
                            mBaiduMap.animateMapStatus(msu);
                        }
                    }
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                            //详细地址没有检索到
                        } else {
                            return;
                        }
                    }
                };
                mSearch.setOnGetGeoCodeResultListener(geoCoderListener);
                // The typed text is used as both the city and the address of the query.
                mSearch.geocode(new GeoCodeOption()
                        .city(editableText)
                        .address(editableText));
                // Returning false leaves the action to the default editor handling as well.
                return false;
            }
        });

    }


}

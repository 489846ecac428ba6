/*
 * Shows a Baidu map centred on coordinates held in MyApplication and draws the driving route
 * passed in the launching intent. onCreate initializes the map SDK and binds views before the base
 * class runs. initDatas configures a fresh LocationClient, centres the map, and redraws the route.
 * The location client is shared state: initDatas replaces it, and onStart and onStop start and
 * stop whichever instance is current. The locate icon re-runs initDatas, and the toolbar return
 * icon acts as the back key.
 */
package com.pelredor.clds.hcxy.activity.map;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.util.DrivingRouteOverlay;
import com.pelredor.clds.hcxy.util.OverlayManager;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.text.BreakIterator;

public class MainMapActivity extends BaseActivity {

    /**
     * Last heading reported by the orientation listener.
     */
    private float myCurrentX;

    // 地图相关UI
    @BindView(R.id.id_mapView)
    TextureMapView mMapView;
    private BaiduMap mBaiduMap;
    private LocationClient locationClient;

    @BindView(R.id.dingwei)
    ImageView dingwei;

    //地址编码
    private String locationTextString;
    private double longtitude; //地址编码经度
    private double latitude;  //地址编码纬度
    private double longitude;  //经度

    /**
     * Created when the activity is constructed and destroyed in onDestroy.
     */
    private PoiSearch poiSearch = PoiSearch.newInstance();//poi检索
    private LatLng mCurrentLatlng;//设备当前经纬度
    private int totalPage;
    private EditText mSearch;
    private boolean isFirstIn = true;


    /**
     * 查看线路信息
     */
    DrivingRouteLine mRouteLine;

    @Override
    protected void initViews() {
    }

    private BitmapDescriptor myBitmapLocation;
    MyOrientationListener myOrientationListener;

    /**
     * Holds the route overlay drawn most recently by initDatas.
     */
    OverlayManager routeOverlay = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The SDK must be initialized before setContentView inflates the layout containing the
        // TextureMapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_ditu1);
        // Views are bound before super.onCreate, so mMapView is already set for anything the base
        // class triggers.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        // initDatas has already created a configured client; onStart/onStop act on
        // whichever instance is current.
        if (locationClient == null) {
            // Creates an unconfigured client only if no client exists yet, so onStart never finds
            // it null.
            locationClient = new LocationClient(this);
        }
        firstLocation = true;


    }

    private BreakIterator editCityEt;
    private BreakIterator editSearchKeyEt;
    private boolean firstLocation;

    @Override
    protected void initDatas() {


        LocationClientOption option = new LocationClientOption();
        /**
         *配置定位
         */
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//统高精度、定位模式下都会使用GPS
        option.setOpenGps(true);  //可选，默认false,设置是否使用gps
        option.setCoorType("bd09ll");

        // Sets the interval between location requests, in milliseconds.
        option.setScanSpan(500);

        // mMapView must already be bound, otherwise this throws a NullPointerException.
        mBaiduMap = mMapView.getMap();
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        //地图放大
        MapStatusUpdate msUpdate = MapStatusUpdateFactory.zoomTo(7.5f);
        mBaiduMap.setMapStatus(msUpdate);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(10);
        msUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());

        // Records whether the old client was running, so the replacement can resume in the same
        // state. For example, when the locate icon is tapped on a visible screen, onStart has
        // already started the old client: wasStarted is true, the old client is stopped, and the
        // new one is started, so two clients never run at once.
        boolean wasStarted = locationClient != null && locationClient.isStarted();
        if (wasStarted) {
            locationClient.stop();
        }
        locationClient = new LocationClient(mContext);


        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//统高精度、定位模式下都会使用GPS
        locationClient.setLocOption(option);
        if (wasStarted) {
            locationClient.start();
        }

        // The position comes from MyApplication's static latitude and longitude, not from this
        // location client.
        MyLocationData mMyLocationKData = new MyLocationData.Builder()
                .latitude(MyApplication.latitude)
                .longitude(MyApplication.longitude).build();
        //设置我的位置
        mBaiduMap.setMyLocationData(mMyLocationKData);
        MapStatusUpdate u2 = MapStatusUpdateFactory.newLatLng(new LatLng(MyApplication.latitude, MyApplication.longitude));
        mBaiduMap.animateMapStatus(u2);

        //清除百度地图上的覆盖物
        mBaiduMap.clear();
        // The overlays are cleared first, so each tap on the locate icon redraws the route instead
        // of stacking copies of it.
        mRouteLine = (DrivingRouteLine) getIntent().getParcelableExtra("line");

        // The same overlay also handles marker clicks on the map.
        DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
        routeOverlay = overlay;
        mBaiduMap.setOnMarkerClickListener(overlay);
        overlay.setData(mRouteLine);
        overlay.addToMap();
        // Moves and zooms the map so the whole route fits in view.
        overlay.zoomToSpan();

    }


    /**
     * 设置方向传感器
     */
    private void useLocationOrientationListener() {
        // Each orientation update overwrites myCurrentX with the new heading.
        myOrientationListener = new MyOrientationListener(this);
        myOrientationListener.setMyOrientationListener(new MyOrientationListener.onOrientationListener() {
            @Override
            public void onOrientationChanged(float x) {
                myCurrentX = x;
            }
        });
    }

    //地图移动到指定经纬度
    private void getMyLatestLocation(double latitude, double longitude) {
        // Animates the map to the given point without changing the zoom level.
        LatLng mLatLng = new LatLng(latitude, longitude);
        //地图位置改变
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(mLatLng);
        mBaiduMap.animateMapStatus(update);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // 开启定位
        mBaiduMap.setMyLocationEnabled(true);
        // This check avoids starting a client that initDatas has already restarted.
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is told to release its resources before the field is dropped, and the POI
        // search is destroyed alongside it.
        mMapView.onDestroy();
        mMapView = null;
        poiSearch.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();

    }

    @Override
    protected void onStop() {
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        locationClient.stop();
        super.onStop();
    }

    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;

    @OnClick({R.id.toolbar_return, R.id.dingwei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.dingwei:
                // Rebuilds the location client, re-centres the map on the stored coordinates, and
                // redraws the route.
                initDatas();
                break;
        }
    }
}

/*
 * Shows one incoming rescue request and lets the user answer it. onCreate starts a looping
 * ringtone, and two Timer threads run. One stops the ring after two seconds under a lock on the
 * activity that onDestroy also takes. initDatas reads the RescueInfor passed in the intent and
 * fills in the distance, title and vehicle text. It then reverse-geocodes the request's
 * coordinates into an address. The click handler stops the ring and then closes the screen, plans
 * a driving route that is shown in MainMapActivity, offers to dial the requester after saving a
 * history record through the presenter, or opens the detail screen.
 */
package com.pelredor.clds.hcxy.activity.help;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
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
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.map.MainMapActivity;
import com.pelredor.clds.hcxy.activity.map.MainMapRecyclerViewActivity;
import com.pelredor.clds.hcxy.constract.SaveRescueHcxyHistoryConstract;
import com.pelredor.clds.hcxy.model.RescueInfor;
import com.pelredor.clds.hcxy.presenter.SaveRescueHcxyHistoryPresenter;
import com.pelredor.clds.hcxy.util.HomeListener;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is the route-plan listener for mSearch and the view that
 * SaveRescueHcxyHistoryPresenter reports to.
 */
public class HelpRexcueActivity extends BaseActivity implements OnGetRoutePlanResultListener, SaveRescueHcxyHistoryConstract.View {

    @BindView(R.id.juli)
    TextView juli;
    @BindView(R.id.weizhi)
    TextView weizhi;
    @BindView(R.id.worry_type)
    TextView worryType;
    @BindView(R.id.car_brand)
    TextView carBrand;
    @BindView(R.id.look_map)
    TextView lookMap;
    @BindView(R.id.contact_he)
    TextView contactHe;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.image_positioning)
    ImageView imagePositioning;
    @BindView(R.id.relativelayout2)
    RelativeLayout relativelayout2;
    @BindView(R.id.relativelayout3)
    RelativeLayout relativelayout3;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.image_close)
    CircleImageView imageClose;
    @BindView(R.id.cetenr_top)
    RelativeLayout cetenrTop;
    @BindView(R.id.cetenr_below)
    RelativeLayout cetenrBelow;
    @BindView(R.id.cetenr_left)
    RelativeLayout cetenrLeft;
    @BindView(R.id.cetenr_right)
    RelativeLayout cetenrRight;
    @BindView(R.id.cetenr)
    RelativeLayout cetenr;
    /**
     * The request read from the "RescueInfor" intent extra in initDatas. It is passed on unchanged
     * to RescueDetailsActivity, and its identifier goes to the history call.
     */
    private RescueInfor mData;
    /**
     * This instance is only created in onCreate and destroyed in onDestroy. Each address lookup
     * creates its own GeoCoder in onMapStatusChangeFinish.
     */
    private GeoCoder geocode;
    LatLng ptCenter;
    /**
     * Set to the first driving route line when a route search succeeds.
     */
    RouteLine route = null;
    RoutePlanSearch mSearch = null;    // 搜索模块
    /**
     * The requester's mobile number. The contact dialog shows it, and the dial intent uses it.
     */
    private String tel;
    @BindView(R.id.xiangqing)
    RelativeLayout xiangqing;
    private LatLng mCurrentLatLng;
    SaveRescueHcxyHistoryConstract.Presenter mPresenter;
    private HomeListener mHomeWatcher;
    /**
     * Read and written from both the UI thread and a Timer thread. The timer's stop and the
     * release in onDestroy both lock on the activity, so the timer sees null rather than a
     * released player.
     */
    private MediaPlayer mMediaPlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_help_rexcue);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // The route search listener has to be registered before any "look map" click can start a
        // driving search.
        initSearch();
        // takeView attaches this activity so that the presenter can call
        // SaveRescueHcxyHistorySuccess when a history save completes.
        mPresenter = new SaveRescueHcxyHistoryPresenter();
        mPresenter.takeView(this);
        geocode = GeoCoder.newInstance();
        //media play
        // The ring plays in a loop on the music stream until CountDown stops it or a click handler
        // does.
        mMediaPlayer = MediaPlayer.create(mContext, R.raw.avchat_ring);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
        // CountDown(2) stops the ring about two seconds after it starts. CountDown2(10) only logs
        // once a second for ten seconds and leaves the player alone.
        CountDown(2);
        CountDown2(10);
    }


    /**
     * 倒计时，指定时长内每秒输出一次日志
     *
     * @param i 秒数
     */
    public void CountDown2(int i) {
        //从现在起i秒
        long millisInFuture = System.currentTimeMillis() + (1000 * i);
        // Each call creates its own Timer thread. For i = 10, started at time t, the logging task
        // runs at t, t+1000, t+2000 ms and so on, until task2 fires at t+10000.
        final Timer timer1 = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                Log.e("MainActivity", "此处实现倒计时，指定时长内，每隔1秒执行一次该任务");
            }
        };
        timer1.schedule(task, 0, 1000);//从0开始倒计时，每隔1s执行一次任务

        TimerTask task2 = new TimerTask() {
            public void run() {
                timer1.cancel();
            }
        };
        // Cancelling the Timer from task2 also stops the periodic logging task and ends the
        // timer's thread.
        timer1.schedule(task2, new java.util.Date(millisInFuture));
    }

    /**
     * 倒计时，到时停止音频播放
     *
     * @param i 秒数
     */
    public void CountDown(int i) {
        //从现在起i秒
        long millisInFuture = System.currentTimeMillis() + (1000 * i);
        // For i = 2 the ring stop is scheduled 2000 ms after this call, while the log task runs
        // every second starting at once.
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                Log.e("MainActivity", "此处实现倒计时，指定时长内，每隔1秒执行一次该任务");
            }
        };
        timer.schedule(task, 0, 1000);//从0开始倒计时，每隔1s执行一次任务

        TimerTask task2 = new TimerTask() {
            public void run() {
                // This runs on the Timer thread. Taking the same lock as onDestroy, and checking
                // for null inside it, means stop is never called after release has set
                // mMediaPlayer to null.
                synchronized (HelpRexcueActivity.this) {
                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                    }
                }
                timer.cancel();
            }
        };
        timer.schedule(task2, new java.util.Date(millisInFuture));
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        mData = (RescueInfor) getIntent().getSerializableExtra("RescueInfor");
        if (mData != null) {
            // The pattern always prints two decimals. Values over 1000 are shown in kilometres and
            // the rest in metres: 1500 gives 1.5 > 1, so "1.50" km; 800 gives "800.00" m; exactly
            // 1000 gives 1.0, which is not > 1, so "1000.00" m.
            DecimalFormat df = new DecimalFormat("######0.00");

            if (mData.getDistance() / 1000.00 > 1) {
                juli.setText("距您" + df.format(mData.getDistance() / 1000.00) + "公里");
            } else {
                juli.setText("距您" + df.format(mData.getDistance()) + "米");
            }
            tel = mData.getNvc_mobile();
            worryType.setText(mData.getNvc_title());
            // The plate number is followed by spaces, then brand, load weight and car length
            // joined by "/".
            carBrand.setText(mData.getNvc_car_plate_number() + "       " + mData.getNvc_brand_name() + "/" + mData.getNvc_load_weight() + "/" + mData.getNvc_car_long());
            // The y value is passed first because onMapStatusChangeFinish uses its first argument
            // as latitude and its second as longitude.
            onMapStatusChangeFinish(mData.getNvc_baidu_map_y(), mData.getNvc_baidu_map_x());
        }
    }


    @Override
    public void SaveRescueHcxyHistorySuccess() {

    }

    private void initSearch() {
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);
    }

    /**
     * Each case stops the ring before acting, so any tap on the screen silences it. The click
     * binding itself is done by HelpRexcueActivity$$ViewBinder.
     */
    @OnClick({R.id.look_map, R.id.contact_he, R.id.image_close, R.id.xiangqing, R.id.cetenr_below, R.id.cetenr_left, R.id.cetenr_right, R.id.cetenr_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cetenr_below:
                // The four cetenr areas and image_close all behave alike: they stop the ring and
                // leave the screen through onBackPressed.
                mMediaPlayer.stop();
                onBackPressed();
                break;
            case R.id.cetenr_left:
                mMediaPlayer.stop();
                onBackPressed();
                break;
            case R.id.cetenr_right:
                mMediaPlayer.stop();
                onBackPressed();
                break;
            case R.id.cetenr_top:
                mMediaPlayer.stop();
                onBackPressed();
                break;
            //关闭
            case R.id.image_close:
                mMediaPlayer.stop();
                onBackPressed();
                break;
            //看地图
            case R.id.look_map:
                mMediaPlayer.stop();
                // The start point is the latitude and longitude held as statics on MyApplication.
                mCurrentLatLng = new LatLng(MyApplication.latitude, MyApplication.longitude);
                // The route search is started only when ClickFilter.filter() returns true.
                if (MainMapRecyclerViewActivity.ClickFilter.filter()) {
                    double a = Double.parseDouble(mData.getNvc_baidu_map_x() + "");
                    double b = Double.parseDouble(mData.getNvc_baidu_map_y() + "");
                    DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption().
                            from(PlanNode.withLocation(mCurrentLatLng)).
                            to(PlanNode.withLocation(new LatLng(b, a)));
                    // The search is asynchronous. Its answer arrives in onGetDrivingRouteResult,
                    // which opens the map screen.
                    mSearch.drivingSearch(drivingRoutePlanOption);
                }
                break;
            //联系他
            case R.id.contact_he:
                mMediaPlayer.stop();
                new CircleDialog.Builder(this)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .setText(tel)
                        .setWidth(0.6f)
                        .setNegative("取消", null)
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = ContextCompat.getColor(HelpRexcueActivity.this, R.color.gray);
                            }
                        })
                        .configPositive(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = ContextCompat.getColor(HelpRexcueActivity.this, R.color.reminder_color);
                            }
                        })
                        .setPositive("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The history record is saved first, with user id and request
                                // identifier as strings. ACTION_DIAL then opens the dialer with
                                // the number filled in and leaves placing the call to the user.
                                mPresenter.SaveRescueHcxyHistory(MyApplication.user.getUserId() + "", mData.getI_rh_identifier() + "");
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + tel);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }).show();
                break;
            case R.id.xiangqing:
                mMediaPlayer.stop();
                // The same RescueInfor object is forwarded under the same extra key, so the detail
                // screen reads it the way initDatas does.
                Intent intent = new Intent(getApplicationContext(), RescueDetailsActivity.class);
                intent.putExtra("RescueInfor", mData);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }


    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult result) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // A null result shows the toast and returns. A non-null result with an error also shows
        // it, then falls through: only AMBIGUOUS_ROURE_ADDR adds a second toast, and no other
        // error opens the map.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(mContext, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            if (result == null) {
                return;
            }
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            Toast.makeText(mContext, " 起终点或途经点地址有岐义", Toast.LENGTH_SHORT).show();
            return;
        }
        // On success, only the first route line is passed to MainMapActivity as the "line" extra.
        // An empty list ends with a toast instead.
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            if (result.getRouteLines().size() < 1) {
                Toast.makeText(mContext, "抱歉，未搜索到有效数据", Toast.LENGTH_SHORT).show();
                return;
            }
            route = result.getRouteLines().get(0);
            Intent intent = new Intent(HelpRexcueActivity.this, MainMapActivity.class).putExtra("line", route);
            route = result.getRouteLines().get(0);
            startActivity(intent);
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {

    }

    @Override
    protected void onPause() {
        // Passing zero for both the enter and exit animations turns off the transition when this
        // screen is left.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Both search objects are destroyed here, and the player is released so that its resources
        // go with the activity.
        geocode.destroy();
        mSearch.destroy();
        // The lock is the one CountDown's stop task takes. Setting the field to null inside it
        // tells a later timer run to skip stop.
        synchronized (this) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }


    /**
     * 逆地理编码，显示坐标对应的地址
     */

    public void onMapStatusChangeFinish(String nvcBaiduMapY, String nvcBaiduMapX) {
        // A fresh GeoCoder is made for each lookup and destroyed in its own reverse-geocode
        // callback, so lookups do not share a listener.
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {

                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                geoCoder.destroy();
                // A null result only shows the toast. A non-null result with an error shows the
                // toast and still reaches the setText below.
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    Toast.makeText(HelpRexcueActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                            .show();
                    if (reverseGeoCodeResult == null) {
                        return;
                    }
                }
                weizhi.setText(reverseGeoCodeResult.getAddress());
            }
        });
        // The first argument, map y, becomes the latitude and map x becomes the longitude; both
        // are parsed with Double.valueOf.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                .location(new LatLng(Double.valueOf(nvcBaiduMapY), Double.valueOf(nvcBaiduMapX))));

    }


}

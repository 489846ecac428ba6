/*
 * Home screen fragment: shows region-dependent promotions and product grids, and routes taps to
 * search, detail and city-selection screens. onCreateView binds the views, takes the region from
 * the app-level city, and sets up two title bars that cross-fade as the page scrolls. It then
 * calls initDatas, which sends every data request with the region code held in resourcePlatform.
 * The presenter answers through the View callbacks here. The four getBusinessNSuccess callbacks
 * form a chain: each one requests the next before filling its own image slots. A city chosen
 * through onActivityResult or onMoonEvent rewrites resourcePlatform, and the onActivityResult path
 * reloads everything.
 */
package com.pelredor.clds.hcxy.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.FeedOneBackActivity;
import com.pelredor.clds.hcxy.activity.LoginActivity;
import com.pelredor.clds.hcxy.activity.SelectCityActivity;
import com.pelredor.clds.hcxy.activity.serch.SearchMainNewActivity;
import com.pelredor.clds.hcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.hcxy.activity.web.LubeHcxyDetailsActivity;
import com.pelredor.clds.hcxy.activity.web.OilGasChargingDetailsActivity;
import com.pelredor.clds.hcxy.activity.web.TyreHcxyDetailsActivity;
import com.pelredor.clds.hcxy.activity.web.WebLBTActivity;
import com.pelredor.clds.hcxy.adapter.index.BannerAdapter;
import com.pelredor.clds.hcxy.adapter.index.HotIndexAdapter;
import com.pelredor.clds.hcxy.adapter.index.ImageIndexAdapter;
import com.pelredor.clds.hcxy.adapter.index.IndexAdapter;
import com.pelredor.clds.hcxy.adapter.index.LubeIndexAdapter;
import com.pelredor.clds.hcxy.adapter.index.OilgasIndexAdapter;
import com.pelredor.clds.hcxy.constract.serch.SaveTyreHcxyFragmentContract;
import com.pelredor.clds.hcxy.fragment.serch.SerchMainTainFragment;
import com.pelredor.clds.hcxy.fragment.serch.SerchOilgasFragment;
import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.model.Business;
import com.pelredor.clds.hcxy.model.CompanyImage;
import com.pelredor.clds.hcxy.model.HomeTopImages;
import com.pelredor.clds.hcxy.model.HotSell;
import com.pelredor.clds.hcxy.model.Image;
import com.pelredor.clds.hcxy.presenter.serch.SaveTyreHcxyFragmentPresenter;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.luck.picture.lib.rxbus2.RxBus;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainIndexFragment extends BaseFragment implements SaveTyreHcxyFragmentContract.View {
    /**
     * Bundle key under which newInstance stores its first argument.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Replaced with a fresh presenter on every initDatas call. Callbacks arrive through whichever
     * presenter was given this view, and getBusiness1 to getBusiness3 use this field to ask for
     * the next step.
     */
    private SaveTyreHcxyFragmentPresenter mPresenter1;
    @BindView(R.id.release_repair)
    LinearLayout releaseRepair;
    Unbinder unbinder;
    /**
     * Adapter behind recyclerview, filled by GetProductImageSuccess. mAdapter3 below is of the
     * same type but feeds recyclerview3 through GetGetPeiImageSuccess.
     */
    private IndexAdapter mAdapter;
    private IndexAdapter mAdapter3;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.relese_tyre)
    LinearLayout releseTyre;
    @BindView(R.id.select_city)
    TextView selectCity;
    @BindView(R.id.image_noShow)
    ImageView imageNoShow;
    @BindView(R.id.text_ine)
    TextView textIne;
    @BindView(R.id.relese_lube)
    LinearLayout releseLube;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.relese_oilgas)
    LinearLayout releseOilgas;
    @BindView(R.id.line1)
    LinearLayout line1;

    @BindView(R.id.image_engine)
    ImageView imageEngine;
    @BindView(R.id.maintain_fadongji)
    RelativeLayout maintainFadongji;
    @BindView(R.id.image_vehicle)
    ImageView imageVehicle;
    @BindView(R.id.maintain_baoyang)
    RelativeLayout maintainBaoyang;
    @BindView(R.id.image_tires)
    ImageView imageTires;
    @BindView(R.id.maintain_huantai)
    RelativeLayout maintainHuantai;
    @BindView(R.id.image_cluchh)
    ImageView imageCluchh;
    @BindView(R.id.maintain_lihe)
    RelativeLayout maintainLihe;
    @BindView(R.id.image_electrical)
    ImageView imageElectrical;
    @BindView(R.id.maintain_yibiao)
    RelativeLayout maintainYibiao;
    @BindView(R.id.image_chassis)
    ImageView imageChassis;
    @BindView(R.id.image_braking)
    ImageView imageBraking;
    @BindView(R.id.maintain_zhidong)
    RelativeLayout maintainZhidong;
    @BindView(R.id.image_axle)
    ImageView imageAxle;
    @BindView(R.id.maintain_cheqiao)
    RelativeLayout maintainCheqiao;
    @BindView(R.id.image_location)
    ImageView imageLocation;
    @BindView(R.id.maintain_dingwei)
    RelativeLayout maintainDingwei;
    @BindView(R.id.image_correct)
    ImageView imageCorrect;
    @BindView(R.id.maintain_chezhou)
    RelativeLayout maintainChezhou;
    @BindView(R.id.maintain_dipan)
    LinearLayout maintainDipan;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview3)
    RecyclerView recyclerview3;
    /**
     * Region code passed with every request initDatas sends. It starts at this fixed value, and
     * onCreateView, onActivityResult and onMoonEvent replace it with an area code, a province code
     * or another fixed value.
     */
    private String resourcePlatform="0315";//资源平台

    /**
     * Sent only with the hot-list request. onActivityResult pairs it with the kind of code in
     * resourcePlatform: "4" with a city area code, "3" with a province code, "1" with the
     * nationwide choice.
     */
    private String NodeType = "4";
    @BindView(R.id.recyclerview_lube_grid)
    RecyclerView recyclerviewLubeGrid;
    /**
     * Lube grid adapter. getBusiness3Success also names a local variable mAdapter2, which shadows
     * this field inside that method.
     */
    private LubeIndexAdapter mAdapter2;
    /**
     * Oilgas grid adapter. Besides its list, getBusiness3Success adds a RecyclerView of business
     * tiles to it as a header.
     */
    private OilgasIndexAdapter mAdapter4;
    @BindView(R.id.recyclerview_oilgas_grid)
    RecyclerView recyclerviewOilgasGrid;
    @BindView(R.id.recycle_hot)
    RecyclerView recycleHot;

    @BindView(R.id.iv_lt_show_1)
    ImageView iv_lt_show_1;
    @BindView(R.id.iv_lt_show_2)
    ImageView iv_lt_show_2;
    @BindView(R.id.iv_lt_show_3)
    ImageView iv_lt_show_3;
    @BindView(R.id.iv_lt_show_4)
    ImageView iv_lt_show_4;
    @BindView(R.id.iv_rhy_show_1)
    ImageView iv_rhy_show_1;
    @BindView(R.id.iv_rhy_show_2)
    ImageView iv_rhy_show_2;
    @BindView(R.id.iv_rhy_show_3)
    ImageView iv_rhy_show_3;
    @BindView(R.id.iv_rhy_show_4)
    ImageView iv_rhy_show_4;
    @BindView(R.id.iv_rhy_show_5)
    ImageView iv_rhy_show_5;
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.iv_4)
    ImageView iv_4;
    @BindView(R.id.iv_5)
    ImageView iv_5;
    @BindView(R.id.iv_6)
    ImageView iv_6;
    @BindView(R.id.iv_7)
    ImageView iv_7;

    @BindView(R.id.convenientBanner)
    Banner banner;
    private BannerAdapter adapter;
    private HotIndexAdapter hotAdapter;
    List<CompanyImage> contacts;
    @BindView(R.id.search_layout2)
    RelativeLayout searchLayout2;
    @BindView(R.id.select_city2)
    TextView selectCity2;
    @BindView(R.id.image_search_right)
    ImageView imageSearchRight;
    @BindView(R.id.nest_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_peijian1)
    LinearLayout ll_peijian1;
    @BindView(R.id.ll_peijian2)
    LinearLayout ll_peijian2;
    /**
     * Static, so it is shared by all instances. onActivityResult writes it, and nothing here reads
     * it back. It is a separate value from MyApplication.cityBean, which only onCreateView reads.
     */
    public static Address.CityBean cityBean;
    @BindView(R.id.rl_scroll_layout)
    RelativeLayout scroll_edv_title;
    @BindView(R.id.ll_no_scroll_layout)
    LinearLayout no_scroll_title;

    /**
     * Measured height of no_scroll_title. It stays 0 until the first layout pass, and the scroll
     * listener does nothing until it is set.
     */
    float headHeight;
    /**
     * Measured height of scroll_edv_title. The scroll listener subtracts it from headHeight to get
     * the scroll distance over which the bars cross-fade.
     */
    float headHeight2;

    public MainIndexFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates and binds the layout, then picks the region, then prepares the title bars, and only
     * then loads data. initDatas goes last because it needs both the bound RecyclerViews and the
     * region chosen here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_index, container, false);
        // Must run before any bound field is used below, because until now every @BindView field
        // is null.
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroy.
        RxBus.getDefault().register(this);
        // An app-level city supplies the area code and the label. NodeType keeps its field value,
        // so with a known city it stays "4". A null city name leaves both labels at their layout
        // text.
        if (MyApplication.cityBean != null) {
            resourcePlatform = MyApplication.cityBean.getNvc_areacode();

            if (MyApplication.cityBean.getNvc_city_name() != null) {
                selectCity.setText(MyApplication.cityBean.getNvc_city_name());
                selectCity2.setText(MyApplication.cityBean.getNvc_city_name());
            }
        } else {
            // With no app-level city, the defaults are set again explicitly; a re-created view
            // would otherwise keep whatever an earlier city choice left in these fields.
            resourcePlatform = "0315";
            NodeType = "4";
        }

        // The scrolled title bar starts fully transparent, so its controls are disabled; otherwise
        // taps on the invisible bar would still trigger them. The scroll listener enables them
        // again only when the bar is fully opaque.
        selectCity2.setEnabled(false);
        searchLayout2.setEnabled(false);
        imageSearchRight.setEnabled(false);


        // Start state: the bar meant for the scrolled page is hidden and the resting bar is fully
        // shown.
        scroll_edv_title.setAlpha(0f);//0.0全透明  1.0不透明
        no_scroll_title.setAlpha(1f);//0.0全透明  1.0不透明

        // 测量标题栏高度，测量一次后移除监听
        no_scroll_title.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // 防止重复调用
                        no_scroll_title.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                        // getMeasuredHeight is valid only after layout, which is why the height is
                        // read inside the layout callback and not straight after inflation.
                        headHeight = no_scroll_title.getMeasuredHeight();

                    }
                });
        scroll_edv_title.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // 防止重复调用
                        scroll_edv_title.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                        // If both bars have the same height, the scroll listener divides by zero.
                        // Float division then gives NaN at scrollY 0 and Infinity above that, and
                        // the listener's branches handle both.
                        headHeight2 = scroll_edv_title.getMeasuredHeight();

                    }
                });

        // Maps the scroll offset to a fade ratio y. The scrolled bar gets opacity y and the
        // resting bar 1 - y. The scrolled bar's controls are enabled only once y reaches 1.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Skips every scroll event until the layout callback has measured the resting bar.
                if (headHeight != 0) {
                    // scrollY is an int, but the divisor is a float, so this is float division.
                    // Example: headHeight 200 and headHeight2 100 give a fade distance of 100.
                    // scrollY 50 gives y = 0.5, so both bars are half opaque; scrollY 100 or more
                    // gives y ≥ 1.
                    float y = scrollY / (headHeight - headHeight2);


                    // NaN arises only when both heights are equal and scrollY is 0 (0 / 0f). Like
                    // y = 0, it resets to the initial state.
                    if (Float.isNaN(y) || y == 0) {//全透明
                        scroll_edv_title.setAlpha(0f);//0.0全透明  1.0不透明
                        no_scroll_title.setAlpha(1f);//0.0全透明  1.0不透明
                        selectCity2.setEnabled(false);
                        searchLayout2.setEnabled(false);
                        imageSearchRight.setEnabled(false);

                    }

                    // Partway through the fade both bars are partly visible, and the scrolled
                    // bar's controls stay disabled.
                    if (y > 0 && y < 1) {
                        scroll_edv_title.setAlpha(y);//0.0全透明  1.0不透明
                        no_scroll_title.setAlpha(1-y);//0.0全透明  1.0不透明
                        selectCity2.setEnabled(false);
                        searchLayout2.setEnabled(false);
                        imageSearchRight.setEnabled(false);

                    }


                    // Past the fade distance, the scrolled bar is fully shown and usable and the
                    // resting bar is hidden. An Infinity from equal heights also lands here.
                    if (y >= 1) {//全不透明
                        scroll_edv_title.setAlpha(1f);//0.0全透明  1.0不透明
                        no_scroll_title.setAlpha(0f);//0.0全透明  1.0不透明
                        selectCity2.setEnabled(true);
                        searchLayout2.setEnabled(true);
                        imageSearchRight.setEnabled(true);
                    }
                }


            }
        });



        initDatas();
        return view;
    }


    /**
     * The ViewBinder wires these ids to this method, and it sends every tap through one switch on
     * the view id. An id added to this list without a case falls to default and does nothing.
     */
    @OnClick({R.id.search_layout, R.id.select_city, R.id.relese_tyre, R.id.release_repair, R.id.relese_lube, R.id.relese_oilgas, R.id.release_peijian, R.id.select_city2, R.id.maintain_fadongji, R.id.maintain_baoyang, R.id.maintain_huantai, R.id.maintain_lihe, R.id.maintain_yibiao, R.id.maintain_zhidong, R.id.maintain_cheqiao, R.id.maintain_dingwei, R.id.maintain_chezhou, R.id.maintain_dipan, R.id.search_layout2, R.id.image_search_right,R.id.ll_peijian1,R.id.ll_peijian2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_layout:
            // Both search bars open the search screen with no extras.
            case R.id.search_layout2:
                Intent intent = new Intent(getContext(), SearchMainNewActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.select_city:
            case R.id.select_city2:
                // Started through the fragment itself with request 8, so the result comes back to
                // this fragment's onActivityResult, which applies the chosen city.
                Intent intent1 = new Intent(mContext, SelectCityActivity.class);
                startActivityForResult(intent1, 8);
                break;
            case R.id.relese_tyre:
                Intent intent2 = new Intent(getContext(), SearchMainNewActivity.class);
                // The integer "fragment" extra is the only difference between these launches. Tyre
                // uses 2, lube 3, oilgas 4, the maintain tiles and release_repair 5, and the parts
                // entries 6.
                intent2.putExtra("fragment", 2);
                // Launched through mContext with request code 0. Unlike request 8,
                // onActivityResult has no case for 0, so nothing here reacts to the result.
                mContext.startActivityForResult(intent2, 0);
                break;

            case R.id.relese_lube:
                Intent intent7 = new Intent(getContext(), SearchMainNewActivity.class);
                intent7.putExtra("fragment", 3);
                mContext.startActivityForResult(intent7, 0);
                break;
            case R.id.relese_oilgas:
                Intent intent8 = new Intent(getContext(), SearchMainNewActivity.class);
                intent8.putExtra("fragment", 4);
                mContext.startActivityForResult(intent8, 0);
                break;
            case R.id.maintain_fadongji:
                Intent intent9 = new Intent(getContext(), SearchMainNewActivity.class);
                intent9.putExtra("fragment", 5);
                // Each maintain tile adds an IndexRapstId string along with fragment 5. The values
                // are not in layout order: dipan sends "6", while zhidong, cheqiao, dingwei and
                // chezhou send "7" to "10".
                intent9.putExtra("IndexRapstId", "1");
                mContext.startActivityForResult(intent9, 0);
                break;
            case R.id.maintain_baoyang:
                Intent intent10 = new Intent(getContext(), SearchMainNewActivity.class);
                intent10.putExtra("fragment", 5);
                intent10.putExtra("IndexRapstId", "2");
                mContext.startActivityForResult(intent10, 0);
                break;
            case R.id.maintain_huantai:
                Intent intent11 = new Intent(getContext(), SearchMainNewActivity.class);
                intent11.putExtra("fragment", 5);
                intent11.putExtra("IndexRapstId", "3");
                mContext.startActivityForResult(intent11, 0);
                break;
            case R.id.maintain_lihe:
                Intent intent12 = new Intent(getContext(), SearchMainNewActivity.class);
                intent12.putExtra("fragment", 5);
                intent12.putExtra("IndexRapstId", "4");
                mContext.startActivityForResult(intent12, 0);
                break;
            case R.id.maintain_yibiao:
                Intent intent13 = new Intent(getContext(), SearchMainNewActivity.class);
                intent13.putExtra("fragment", 5);
                intent13.putExtra("IndexRapstId", "5");
                mContext.startActivityForResult(intent13, 0);
                break;
            case R.id.maintain_dipan:
                Intent intent14 = new Intent(getContext(), SearchMainNewActivity.class);
                intent14.putExtra("fragment", 5);
                intent14.putExtra("IndexRapstId", "6");
                mContext.startActivityForResult(intent14, 0);
                break;
            case R.id.maintain_zhidong:
                Intent intent15 = new Intent(getContext(), SearchMainNewActivity.class);
                intent15.putExtra("fragment", 5);
                intent15.putExtra("IndexRapstId", "7");
                mContext.startActivityForResult(intent15, 0);
                break;
            case R.id.maintain_cheqiao:
                Intent intent16 = new Intent(getContext(), SearchMainNewActivity.class);
                intent16.putExtra("fragment", 5);
                intent16.putExtra("IndexRapstId", "8");
                mContext.startActivityForResult(intent16, 0);
                break;
            case R.id.maintain_dingwei:
                Intent intent17 = new Intent(getContext(), SearchMainNewActivity.class);
                intent17.putExtra("fragment", 5);
                intent17.putExtra("IndexRapstId", "9");
                mContext.startActivityForResult(intent17, 0);
                break;
            case R.id.maintain_chezhou:
                Intent intent18 = new Intent(getContext(), SearchMainNewActivity.class);
                intent18.putExtra("fragment", 5);
                intent18.putExtra("IndexRapstId", "10");
                mContext.startActivityForResult(intent18, 0);
                break;
            case R.id.release_repair:
                // Same fragment value 5 as the maintain tiles, but without IndexRapstId.
                Intent intent19 = new Intent(getContext(), SearchMainNewActivity.class);
                intent19.putExtra("fragment", 5);
                mContext.startActivityForResult(intent19, 0);
                break;
            case R.id.release_peijian:
                Intent intent20 = new Intent(getContext(), SearchMainNewActivity.class);
                intent20.putExtra("fragment", 6);
                mContext.startActivityForResult(intent20, 0);
                break;
            case R.id.ll_peijian1:
            case R.id.ll_peijian2:
                // Unlike release_peijian, this launch goes through the fragment's own
                // startActivityForResult. Its request code 0 still matches no case in
                // onActivityResult.
                Intent intent21 = new Intent(mContext, SearchMainNewActivity.class);
                intent21.putExtra("fragment", 6);
                startActivityForResult(intent21, 0);
                break;
            case R.id.image_search_right:


                // Reaching the feedback screen requires a logged-in user; otherwise the login
                // screen opens.
                if (MyApplication.user != null) {
                    startActivity(new Intent(mContext, FeedOneBackActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;
            default:
                break;
        }
    }

    /**
     * Handles only the city picker's reply. It sets resourcePlatform, NodeType and both city
     * labels, then reloads all data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker, or any other non-OK result, leaves the region unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 8:
                    // The chosen city comes back as a Serializable under the key "name" and is
                    // also kept in the static cityBean.
                    cityBean = (Address.CityBean) data.getSerializableExtra("name");
                    // Exactly one of these three tests matches. The first needs that exact name,
                    // the second a null name, and the third any other non-null name. Example: a
                    // bean with a null city name sets NodeType "3" and uses its province code as
                    // resourcePlatform.
                    if (cityBean.getNvc_city_name() != null && cityBean.getNvc_city_name().equals("全 国")) {
                        NodeType = "1";
                        resourcePlatform = "086";
                    }
                    if (cityBean.getNvc_city_name() == null) {
                        NodeType = "3";
                        resourcePlatform = cityBean.getNvc_province_code();
                    }
                    if (cityBean.getNvc_city_name() != null && !cityBean.getNvc_city_name().equals("全 国")) {
                        NodeType = "4";
                        resourcePlatform = cityBean.getNvc_areacode();
                    }

                    // A province-only selection has no city name, so the labels show the province
                    // name instead.
                    if (cityBean.getNvc_city_name() == null) {
                        selectCity.setText(cityBean.getNvc_province());
                        selectCity2.setText(cityBean.getNvc_province());

                    } else {
                        selectCity.setText(cityBean.getNvc_city_name());
                        selectCity2.setText(cityBean.getNvc_city_name());

                    }

                    // Sends every request again with the new region and replaces the adapters.
                    initDatas();


                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void GetProductImageSuccess(List<Image> data) {
        // setNewData swaps in the whole list, so a reload replaces the earlier grid rather than
        // appending to it.
        mAdapter.setNewData(data);
    }

    @Override
    public void GetLeubProductImageSuccess(List<Image> data) {
        mAdapter2.setNewData(data);
    }

    @Override
    public void GetGetOilgasImageSuccess(List<Image> data) {
        mAdapter4.setNewData(data);
    }

    @Override
    public void GetGetPeiImageSuccess(List<Image> data) {
        mAdapter3.setNewData(data);
    }

    @Override
    public void loadTopImageFail() {
        // On failure the banner is hidden and a fixed placeholder image is shown in its place.
        banner.setVisibility(View.GONE);
        imageNoShow.setVisibility(View.VISIBLE);
        Glide.with(MainIndexFragment.this).load(R.mipmap.nullshow).into(imageNoShow);

    }

    @Override
    public void GetHotImageSuccess(List<HotSell> data) {
        hotAdapter.setNewData(data);
    }

    @Override
    public void loadTopImageSuccess(List<HomeTopImages> result) {
        // An empty result is handled like a failure, with the placeholder shown instead of the
        // banner.
        if (result.size() == 0) {
            banner.setVisibility(View.GONE);
            imageNoShow.setVisibility(View.VISIBLE);
            Glide.with(MainIndexFragment.this).load(R.mipmap.nullshow).into(imageNoShow);
        } else {
            banner.setVisibility(View.VISIBLE);

            imageNoShow.setVisibility(View.GONE);
            // Cleared first so images from a previous region do not stay in the banner after a
            // reload.
            networkImages.clear();
            for (HomeTopImages entity : result) {
                networkImages.add(entity.getImageUrl());
                // This runs once per item, restarting the banner with the list as far as it has
                // been filled. Only the last call, made with the full list, determines what stays
                // on screen.
                initLoopImage();
            }

            // A single image is handled through a plain click listener on the banner view. Several
            // images use the banner's own listener, which reports the index of the page that was
            // tapped.
            if (result.size() == 1) {
                banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only entries whose getUserId() is null open the web page. Other entries
                        // ignore the tap.
                        if (result.get(0).getUserId() == null) {
                            Intent intent = new Intent(mContext, WebLBTActivity.class);
                            intent.putExtra("url", result.get(0).getUrl());
                            startActivity(intent);
                        }
                    }
                });

            } else {
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // position indexes result directly, so the banner pages must stay in the
                        // same order as result, which the loop above preserves.
                        if (result.get(position).getUserId() == null) {
                            Intent intent = new Intent(mContext, WebLBTActivity.class);
                            intent.putExtra("url", result.get(position).getUrl());
                            Log.e("url+++", result.get(position).getUrl());
                            startActivity(intent);
                        }
                    }
                });
            }


        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MainIndexFragment.
     */
    public static MainIndexFragment newInstance(String param1, String param2) {
        MainIndexFragment fragment = new MainIndexFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reloads on every visibility change, whether the fragment is being hidden or shown, because
     * hidden is not checked.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        initDatas();
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called from onCreateView, from onActivityResult and on every visibility change. Each call
     * creates a new presenter and new adapters and attaches them to the grids again, so earlier
     * adapters and their data are dropped.
     */
    private void initDatas() {
        mPresenter1 = new SaveTyreHcxyFragmentPresenter();
        // The view is attached before any request is sent, so the presenter can reach the
        // callbacks below.
        mPresenter1.takeView(this);


        // Starts the business chain: getBusiness1Success asks for business 2, business 2 for
        // business 3, and business 3 for business 4.
        mPresenter1.getBusiness1(resourcePlatform);

        // Each image request passes a fixed string code along with the region. The grids are
        // filled by the matching Get...Success callback.
        mPresenter1.GetLubeImage("3", resourcePlatform);
        mPresenter1.GetOilgasImage("4", resourcePlatform);
        mPresenter1.GetPeiImage("5", resourcePlatform);
        mPresenter1.GetProductImage("2", resourcePlatform);

        // The only request that also takes NodeType.
        mPresenter1.GetHotImage(NodeType, resourcePlatform);


        // The banner images are requested with the region and a fixed string tag; the reply comes
        // back through loadTopImageSuccess or loadTopImageFail.
        mPresenter1.loadTopImage(resourcePlatform, "hcxy");

        // The adapters are created after the requests go out. A callback fills whatever adapter
        // the field holds when it arrives.
        mAdapter = new IndexAdapter();
        mAdapter3 = new IndexAdapter();
        mAdapter2 = new LubeIndexAdapter();
        mAdapter4 = new OilgasIndexAdapter();
        hotAdapter = new HotIndexAdapter();

        // Tapping an item opens the search screen with the tapped Image. The extra's key
        // (intentTyre here, intentLube, intentOilgas or intentPei below) is all that differs
        // between the grids.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Image image = (Image) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), SearchMainNewActivity.class);
                intent.putExtra("intentTyre", image);
                mContext.startActivityForResult(intent, 0);
            }
        });
        mAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Image image = (Image) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), SearchMainNewActivity.class);
                intent.putExtra("intentLube", image);
                mContext.startActivityForResult(intent, 0);
            }
        });

        mAdapter4.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Image image = (Image) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), SearchMainNewActivity.class);
                intent.putExtra("intentOilgas", image);
                mContext.startActivityForResult(intent, 0);
            }
        });
        mAdapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Image image = (Image) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), SearchMainNewActivity.class);
                intent.putExtra("intentPei", image);
                mContext.startActivityForResult(intent, 0);
            }
        });
        // Hot items open a product detail screen chosen by the item's type; see
        // startDetailActivity.
        hotAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                HotSell hotSell = (HotSell) adapter.getData().get(position);
                startDetailActivity(hotSell.getI_type(), hotSell.getPId());
            }
        });

        // Three-column grid. Nested scrolling is off so the surrounding NestedScrollView scrolls
        // the whole page, and focusable is off so the grid does not take focus and make the page
        // jump.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerview.setFocusable(false);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setAdapter(mAdapter);

        recyclerviewLubeGrid.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerviewLubeGrid.setFocusable(false);
        recyclerviewLubeGrid.setNestedScrollingEnabled(false);
        recyclerviewLubeGrid.setAdapter(mAdapter2);

        recyclerviewOilgasGrid.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerviewOilgasGrid.setFocusable(false);
        recyclerviewOilgasGrid.setNestedScrollingEnabled(false);
        recyclerviewOilgasGrid.setAdapter(mAdapter4);

        recyclerview3.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerview3.setFocusable(false);
        recyclerview3.setNestedScrollingEnabled(false);
        recyclerview3.setAdapter(mAdapter3);

        // The hot list is a single horizontal row instead of a grid.
        recycleHot.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recycleHot.setFocusable(false);
        recycleHot.setNestedScrollingEnabled(false);
        recycleHot.setAdapter(hotAdapter);

    }

    /**
     * Applies a city sent as a MessageEvent. It updates resourcePlatform and the labels but does
     * not change NodeType or reload data. A null bean is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        Address.CityBean cityBean = messageEvent.getCityBean();
        if (cityBean != null) {

            // A city name other than "全国" uses the area code and the name. If the name is exactly
            // "全国", the next branch does the same. A null or empty name falls through to the
            // province name, still with the area code.
            if (cityBean.getNvc_city_name() != null && !"全国".equals(cityBean.getNvc_city_name())) {
                resourcePlatform = cityBean.getNvc_areacode();
                selectCity.setText(cityBean.getNvc_city_name());
                selectCity2.setText(cityBean.getNvc_city_name());
            } else {
                if (cityBean.getNvc_city_name() != null && !"".equals(cityBean.getNvc_city_name())) {
                    resourcePlatform = cityBean.getNvc_areacode();
                    selectCity.setText(cityBean.getNvc_city_name());
                    selectCity2.setText(cityBean.getNvc_city_name());
                } else {
                    resourcePlatform = cityBean.getNvc_areacode();
                    selectCity.setText(cityBean.getNvc_province());
                    selectCity2.setText(cityBean.getNvc_province());
                }
            }

            // Passes the same bean on to the two search fragments held below.
            first.changeCity(cityBean);
            second.changeCity(cityBean);
        }
    }

    /**
     * Search fragments that onMoonEvent notifies of a city change.
     */
    SerchMainTainFragment first;
    SerchOilgasFragment second;

    // 轮播图
    private List<String> networkImages = new ArrayList<>();

    /**
     * Sets the loader and the current list, then restarts the banner. loadTopImageSuccess calls
     * this after adding each URL.
     */
    void initLoopImage() {
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(networkImages);
        banner.start();
    }

    /**
     * Inner class, so each instance keeps a reference to the fragment. The banner calls
     * displayImage for each entry in networkImages.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path is handed to Glide as is; loadTopImageSuccess supplies URL strings.
            Glide.with(context).load(path).into(imageView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Fills the four tyre-brand slots. Entries from data take the first slots in order, and each
     * remaining slot shows a fixed image that opens the tyre search.
     */
    @Override
    public void getBusiness1Success(List<Business> data) {
        Log.e("Success", "------->1");

        // The next request goes out before this list is rendered, so the chain continues even if
        // rendering below fails.
        mPresenter1.getBusiness2(resourcePlatform);
        // Example: 2 entries put their images in slots 1 and 2, which open the company page for
        // each entry's brand id and title, while slots 3 and 4 keep their defaults. A list longer
        // than 4 matches no case and leaves all four slots as they were.
        switch (data.size()) {

            case 0:

                Glide.with(mContext).load(R.mipmap.qolinmi).into(iv_lt_show_1);
                Glide.with(mContext).load(R.mipmap.denglupy).into(iv_lt_show_2);
                Glide.with(mContext).load(R.mipmap.miqilin).into(iv_lt_show_3);
                Glide.with(mContext).load(R.mipmap.huililt).into(iv_lt_show_4);
                // The lambdas capture data, so later taps read the list as it was delivered here.
                iv_lt_show_1.setOnClickListener(v -> {
                    startTyreActivity();
                });
                iv_lt_show_2.setOnClickListener(v -> {
                    startTyreActivity();
                });
                iv_lt_show_3.setOnClickListener(v -> {
                    startTyreActivity();
                });
                iv_lt_show_4.setOnClickListener(v -> {
                    startTyreActivity();
                });
                break;
            case 1:
                Glide.with(mContext).load(data.get(0).getNvc_image()).into(iv_lt_show_1);
                Glide.with(mContext).load(R.mipmap.denglupy).into(iv_lt_show_2);
                Glide.with(mContext).load(R.mipmap.miqilin).into(iv_lt_show_3);
                Glide.with(mContext).load(R.mipmap.huililt).into(iv_lt_show_4);
                iv_lt_show_1.setOnClickListener(v -> {
                    startWebActivity(data.get(0).getI_brand_id(), data.get(0).getNvc_title());
                });
                iv_lt_show_2.setOnClickListener(v -> {
                    startTyreActivity();
                });
                iv_lt_show_3.setOnClickListener(v -> {
                    startTyreActivity();
                });
                iv_lt_show_4.setOnClickListener(v -> {
                    startTyreActivity();
                });
                break;
            case 2:
                Glide.with(mContext).load(data.get(0).getNvc_image()).into(iv_lt_show_1);
                Glide.with(mContext).load(data.get(1).getNvc_image()).into(iv_lt_show_2);
                Glide.with(mContext).load(R.mipmap.miqilin).into(iv_lt_show_3);
                Glide.with(mContext).load(R.mipmap.huililt).into(iv_lt_show_4);
                iv_lt_show_1.setOnClickListener(v -> {
                    startWebActivity(data.get(0).getI_brand_id(), data.get(0).getNvc_title());
                });
                iv_lt_show_2.setOnClickListener(v -> {
                    startWebActivity(data.get(1).getI_brand_id(), data.get(1).getNvc_title());
                });
                iv_lt_show_3.setOnClickListener(v -> {
                    startTyreActivity();
                });
                iv_lt_show_4.setOnClickListener(v -> {
                    startTyreActivity();
                });
                break;
            case 3:
                Glide.with(mContext).load(data.get(0).getNvc_image()).into(iv_lt_show_1);
                Glide.with(mContext).load(data.get(1).getNvc_image()).into(iv_lt_show_2);
                Glide.with(mContext).load(data.get(2).getNvc_image()).into(iv_lt_show_3);
                Glide.with(mContext).load(R.mipmap.huililt).into(iv_lt_show_4);
                iv_lt_show_1.setOnClickListener(v -> {
                    startWebActivity(data.get(0).getI_brand_id(), data.get(0).getNvc_title());
                });
                iv_lt_show_2.setOnClickListener(v -> {
                    startWebActivity(data.get(1).getI_brand_id(), data.get(1).getNvc_title());
                });
                iv_lt_show_3.setOnClickListener(v -> {
                    startWebActivity(data.get(2).getI_brand_id(), data.get(2).getNvc_title());
                });
                iv_lt_show_4.setOnClickListener(v -> {
                    startTyreActivity();
                });
                break;
            case 4:
                Glide.with(mContext).load(data.get(0).getNvc_image()).into(iv_lt_show_1);
                Glide.with(mContext).load(data.get(1).getNvc_image()).into(iv_lt_show_2);
                Glide.with(mContext).load(data.get(2).getNvc_image()).into(iv_lt_show_3);
                Glide.with(mContext).load(data.get(3).getNvc_image()).into(iv_lt_show_4);

                iv_lt_show_1.setOnClickListener(v -> {
                    startWebActivity(data.get(0).getI_brand_id(), data.get(0).getNvc_title());
                });
                iv_lt_show_2.setOnClickListener(v -> {
                    startWebActivity(data.get(1).getI_brand_id(), data.get(1).getNvc_title());
                });
                iv_lt_show_3.setOnClickListener(v -> {
                    startWebActivity(data.get(2).getI_brand_id(), data.get(2).getNvc_title());
                });
                iv_lt_show_4.setOnClickListener(v -> {
                    startWebActivity(data.get(3).getI_brand_id(), data.get(3).getNvc_title());
                });
                break;
        }
    }

    /**
     * Same scheme with five lube slots and cases 0 to 5. Empty slots show fixed images and open
     * the lube search. A list longer than 5 matches no case and leaves the slots unchanged.
     */
    @Override
    public void getBusiness2Success(List<Business> data) {
        Log.e("Success", "------->2");
        // Continues the chain with the third business request.
        mPresenter1.getBusiness3(resourcePlatform);
        switch (data.size()) {
            case 0:

                Glide.with(mContext).load(R.mipmap.liudongkj).into(iv_rhy_show_1);
                Glide.with(mContext).load(R.mipmap.yuanzhjk).into(iv_rhy_show_2);
                Glide.with(mContext).load(R.mipmap.gaoxngjiab).into(iv_rhy_show_3);
                Glide.with(mContext).load(R.mipmap.pinshiz).into(iv_rhy_show_4);
                Glide.with(mContext).load(R.mipmap.shengxinsheng).into(iv_rhy_show_5);
                iv_rhy_show_1.setOnClickListener(v -> startLubeActivity());
                iv_rhy_show_2.setOnClickListener(v -> startLubeActivity());
                iv_rhy_show_3.setOnClickListener(v -> startLubeActivity());
                iv_rhy_show_4.setOnClickListener(v -> startLubeActivity());
                iv_rhy_show_5.setOnClickListener(v -> {
                    startLubeActivity();
                });
                break;
            case 1:

                Glide.with(mContext).load(data.get(0).getNvc_image()).into(iv_rhy_show_1);
                Glide.with(mContext).load(R.mipmap.yuanzhjk).into(iv_rhy_show_2);
                Glide.with(mContext).load(R.mipmap.gaoxngjiab).into(iv_rhy_show_3);
                Glide.with(mContext).load(R.mipmap.pinshiz).into(iv_rhy_show_4);
                Glide.with(mContext).load(R.mipmap.shengxinsheng).into(iv_rhy_show_5);
                iv_rhy_show_1.setOnClickListener(v -> {
                    startWebActivity(data.get(0).getI_brand_id(), data.get(0).getNvc_title());
                });
                iv_rhy_show_2.setOnClickListener(v -> {
                    startLubeActivity();
                });
                iv_rhy_show_3.setOnClickListener(v -> {
                    startLubeActivity();
                });
                iv_rhy_show_4.setOnClickListener(v -> {
                    startLubeActivity();
                });
                iv_rhy_show_5.setOnClickListener(v -> {
                    startLubeActivity();
                });
                break;
            case 2:

                Glide.with(mContext).load(data.get(0).getNvc_image()).into(iv_rhy_show_1);
                Glide.with(mContext).load(data.get(1).getNvc_image()).into(iv_rhy_show_2);
                Glide.with(mContext).load(R.mipmap.gaoxngjiab).into(iv_rhy_show_3);
                Glide.with(mContext).load(R.mipmap.pinshiz).into(iv_rhy_show_4);
                Glide.with(mContext).load(R.mipmap.shengxinsheng).into(iv_rhy_show_5);
                iv_rhy_show_1.setOnClickListener(v -> {
                    startWebActivity(data.get(0).getI_brand_id(), data.get(0).getNvc_title());
                });
                iv_rhy_show_2.setOnClickListener(v -> {
                    startWebActivity(data.get(1).getI_brand_id(), data.get(1).getNvc_title());
                });
                iv_rhy_show_3.setOnClickListener(v -> {
                    startLubeActivity();
                });
                iv_rhy_show_4.setOnClickListener(v -> {
                    startLubeActivity();
                });
                iv_rhy_show_5.setOnClickListener(v -> {
                    startLubeActivity();
                });
                break;
            case 3:

                Glide.with(mContext).load(data.get(0).getNvc_image()).into(iv_rhy_show_1);
                Glide.with(mContext).load(data.get(1).getNvc_image()).into(iv_rhy_show_2);
                Glide.with(mContext).load(data.get(2).getNvc_image()).into(iv_rhy_show_3);
                Glide.with(mContext).load(R.mipmap.pinshiz).into(iv_rhy_show_4);
                Glide.with(mContext).load(R.mipmap.shengxinsheng).into(iv_rhy_show_5);
                iv_rhy_show_1.setOnClickListener(v -> {

                    startWebActivity(data.get(0).getI_brand_id(), data.get(0).getNvc_title());
                });
                iv_rhy_show_2.setOnClickListener(v -> {
                    startWebActivity(data.get(1).getI_brand_id(), data.get(1).getNvc_title());
                });
                iv_rhy_show_3.setOnClickListener(v -> {
                    startWebActivity(data.get(2).getI_brand_id(), data.get(2).getNvc_title());
                });
                iv_rhy_show_4.setOnClickListener(v -> {
                    startLubeActivity();
                });
                iv_rhy_show_5.setOnClickListener(v -> {
                    startLubeActivity();
                });
                break;
            case 4:

                Glide.with(mContext).load(data.get(0).getNvc_image()).into(iv_rhy_show_1);
                Glide.with(mContext).load(data.get(1).getNvc_image()).into(iv_rhy_show_2);
                Glide.with(mContext).load(data.get(2).getNvc_image()).into(iv_rhy_show_3);
                Glide.with(mContext).load(data.get(3).getNvc_image()).into(iv_rhy_show_4);
                Glide.with(mContext).load(R.mipmap.shengxinsheng).into(iv_rhy_show_5);
                iv_rhy_show_1.setOnClickListener(v -> {
                    startWebActivity(data.get(0).getI_brand_id(), data.get(0).getNvc_title());
                });
                iv_rhy_show_2.setOnClickListener(v -> {
                    startWebActivity(data.get(1).getI_brand_id(), data.get(1).getNvc_title());
                });
                iv_rhy_show_3.setOnClickListener(v -> {
                    startWebActivity(data.get(2).getI_brand_id(), data.get(2).getNvc_title());
                });
                iv_rhy_show_4.setOnClickListener(v -> {
                    startWebActivity(data.get(3).getI_brand_id(), data.get(3).getNvc_title());
                });
                iv_rhy_show_5.setOnClickListener(v -> {
                    startLubeActivity();
                });
                break;
            case 5:

                Glide.with(mContext).load(data.get(0).getNvc_image()).into(iv_rhy_show_1);
                Glide.with(mContext).load(data.get(1).getNvc_image()).into(iv_rhy_show_2);
                Glide.with(mContext).load(data.get(2).getNvc_image()).into(iv_rhy_show_3);
                Glide.with(mContext).load(data.get(3).getNvc_image()).into(iv_rhy_show_4);
                Glide.with(mContext).load(data.get(4).getNvc_image()).into(iv_rhy_show_5);

                iv_rhy_show_1.setOnClickListener(v -> {
                    startWebActivity(data.get(0).getI_brand_id(), data.get(0).getNvc_title());
                });
                iv_rhy_show_2.setOnClickListener(v -> {
                    startWebActivity(data.get(1).getI_brand_id(), data.get(1).getNvc_title());
                });
                iv_rhy_show_3.setOnClickListener(v -> {
                    startWebActivity(data.get(2).getI_brand_id(), data.get(2).getNvc_title());
                });
                iv_rhy_show_4.setOnClickListener(v -> {
                    startWebActivity(data.get(3).getI_brand_id(), data.get(3).getNvc_title());
                });
                iv_rhy_show_5.setOnClickListener(v -> {
                    startWebActivity(data.get(4).getI_brand_id(), data.get(4).getNvc_title());
                });
                break;
        }
    }

    /**
     * Pads data up to six tiles and shows them as a three-column grid in a header above the oilgas
     * grid. Server entries open their company page, and the padding tiles open the oilgas search.
     */
    @Override
    public void getBusiness3Success(List<Business> data) {
        Log.e("Success", "------->3");
        // Asks for the last step of the chain before building this section.
        mPresenter1.getBusiness4(resourcePlatform);
        // Padding adds 6 - size placeholders, each taken from the tail of one fixed list of six
        // images. Example: 4 entries get the last two images, so every placeholder image always
        // sits in the same grid position. Lists of 6 or more get no padding.
        switch (data.size()) {

            case 0:
                Business business = new Business();
                // An identifier of 0 marks a tile as padding; the click handler below relies on
                // that.
                business.setI_ii_identifier(0);
                business.setImage(R.mipmap.anquankj);
                data.add(business);
                Business business_1 = new Business();
                business_1.setI_ii_identifier(0);
                business_1.setImage(R.mipmap.chengshixu);
                data.add(business_1);
                Business business_2 = new Business();
                business_2.setI_ii_identifier(0);
                business_2.setImage(R.mipmap.tejayh);
                data.add(business_2);
                Business business_3 = new Business();
                business_3.setI_ii_identifier(0);
                business_3.setImage(R.mipmap.yrwbdd);
                data.add(business_3);
                Business business_4 = new Business();
                business_4.setI_ii_identifier(0);
                business_4.setImage(R.mipmap.zhiliangzs);
                data.add(business_4);
                Business business_5 = new Business();
                business_5.setI_ii_identifier(0);
                business_5.setImage(R.mipmap.zhongl);
                data.add(business_5);
                break;
            case 1:
                Business b = new Business();
                b.setI_ii_identifier(0);
                b.setImage(R.mipmap.chengshixu);
                data.add(b);
                Business b_1 = new Business();
                b_1.setI_ii_identifier(0);
                b_1.setImage(R.mipmap.tejayh);
                data.add(b_1);
                Business b_2 = new Business();
                b_2.setI_ii_identifier(0);
                b_2.setImage(R.mipmap.yrwbdd);
                data.add(b_2);
                Business b_3 = new Business();
                b_3.setI_ii_identifier(0);
                b_3.setImage(R.mipmap.zhiliangzs);
                data.add(b_3);
                Business b_4 = new Business();
                b_4.setI_ii_identifier(0);
                b_4.setImage(R.mipmap.zhongl);
                data.add(b_4);
                break;
            case 2:
                Business bu = new Business();
                bu.setI_ii_identifier(0);
                bu.setImage(R.mipmap.tejayh);
                data.add(bu);
                Business bu_1 = new Business();
                bu_1.setI_ii_identifier(0);
                bu_1.setImage(R.mipmap.yrwbdd);
                data.add(bu_1);
                Business bu_2 = new Business();
                bu_2.setI_ii_identifier(0);
                bu_2.setImage(R.mipmap.zhiliangzs);
                data.add(bu_2);
                Business bu_3 = new Business();
                bu_3.setI_ii_identifier(0);
                bu_3.setImage(R.mipmap.zhongl);
                data.add(bu_3);

                break;
            case 3:
                Business bu_4 = new Business();
                bu_4.setI_ii_identifier(0);
                bu_4.setImage(R.mipmap.yrwbdd);
                data.add(bu_4);
                Business bu_5 = new Business();
                bu_5.setI_ii_identifier(0);
                bu_5.setImage(R.mipmap.zhiliangzs);
                data.add(bu_5);
                Business bu_6 = new Business();
                bu_6.setI_ii_identifier(0);
                bu_6.setImage(R.mipmap.zhongl);
                data.add(bu_6);
                break;
            case 4:
                Business bu_7 = new Business();
                bu_7.setI_ii_identifier(0);
                bu_7.setImage(R.mipmap.zhiliangzs);
                data.add(bu_7);
                Business bu_8 = new Business();
                bu_8.setI_ii_identifier(0);
                bu_8.setImage(R.mipmap.zhongl);
                data.add(bu_8);
                break;
            case 5:
                Business bu_9 = new Business();
                bu_9.setI_ii_identifier(0);
                bu_9.setImage(R.mipmap.zhongl);
                data.add(bu_9);
                break;
        }
        // A new nested grid is built on each call and added as a header to the oilgas adapter,
        // which shows it above its own items.
        RecyclerView rc = new RecyclerView(mContext);
        rc.setLayoutManager(new GridLayoutManager(mContext, 3));
        rc.setFocusable(false);
        rc.setNestedScrollingEnabled(false);
        // Local adapter; it shadows the field of the same name only inside this method.
        ImageIndexAdapter mAdapter2 = new ImageIndexAdapter();
        rc.setAdapter(mAdapter2);
        mAdapter2.setNewData(data);
        mAdapter4.addHeaderView(rc);

        mAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Padding tiles (identifier 0) open the oilgas search. A real entry passes its
                // identifier as the userId for the company page.
                if (data.get(position).getI_ii_identifier() == 0) {
                    startOilgasActivity();
                } else
                    startWebActivity(data.get(position).getI_ii_identifier(), data.get(position).getNvc_title());
            }
        });
    }

    /**
     * Last step of the chain; it requests nothing further. Up to seven parts slots are filled from
     * data in order, and the rest show fixed images.
     */
    @Override
    public void getBusiness4Success(List<Business> data) {
        Log.e("Success", "------->3");
        // Example: with 3 entries, iv_1 to iv_3 load the entries' images and get click handlers,
        // while iv_4 to iv_7 show defaults and keep whatever listener they had before.
        Glide.with(mContext).load(data.size() > 0 ? data.get(0).getNvc_image() : R.mipmap.index_parts_d1).into(iv_1);
        Glide.with(mContext).load(data.size() > 1 ? data.get(1).getNvc_image() : R.mipmap.index_parts_d2).into(iv_2);
        Glide.with(mContext).load(data.size() > 2 ? data.get(2).getNvc_image() : R.mipmap.index_parts_d3).into(iv_3);
        Glide.with(mContext).load(data.size() > 3 ? data.get(3).getNvc_image() : R.mipmap.index_parts_d4).into(iv_4);
        Glide.with(mContext).load(data.size() > 4 ? data.get(4).getNvc_image() : R.mipmap.index_parts_d5).into(iv_5);
        Glide.with(mContext).load(data.size() > 5 ? data.get(5).getNvc_image() : R.mipmap.index_parts_d6).into(iv_6);
        Glide.with(mContext).load(data.size() > 6 ? data.get(6).getNvc_image() : R.mipmap.index_parts_d7).into(iv_7);

        // Each call adds a listener only if data reaches that index, so default slots get none.
        setonClick(iv_1, data, 0);
        setonClick(iv_2, data, 1);
        setonClick(iv_3, data, 2);
        setonClick(iv_4, data, 3);
        setonClick(iv_5, data, 4);
        setonClick(iv_6, data, 5);
        setonClick(iv_7, data, 6);
    }

    /**
     * Attaches a company-page launcher for data[position] when that index exists; otherwise the
     * view is left untouched. The entry is fetched now, so the listener holds that Business even
     * if the list changes later.
     */
    public void setonClick(View iv, List<Business> data, int position) {
        if (data.size() > position) {
            Business business = data.get(position);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                    if (MyApplication.user != null) {
                        // The user id is sent as a string, and an empty string when nobody is
                        // logged in. startWebActivity instead omits the extra entirely.
                        String loginUserId = MyApplication.user.getUserId() + "";
                        intent.putExtra("loginUserId", loginUserId);
                    } else {
                        intent.putExtra("loginUserId", "");
                    }
                    intent.putExtra("companyName", business.getNvc_title());
                    intent.putExtra("userId", business.getI_brand_id());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Opens the company page for a brand id and title. loginUserId is added only when a user is
     * logged in.
     */
    private void startWebActivity(int userId, String companyName) {
        Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("companyName", companyName);
        if (MyApplication.user != null) {
            String loginUserId = MyApplication.user.getUserId() + "";
            intent.putExtra("loginUserId", loginUserId);
        }
        startActivity(intent);
    }

    /**
     * Same launch as the relese_tyre tap: fragment 2 through mContext with request 0.
     */
    private void startTyreActivity() {
        Intent intent2 = new Intent(getContext(), SearchMainNewActivity.class);
        intent2.putExtra("fragment", 2);
        mContext.startActivityForResult(intent2, 0);
    }

    /**
     * Same launch as the relese_lube tap: fragment 3.
     */
    private void startLubeActivity() {
        Intent intent2 = new Intent(getContext(), SearchMainNewActivity.class);
        intent2.putExtra("fragment", 3);
        mContext.startActivityForResult(intent2, 0);
    }

    /**
     * Same launch as the relese_oilgas tap: fragment 4, used by the padding tiles in the business
     * 3 grid.
     */
    private void startOilgasActivity() {
        Intent intent2 = new Intent(getContext(), SearchMainNewActivity.class);
        intent2.putExtra("fragment", 4);
        mContext.startActivityForResult(intent2, 0);
    }

    /**
     * Picks the detail screen from the type and passes pId as followId. Any type other than 9, 4
     * or 8 does nothing.
     */
    private void startDetailActivity(int i_type, int pId) {
        switch (i_type) {
            //轮胎
            case 9:
                Intent intent = new Intent(mContext, TyreHcxyDetailsActivity.class);
                intent.putExtra("followId", pId);
                mContext.startActivity(intent);
                break;
            //润滑油
            case 4:
                Intent intent2 = new Intent(mContext, LubeHcxyDetailsActivity.class);
                intent2.putExtra("followId", pId);
                mContext.startActivity(intent2);
                break;
            //充值卡
            case 8:
                Intent intent3 = new Intent(mContext, OilGasChargingDetailsActivity.class);
                intent3.putExtra("followId", pId);
                mContext.startActivity(intent3);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here instead of when the view is destroyed, so the registration lasts as
        // long as the fragment object.
        RxBus.getDefault().unregister(this);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}

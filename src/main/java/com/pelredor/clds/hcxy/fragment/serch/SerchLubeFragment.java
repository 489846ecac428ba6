/*
 * Shows a paged, keyword-searchable list of lube listings in a pull-to-refresh layout, with a
 * right-hand drawer holding three single-choice filter grids for brand, API grade and capacity.
 * onCreateView binds the views, then initDatas wires the list presenter and its listeners,
 * initView requests the brand and grade options, and changeCity picks the region fields. Refresh,
 * load-more and keySearch all end in GetLubeHcxy, which sends the shared fields nodeType,
 * resourcePlatform, keyWords, BrandId, ApiGradeId, Cubage and the page number start.
 * GetLubeHcxySuccess and onError then replace the list, append to it, or roll the page number
 * back, depending on whether a refresh was in progress.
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
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.hcxy.activity.web.LubeHcxyDetailsActivity;
import com.pelredor.clds.hcxy.adapter.publish.ItemThreeAdapter;
import com.pelredor.clds.hcxy.adapter.publish.LubeAdapter;
import com.pelredor.clds.hcxy.adapter.serch.SerchLubeAdapter;
import com.pelredor.clds.hcxy.constract.publicContract.PublicLubeContract;
import com.pelredor.clds.hcxy.constract.serch.SerchLubeFragmentContract;
import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.model.ApiGrade;
import com.pelredor.clds.hcxy.model.Image;
import com.pelredor.clds.hcxy.model.LuBe;
import com.pelredor.clds.hcxy.model.LubeBrand;
import com.pelredor.clds.hcxy.model.LubeViscosity;
import com.pelredor.clds.hcxy.model.PublishItem;
import com.pelredor.clds.hcxy.presenter.publicPresenter.LubePublicPresenter;
import com.pelredor.clds.hcxy.presenter.serch.SerchLubeFragmentPresenter;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two presenters: mPresenter loads listing pages and bPresenter loads the
 * filter options. Failures from either presenter end in onError.
 */
public class SerchLubeFragment extends BaseFragment implements SerchLubeFragmentContract.View, PublicLubeContract.View {

    @BindView(R.id.img_b)
    ImageView imgB;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.select_img)
    ImageView selectImg;
    @BindView(R.id.SixRefreshLayout)
    SixRefreshLayout SixRefreshLayout;
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    @BindView(R.id.back_clear)
    TextView backClear;
    @BindView(R.id.sure_tyre)
    TextView sureTyre;
    @BindView(R.id.ssad)
    LinearLayout ssad;
    @BindView(R.id.right_lube)
    RelativeLayout rightLube;
    @BindView(R.id.dl)
    DrawerLayout dl;
    @BindView(R.id.ll_pp_layout)
    LinearLayout ll_pp_layout;
    @BindView(R.id.ll_api_layout)
    LinearLayout ll_api_layout;
    private String pName;
    private String cName;
    /**
     * Total row count from the most recent refresh, shown in the text view. Load-more results do
     * not change it.
     */
    private int inPage;
    /**
     * BrandId, Cubage and ApiGradeId are the filter values sent with every list request, and null
     * means that filter is not applied. Picking an option in the drawer only stores the value; the
     * list reloads on the next refresh.
     */
    private String BrandId;
    private String Cubage;
    private String ApiGradeId;
    /**
     * Stays null when no user existed at onCreateView, and then null is sent with every request.
     */
    private String LoginUserId;//登录用户ID

    private LubeAdapter<LubeBrand> mPinpaiAdpter;
    private LubeAdapter<String> mHanliangAdpter;
    private LubeAdapter<ApiGrade> mApiAdpter;
    /**
     * Created in initView, which is also where its brand and grade requests start.
     */
    PublicLubeContract.Presenter bPresenter;
    private Address.CityBean currentCityBean;
    @BindView(R.id.ll_jhl_layout)
    LinearLayout ll_jhl_layout;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private SerchLubeAdapter mAdapter; //适配器
    /**
     * The refresh listener resets this to 1, the load-more listener increments it before
     * requesting, and onError decrements it after a failed load-more.
     */
    private int start = 1; //起始页
    /**
     * Also the end-of-list threshold: a load-more page with fewer than 10 rows stops further
     * loading.
     */
    private int limit = 10; //每页数量
    private SerchLubeFragmentPresenter mPresenter;
    private String keyWords;
    private String resourcePlatform;
    /**
     * nodeType and resourcePlatform together select the region; changeCity sets nodeType to "1",
     * "3" or "4" and sets the matching platform code.
     */
    private String nodeType = "4";
    private String nodeType1 = "4";
    Unbinder unbinder;
    boolean isFlash;
    private String originProId;
    private String originCityId;
    private String originCountyId;


    /**
     * The order of steps matters. Binding must come first because initDatas uses SixRefreshLayout
     * and dl, and initView uses ll_jhl_layout. changeCity runs last, so it overrides the
     * resourcePlatform that initDatas set.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_serch_lube, null, false);
        ButterKnife.bind(this, view);
        initDatas();
        initView();
        changeCity(MyApplication.cityBean);
        return view;
    }

    /**
     * Copies the image's brand id into the brand filter as a string, so an id of 12 becomes "12".
     * A null image leaves the filter unchanged, and no refresh is triggered.
     */
    public void getService(Image image) {
        if (image != null) {
            BrandId = "" + image.getI_brand_id();
        }
    }

    /**
     * The two requests complete asynchronously; their success callbacks each build one filter
     * grid. The capacity grid is built at once from fixed values.
     */
    private void initView() {
        bPresenter = new LubePublicPresenter();
        bPresenter.takeView(this);
        bPresenter.GetApiGrade();
        bPresenter.GetLubeBrand();
        initHanliangData();//加载含量

    }


    /**
     * Builds the capacity filter from five fixed names in a 3-column grid, which gives one row of
     * 3 and one row of 2.
     */
    private void initHanliangData() {
        List<PublishItem> dataSource = new ArrayList<>();
        PublishItem publishItem1 = new PublishItem();

        publishItem1.setName("1L");
        dataSource.add(0, publishItem1);

        PublishItem publishItem = new PublishItem();
        publishItem.setName("5.5L");
        dataSource.add(1, publishItem);

        PublishItem publishItem2 = new PublishItem();
        publishItem2.setName("18L");
        dataSource.add(2, publishItem2);

        PublishItem publishItem3 = new PublishItem();
        publishItem3.setName("200L");
        dataSource.add(3, publishItem3);

        PublishItem publishItem4 = new PublishItem();
        publishItem4.setName("209L");
        dataSource.add(4, publishItem4);


        RecyclerView ryPop = new RecyclerView(mContext);
        ll_jhl_layout.addView(ryPop);
        ryPop.setNestedScrollingEnabled(false);
        ryPop.setLayoutManager(new GridLayoutManager(mContext, 3));
        ItemThreeAdapter supplyingAdapter = new ItemThreeAdapter();
        ryPop.setAdapter(supplyingAdapter);
        supplyingAdapter.setNewData(dataSource);
        supplyingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Single choice: the tapped name becomes Cubage and every other item is
                // unselected. For example, tapping position 2 sets Cubage to "18L". Tapping a
                // selected item again keeps it selected; only back_clear clears it.
                Cubage = dataSource.get(position).getName();

                for (PublishItem item : dataSource) {

                    item.setSelected(false);

                }

                dataSource.get(position).setSelected(true);

                adapter.notifyDataSetChanged();


            }
        });
    }

    /**
     * resourcePlatform gets a first value here. changeCity, which onCreateView calls next, may
     * replace it.
     */
    private void initDatas() {
        mPresenter = new SerchLubeFragmentPresenter();
        mPresenter.takeView(this);
        if (MyApplication.cityBean != null) {
            resourcePlatform = MyApplication.cityBean.getNvc_areacode();
        } else {
            // Fallback platform code, used when the application has no city yet.
            resourcePlatform = "0315";
        }
        mAdapter = new SerchLubeAdapter();
        SixRefreshLayout.setAdapter(mAdapter);
        if (MyApplication.user != null) {
            LoginUserId = MyApplication.user.getUserId() + "";
        }
        //刷新监听
        SixRefreshLayout.setRefreshListener(() -> {
            // A refresh always requests page 1. Because the layout is refreshing when the result
            // arrives, GetLubeHcxySuccess replaces the rows rather than appending them.
            start = 1;
            mPresenter.GetLubeHcxy(
                    nodeType
                    , resourcePlatform
                    , MyApplication.getSerialNumber()
                    , LoginUserId
                    , true
                    , start
                    , limit
                    , keyWords
                    , BrandId
                    , null
                    , ApiGradeId
                    , Cubage
                    , null
                    , null
                    , MyApplication.longitude + ""
                    , MyApplication.latitude + "");
        });

        //加载监听
        SixRefreshLayout.setLoadMoreListener(() -> {
            // The page advances before the request is sent. If it fails, onError steps it back, so
            // a retry asks for the same page again: 1 becomes 2, a failure returns it to 1, and
            // the retry asks for 2.
            start++;
            mPresenter.GetLubeHcxy(
                    nodeType
                    , resourcePlatform
                    , MyApplication.getSerialNumber()
                    , LoginUserId
                    , true
                    , start
                    , limit
                    , keyWords
                    , BrandId
                    , null
                    , ApiGradeId
                    , Cubage
                    , null
                    , null
                    , MyApplication.longitude + ""
                    , MyApplication.latitude + "");
        });


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The row's data is read by position from the adapter. go_web opens the listing
                // details with its identifier. company opens the company page with the listing
                // owner's id, and passes an empty loginUserId when nobody is logged in.
                LuBe item = (LuBe) adapter.getData().get(position);
                if (view.getId() == R.id.go_web) {
                    Intent intent = new Intent(mContext, LubeHcxyDetailsActivity.class);
                    if (MyApplication.user != null) {
                        intent.putExtra("userId", MyApplication.user.getUserId() + "");
                    } else {
                        intent.putExtra("userId", "");
                    }
                    intent.putExtra("followId", item.getI_th_identifier());
                    startActivity(intent);
                } else if (view.getId() == R.id.company) {
                    Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                    if (MyApplication.user != null) {
                        intent.putExtra("loginUserId", MyApplication.user.getUserId() + "");
                    } else {
                        intent.putExtra("loginUserId", "");
                    }
                    intent.putExtra("companyName", item.getNvc_company());
                    intent.putExtra("userId", item.getI_ui_identifier());
                    mContext.startActivity(intent);

                }
            }
        });


        //禁止拖拽滑动
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Dragging the drawer is locked while it is closed, so it opens only through select_img.
        // Once open it is unlocked so it can be swiped shut, and it is locked again on close.
        dl.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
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
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SerchLubeFragment.
     */
    public static SerchLubeFragment newInstance(String param1, String param2) {
        SerchLubeFragment fragment = new SerchLubeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delivered on the main thread. It only updates the region fields; the visible rows stay as
     * they are until the next refresh or search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        changeCity(event.getCityBean());
    }

    public void changeCity(Address.CityBean cityBean) {
        // Falls back to the application's city when the event carries no city, or when the city
        // has neither a city name nor a province name.
        if (cityBean == null || (cityBean.getNvc_city_name() == null && cityBean.getNvc_province() == null)) {
            cityBean = MyApplication.cityBean;
        }
        // no city known yet: keep the current defaults
        if (cityBean == null) {
            return;
        }
        // There are three cases. The special nationwide name gives nodeType "1" with a fixed
        // platform code. Any other city name gives "4" with that city's area code. A city with
        // only a province name gives "3" with the province code.
        if (cityBean.getNvc_city_name() != null && "全 国".equals(cityBean.getNvc_city_name())) {

            nodeType = "1";
            resourcePlatform = "086";

        } else if (cityBean.getNvc_city_name() != null && !"全 国".equals(cityBean.getNvc_city_name())) {
            nodeType = "4";
            resourcePlatform = cityBean.getNvc_areacode();
        } else {
            nodeType = "3";
            resourcePlatform = cityBean.getNvc_province_code();
        }
    }

    /**
     * A null search is stored as an empty string. The null checks let this run before the views
     * exist; the keywords are then kept for later requests, but no reload happens. autoRefresh
     * runs the refresh listener, which resets the page to 1.
     */
    public void keySearch(String search) {
        if (search == null) {
            keyWords = "";
        } else {
            keyWords = search;
        }

        if (mAdapter != null) {
            mAdapter.setKeyWords(keyWords);
        }

        if (SixRefreshLayout != null)
            SixRefreshLayout.autoRefresh();
    }


    @OnClick(R.id.select_img)
    public void onViewClicked() {
        // Does nothing if the drawer is already open.
        if (!dl.isDrawerOpen(rightLube)) {
            dl.openDrawer(rightLube);
        }
    }

    @Override
    public void GetLubeHcxySuccess(ResultTwo<List<LuBe>> LuBes) {
        // While refreshing, the result replaces the rows and the total count. Otherwise it is
        // appended as a load-more page. With limit 10, a page of 7 rows ends load-more. A final
        // page of exactly 10 rows keeps load-more on until the next request returns fewer.
        if (SixRefreshLayout.isRefreshing()) {
            inPage = LuBes.getTotalCount();
            text.setText("共" + inPage + "条");
            mAdapter.setNewData(LuBes.getData());
            SixRefreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(LuBes.getData());
            mAdapter.loadMoreComplete();
            if (LuBes.getData().size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void DeleteLubeHcxySuccess() {

    }

    @Override
    public void GetLubeBrandSuccess(List<LubeBrand> data) {

        List<PublishItem> datas = new ArrayList<>();
        // A null or empty response adds no grid. Each successful call appends a new grid to
        // ll_pp_layout.
        if (data != null && data.size() > 0) {
            for (LubeBrand d : data) {

                PublishItem publishItem = new PublishItem();
                publishItem.setId(d.getI_lb_identifier());
                publishItem.setName(d.getNvc_brand_name());
                datas.add(publishItem);
            }

            RecyclerView ryPop = new RecyclerView(mContext);
            ll_pp_layout.addView(ryPop);
            ryPop.setNestedScrollingEnabled(false);
            ryPop.setLayoutManager(new GridLayoutManager(mContext, 3));
            ItemThreeAdapter supplyingAdapter = new ItemThreeAdapter();
            ryPop.setAdapter(supplyingAdapter);
            supplyingAdapter.setNewData(datas);
            supplyingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    // The numeric id is stored as a string, so id 7 becomes "7". The rest of the
                    // list is unselected so that only one brand stays marked.
                    BrandId = datas.get(position).getId() + "";

                    for (PublishItem item : datas) {
                        item.setSelected(false);
                    }

                    datas.get(position).setSelected(true);

                    adapter.notifyDataSetChanged();


                }
            });
        }
    }

    @Override
    public void GetLubeViscositySuccess(List<LubeViscosity> data) {

    }

    @Override
    public void GetApiGradeSuccess(List<ApiGrade> data) {
        List<PublishItem> datas = new ArrayList<>();
        // The same pattern as the brand grid: nothing is added for a null or empty response, and
        // each call appends one grid to ll_api_layout.
        if (data != null && data.size() > 0) {
            for (ApiGrade d : data) {

                PublishItem publishItem = new PublishItem();
                publishItem.setId(d.getI_ag_identifier());
                publishItem.setName(d.getNvc_name());
                datas.add(publishItem);
            }

            RecyclerView ryPop = new RecyclerView(mContext);
            ll_api_layout.addView(ryPop);
            ryPop.setNestedScrollingEnabled(false);
            ryPop.setLayoutManager(new GridLayoutManager(mContext, 3));
            ItemThreeAdapter supplyingAdapter = new ItemThreeAdapter();
            ryPop.setAdapter(supplyingAdapter);
            supplyingAdapter.setNewData(datas);
            supplyingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    // Stores the chosen grade's id as a string and keeps exactly one grade marked.
                    // The list reloads only on the next refresh.
                    ApiGradeId = datas.get(position).getId() + "";

                    for (PublishItem item : datas) {
                        item.setSelected(false);
                    }

                    datas.get(position).setSelected(true);

                    adapter.notifyDataSetChanged();


                }
            });
        }
    }

    @Override
    public void PublicLubeSuccess(String data) {

    }

    @Override
    public void SaveDetailPhone() {

    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);

        if (SixRefreshLayout != null) {
            // A failed refresh stops the spinner and swaps in the error layout. The previous page
            // number is irrelevant because the next refresh resets it.
            if (SixRefreshLayout.isRefreshing()) {
                SixRefreshLayout.setRefreshing(false);
                SixRefreshLayout.setEmptyView(R.layout.index_error_view);
            } else {
                // A failed load-more had advanced the page, so step it back for a retry.
                if (mAdapter.isLoading()) {
                    start--;
                }
                // Marks the load-more footer as failed, so loading can be attempted again.
                mAdapter.loadMoreFail();
            }
        }
    }

    @OnClick({R.id.back_clear, R.id.sure_tyre})
    public void onViewClicked(View view) {
        // back_clear resets all three filters and their grids and reloads, but leaves the drawer
        // open. sure_tyre reloads with the current filters and closes the drawer.
        switch (view.getId()) {
            case R.id.back_clear:
                BrandId = null;
                ApiGradeId = null;
                Cubage = null;
                clearSelection(ll_pp_layout);
                clearSelection(ll_api_layout);
                clearSelection(ll_jhl_layout);
                SixRefreshLayout.autoRefresh();
                break;
            case R.id.sure_tyre:
                SixRefreshLayout.autoRefresh();
                dl.closeDrawer(rightLube);
                break;
        }
    }

    /**
     * Scans only the direct children of the layout and clears the selection in every
     * ItemThreeAdapter grid it finds. Each item is cast to PublishItem, which matches what all
     * three grid builders store.
     */
    private void clearSelection(LinearLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof RecyclerView && ((RecyclerView) child).getAdapter() instanceof ItemThreeAdapter) {
                ItemThreeAdapter itemAdapter = (ItemThreeAdapter) ((RecyclerView) child).getAdapter();
                for (Object o : itemAdapter.getData()) {
                    ((PublishItem) o).setSelected(false);
                }
                itemAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Discards the request code and handles the error exactly as onError does.
     */
    @Override
    public void onErrorInfo(String errorMsg, int requestCode) {
        onError(errorMsg);
    }
}

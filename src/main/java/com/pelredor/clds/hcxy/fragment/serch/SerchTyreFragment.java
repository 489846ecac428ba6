/*
 * Shows a paged list of tyre listings with a filter drawer, and reloads the list whenever
 * keywords, city or filters change. A SerchTyreFragmentPresenter fetches the pages. A
 * TyrePublicPresenter loads the brand, type and tread-line choices that fill the drawer. All of
 * them report back through the View callbacks below. The fields keyWords, nodeType,
 * resourcePlatform, start and the four filter ids are shared state: every fetch reads them, and
 * clicks, activity results and city events write them. GetTyreHcxySuccess tells a fresh page 1
 * apart from an appended page by whether the layout is still refreshing, so start advances only
 * when an appended page arrives.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagSelectListener;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.serch.TyreStandardActivity;
import com.pelredor.clds.hcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.hcxy.activity.web.TyreHcxyDetailsActivity;
import com.pelredor.clds.hcxy.adapter.publish.ItemThreeAdapter;
import com.pelredor.clds.hcxy.adapter.publish.LubeAdapter;
import com.pelredor.clds.hcxy.adapter.publish.TyreAdapter;
import com.pelredor.clds.hcxy.adapter.serch.SerchTyreAdapter;
import com.pelredor.clds.hcxy.constract.publicContract.TyrePublicContract;
import com.pelredor.clds.hcxy.constract.serch.SerchTyreFragmentContract;
import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.model.Image;
import com.pelredor.clds.hcxy.model.PublishItem;
import com.pelredor.clds.hcxy.model.Tyre;
import com.pelredor.clds.hcxy.model.TyreBrand;
import com.pelredor.clds.hcxy.model.TyreLine;
import com.pelredor.clds.hcxy.model.TyreStandard;
import com.pelredor.clds.hcxy.model.TyreType;
import com.pelredor.clds.hcxy.presenter.publicPresenter.TyrePublicPresenter;
import com.pelredor.clds.hcxy.presenter.serch.SerchTyreFragmentPresenter;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SerchTyreFragment extends BaseFragment implements SerchTyreFragmentContract.View, TyrePublicContract.View {

    private SerchTyreAdapter mAdapter;
    private String keyWords;
    /**
     * Total result count from the latest refresh, shown in tyreSize.
     */
    private int inPage;

    private SerchTyreFragmentPresenter mPresenter;

    private LubeAdapter<TyreBrand> mBrandAdpter;
    private TyreAdapter<TyreLine> mHuawenAdpter;
    private LubeAdapter<TyreType> mLeixingAdpter;

    /**
     * Matches the single-city branch of changeCity until a city is applied.
     */
    private String nodeType = "4";
    private String resourcePlatform;
    /**
     * One-based number of the last page loaded; limit is both the page size and the test for the
     * last page.
     */
    private int start = 1;
    private int limit = 10;
    private String LoginUserId;

    /**
     * Filter ids are held as strings, and null means the filter is not applied. Each is passed
     * as-is to GetTyreHcxy.
     */
    private String TyreStandardId;
    private String BrandId;
    private String TyreLinesId;
    private String TyreTypeId;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    TyrePublicContract.Presenter bPresenter;
    @BindView(R.id.img_b)
    ImageView imgB;
    @BindView(R.id.tyre_size)
    TextView tyreSize;
    @BindView(R.id.qiehuanguige)
    TextView qiehuanguige;
    @BindView(R.id.guige)
    RelativeLayout guige;
    @BindView(R.id.tyre_shaihuan)
    ImageView tyreShaihuan;
    @BindView(R.id.SixRefreshLayout)
    SixRefreshLayout sixRefreshLayout;
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    @BindView(R.id.hauwen_flow_layout)
    FlowTagLayout hauwenFlowLayout;
    @BindView(R.id.back_clear)
    TextView backClear;
    @BindView(R.id.sure_tyre)
    TextView sureTyre;
    @BindView(R.id.ssad)
    LinearLayout ssad;
    @BindView(R.id.right)
    RelativeLayout right;
    @BindView(R.id.dl)
    DrawerLayout dl;
    @BindView(R.id.ll_pp_layout)
    LinearLayout ll_pp_layout;
    @BindView(R.id.ll_type_layout)
    LinearLayout ll_type_layout;


    public SerchTyreFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind has to come before initDatas and initView, because both use the bound
        // views. changeCity runs last, so it overrides the resourcePlatform that initDatas picked.
        View view = inflater.inflate(R.layout.fragment_serch_tyre, null, false);
        ButterKnife.bind(this, view);
        initDatas();
        initView();
        changeCity(MyApplication.cityBean);
        return view;
    }

    /**
     * Only records the brand filter; nothing is refetched until a refresh runs. A null image
     * leaves BrandId as it was.
     */
    public void getService(Image image) {
        if (image != null) {

            BrandId = image.getI_brand_id() + "";
        }
    }

    private void initDatas() {
        mPresenter = new SerchTyreFragmentPresenter();
        mPresenter.takeView(this);
        // Used when no city has been chosen. changeCity may still replace it, and keeps it when no
        // city is known.
        if (MyApplication.cityBean != null) {
            resourcePlatform = MyApplication.cityBean.getNvc_areacode();
        } else {
            resourcePlatform = "0315";
        }
        mAdapter = new SerchTyreAdapter();
        sixRefreshLayout.setAdapter(mAdapter);
        // With no logged-in user, LoginUserId stays null and is sent that way.
        if (MyApplication.user != null) {
            LoginUserId = MyApplication.user.getUserId() + "";
        }
        sixRefreshLayout.setRefreshListener(() -> {
            // A pull-to-refresh always restarts at page 1 with the current keywords and filters.
            start = 1;
            mPresenter.GetTyreHcxy(nodeType, resourcePlatform, MyApplication.getSerialNumber(), LoginUserId, true, start, limit, keyWords, TyreStandardId, BrandId, TyreLinesId, TyreTypeId, null, null, MyApplication.longitude + "", MyApplication.latitude + "");
        });
        sixRefreshLayout.setLoadMoreListener(() -> {
            // Asks for the page after start; start advances only when that page arrives. After
            // page 1, with limit 10, this asks for page 2, items 11 to 20.
            mPresenter.GetTyreHcxy(nodeType, resourcePlatform, MyApplication.getSerialNumber(), LoginUserId, true, start + 1, limit, keyWords, TyreStandardId, BrandId, TyreLinesId, TyreTypeId, null, null, MyApplication.longitude + "", MyApplication.latitude + "");
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's Tyre selects which detail screen opens: go_web opens the
                // listing, and company opens the seller. A logged-out user is passed as an empty
                // id.
                Tyre tyre = (Tyre) adapter.getData().get(position);
                if (view.getId() == R.id.go_web) {
                    Intent intent = new Intent(mContext, TyreHcxyDetailsActivity.class);
                    if (MyApplication.user != null) {
                        intent.putExtra("userId", MyApplication.user.getUserId() + "");
                    } else {
                        intent.putExtra("userId", "");
                    }
                    intent.putExtra("followId", tyre.getI_th_identifier());
                    mContext.startActivity(intent);

                } else if (view.getId() == R.id.company) {
                    Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                    if (MyApplication.user != null) {
                        intent.putExtra("loginUserId", MyApplication.user.getUserId() + "");
                    } else {
                        intent.putExtra("loginUserId", "");
                    }
                    intent.putExtra("companyName", tyre.getNvc_company());
                    intent.putExtra("userId", tyre.getI_ui_identifier());
                    mContext.startActivity(intent);
                }
            }

        });
        // Locked closed, the drawer cannot be swiped open, so only the tyre_shaihuan button opens
        // it. Unlocking while it is open lets the user swipe it shut, and it is locked again on
        // close.
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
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

    private void initView() {
        bPresenter = new TyrePublicPresenter();
        bPresenter.takeView(this);
        // The three fetches are answered by GetTyreTypeSuccess, GetTyreBrandSuccess and
        // GetTyreLinesSuccess, which fill the drawer.
        bPresenter.GetTyreType();
        bPresenter.GetTyreBrand();
        bPresenter.GetTyreLines();
        mHuawenAdpter = new TyreAdapter(mContext);
        // Single-check mode means selectedList holds at most one index. The loop below then takes
        // the last index, which is that one.
        hauwenFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        hauwenFlowLayout.setAdapter(mHuawenAdpter);
        hauwenFlowLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList != null && selectedList.size() > 0) {
                    TyreLine line = new TyreLine();
                    for (int index : selectedList) {
                        line = (TyreLine) parent.getAdapter().getItem(index);
                    }
                    TyreLinesId = line.getI_tl_identifier() + "";
                } else {
                    // Unchecking the tag removes the tread-line filter. Unlike brand and type, a
                    // tread-line change refreshes at once without waiting for sure_tyre.
                    TyreLinesId = null;
                }
                sixRefreshLayout.autoRefresh();
            }
        });


    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment SerchTyreFragment.
     */
    public static SerchTyreFragment newInstance(String param1, String param2) {
        SerchTyreFragment fragment = new SerchTyreFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @OnClick({R.id.guige, R.id.tyre_shaihuan, R.id.back_clear, R.id.sure_tyre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sends the current spec label as "sss" under request code 3. onActivityResult reads
            // the chosen spec back.
            case R.id.guige:
                Intent intent = new Intent(mContext, TyreStandardActivity.class);
                intent.putExtra("sss", qiehuanguige.getText().toString());
                startActivityForResult(intent, 3);
                break;
            case R.id.tyre_shaihuan:
                // Opening is done here, because the lock mode set in initDatas blocks swiping it
                // open.
                if (!dl.isDrawerOpen(right)) {
                    dl.openDrawer(right);
                }
                break;
            case R.id.back_clear:
                // Clears all four id filters, the tag and grid selections, then reloads page 1.
                TyreStandardId = null;
                BrandId = null;
                TyreLinesId = null;
                TyreTypeId = null;
                hauwenFlowLayout.clearAllOption();
                clearSelection(ll_pp_layout);
                clearSelection(ll_type_layout);
                sixRefreshLayout.autoRefresh();
                break;
            // Brand and type grid taps only set their ids, so this refresh applies them. The
            // drawer closes afterwards.
            case R.id.sure_tyre:
                sixRefreshLayout.autoRefresh();
                dl.closeDrawer(right);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // The branch is chosen by resultCode first, then by requestCode. Result 12 sets filters,
        // and result 1009 resets the spec.
        switch (resultCode) {
            case 12:
                if (requestCode == 2) {
                    BrandId = data.getStringExtra("BrandId");
                    TyreLinesId = data.getStringExtra("TyreLinesId");
                    TyreTypeId = data.getStringExtra("TyreTypeId");
                } else if (requestCode == 3) {
                    // A missing "id" becomes "0" instead of null. For example, id 15 gives
                    // TyreStandardId "15".
                    TyreStandardId = data.getIntExtra("id", 0) + "";
                    String name = data.getStringExtra("name");
                    qiehuanguige.setText(name);
                }
                sixRefreshLayout.autoRefresh();
                break;
            case 1009:
                String name = data.getStringExtra("name");
                qiehuanguige.setText(name);
                // Shows the returned name but removes the spec filter before reloading.
                TyreStandardId = null;
                sixRefreshLayout.autoRefresh();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void keySearch(String words) {
        // A null keyword becomes "", which also counts as no keyword. The null checks let this run
        // before onCreateView has bound the views.
        if (words == null) {
            keyWords = "";
        } else {
            keyWords = words;
        }
        if (mAdapter != null) {
            mAdapter.setKeyWords(keyWords);
        }

        if (sixRefreshLayout != null) {
            sixRefreshLayout.autoRefresh();
        }
    }

    /**
     * Runs on the main thread. It only recomputes nodeType and resourcePlatform, and the next
     * fetch uses them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        changeCity(messageEvent.getCityBean());
    }

    public void changeCity(Address.CityBean cityBean) {
        // An event city with neither a city name nor a province name counts as no city, and the
        // application's city is used instead.
        if (cityBean == null || (cityBean.getNvc_city_name() == null && cityBean.getNvc_province() == null)) {
            cityBean = MyApplication.cityBean;
        }
        // no city known yet: keep the current defaults
        if (cityBean == null) {
            return;
        }
        // Nationwide, single city or whole province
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
     * Resets the keywords without updating the adapter or refreshing.
     */
    public void cleanKey() {
        keyWords = "";
    }

    @Override
    public void TyrePublicSuccess(String result) {

    }

    @Override
    public void GetTyreHcxySuccess(ResultTwo<List<Tyre>> result) {
        // Still refreshing means this answers page 1, so the data is replaced and the total count
        // is shown. Otherwise the page is appended.
        if (sixRefreshLayout.isRefreshing()) {
            sixRefreshLayout.setRefreshing(false);
            inPage = result.getTotalCount();
            tyreSize.setText("共" + inPage + "条");
            mAdapter.setNewData(result.getData());
            sixRefreshLayout.setRefreshing(false);
        } else {
            // start counts only pages that arrived. With limit 10, a third page of 4 items sets
            // start to 3 and ends loading. A last page of exactly 10 leads to one more request,
            // which returns 0 items and ends there.
            start++;
            mAdapter.addData(result.getData());
            mAdapter.loadMoreComplete();
            if (result.getData().size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void DeleteTyreHcxySuccess() {

    }

    @Override
    public void GetTyreStandardSuccess(List<TyreStandard> result) {

    }

    @Override
    public void GetTyreBrandSuccess(List<TyreBrand> result) {
        // Brands are mapped to PublishItem id/name pairs and shown in a three-column grid added to
        // ll_pp_layout. Each call adds a new grid, and a null or empty result adds none.
        List<PublishItem> datas = new ArrayList<>();
        if (result != null && result.size() > 0) {
            for (TyreBrand tyreBrand : result) {
                PublishItem publishItem = new PublishItem();
                publishItem.setId(tyreBrand.getI_tb_identifier());
                publishItem.setName(tyreBrand.getNvc_brand_name());
                datas.add(publishItem);
            }
            RecyclerView recyclerView = new RecyclerView(mContext);
            ll_pp_layout.addView(recyclerView);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            ItemThreeAdapter xinajia = new ItemThreeAdapter();
            recyclerView.setAdapter(xinajia);
            xinajia.setNewData(datas);
            xinajia.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int postion) {
                    // Selection is single: all items are cleared and then the tapped one is
                    // marked. BrandId is set, but the list refreshes only when sure_tyre is
                    // pressed.
                    BrandId = datas.get(postion).getId() + "";
                    for (PublishItem e : datas) {
                        e.setSelected(false);
                    }
                    datas.get(postion).setSelected(true);
                    baseQuickAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void GetTyreLinesSuccess(List<TyreLine> result) {
        // Tread lines go straight into the flow-tag adapter. Their selection is handled by the
        // listener set in initView.
        mHuawenAdpter.onlyAddAll(result);

    }

    @Override
    public void SaveDetailPhone() {

    }

    /**
     * Looks only at direct children that are RecyclerViews with a BaseQuickAdapter, which is the
     * kind of grid the brand and type callbacks add. It unmarks every PublishItem so no grid
     * choice stays highlighted.
     */
    private void clearSelection(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof RecyclerView && ((RecyclerView) child).getAdapter() instanceof BaseQuickAdapter) {
                BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) child).getAdapter();
                for (Object item : adapter.getData()) {
                    if (item instanceof PublishItem) {
                        ((PublishItem) item).setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void GetTyreTypeSuccess(List<TyreType> result) {
        // Same grid pattern as the brand list, placed in ll_type_layout. Each item's id comes from
        // getI_tl_identifier.
        List<PublishItem> datas = new ArrayList<>();
        if (result != null && result.size() > 0) {
            for (TyreType tyreBrand : result) {
                PublishItem publishItem = new PublishItem();
                publishItem.setId(tyreBrand.getI_tl_identifier());
                publishItem.setName(tyreBrand.getNvc_name());
                datas.add(publishItem);
            }
            RecyclerView recyclerView = new RecyclerView(mContext);
            ll_type_layout.addView(recyclerView);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            ItemThreeAdapter xinajia = new ItemThreeAdapter();
            recyclerView.setAdapter(xinajia);
            xinajia.setNewData(datas);
            xinajia.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int postion) {
                    // Sets only TyreTypeId and the highlight. The list refreshes when sure_tyre is
                    // pressed.
                    TyreTypeId = datas.get(postion).getId() + "";
                    for (PublishItem e : datas) {
                        e.setSelected(false);
                    }
                    datas.get(postion).setSelected(true);
                    baseQuickAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        if (sixRefreshLayout != null) {
            // A refresh failure ends the spinner and shows the error layout. Any other failure is
            // treated as a failed load-more, so start is unchanged and the same page can be asked
            // for again.
            if (sixRefreshLayout.isRefreshing()) {
                sixRefreshLayout.setRefreshing(false);
                sixRefreshLayout.setEmptyView(R.layout.index_error_view);
            } else {
                mAdapter.loadMoreFail();
            }

        }

    }

    @Override
    public void onErrorInfo(String info, int type) {
        // The type argument is ignored; every error goes through onError.
        onError(info);
    }
}

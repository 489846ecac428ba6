/*
 * Shows a paged, pull-to-refresh list of CollectionOilgas entries for the logged-in user, loaded
 * through a presenter with start/limit paging. onCreateView binds the views, then initDatas
 * connects the presenter, adapter and listeners and starts the first refresh. The presenter's
 * success and error callbacks check whether the layout is still refreshing to decide between
 * replacing and appending data. start moves forward only after a load-more succeeds. A ClearEvent
 * with message "4" makes the presenter delete, and a successful delete reloads the list from page
 * one.
 */
package com.pelredor.clds.hcxy.fragment.zuji;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.hcxy.activity.web.OilGasChargingDetailsActivity;
import com.pelredor.clds.hcxy.adapter.zuji.ZujiOilgasAdapter;
import com.pelredor.clds.hcxy.constract.zuji.ZujiOilgasContract;
import com.pelredor.clds.hcxy.model.CollectionOilgas;
import com.pelredor.clds.hcxy.presenter.zuji.MyOilgasZujiPresenter;
import com.pelredor.clds.hcxy.util.ClearEvent;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZujiOilgasFragment extends BaseFragment implements ZujiOilgasContract.View {
    /**
     * Page number of the last page appended, starting at 1. A refresh resets it to 1, and a
     * load-more requests start + 1.
     */
    private int start = 1;
    /**
     * Page size sent with each request. A returned page shorter than this ends load-more.
     */
    private int limit = 10;
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    private ZujiOilgasAdapter mAdapter;
    ZujiOilgasContract.Presenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_tain, null, false);
        // Binding must come before initDatas, which dereferences refreshLayout.
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    private void initDatas() {
        mPresenter = new MyOilgasZujiPresenter();
        mPresenter.takeView(this);
        // The guard keeps EventBus from throwing on a second register when the view is rebuilt for
        // the same instance, which is unregistered only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mAdapter = new ZujiOilgasAdapter();
        refreshLayout.setAdapter(mAdapter);

        // A refresh always asks for page 1. MyApplication.user must be non-null here, because
        // getUserId is called on it without a check.
        refreshLayout.setRefreshListener(() -> {
            start = 1;
            mPresenter.GetMyFollowOilGasCharginghcxy(true,start+"",limit+"",MyApplication.user.getUserId()+"");
        });
        // Asks for the next page without changing start, which is bumped only in the success
        // callback. For example, after page 1 the request is "2", and on success start becomes 2.
        refreshLayout.setLoadMoreListener(() -> {
            mPresenter.GetMyFollowOilGasCharginghcxy(true,(start + 1)+"",limit+"",MyApplication.user.getUserId()+"");
        });
        // Placeholder while the first refresh runs. A result replaces it with empty_view1, and an
        // error replaces it with index_error_view.
        refreshLayout.setEmptyView(R.layout.loading_view);
        refreshLayout.autoRefresh();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data must hold CollectionOilgas items or this cast fails.
                CollectionOilgas collectionOilgas = (CollectionOilgas) adapter.getData().get(position);
                // The row container opens the details screen with isCollection 1, and the company
                // child opens the company page. Other child ids do nothing.
                if(view.getId() == R.id.linearlayout){
                    Intent intent =new Intent(mContext,OilGasChargingDetailsActivity.class);
                    intent.putExtra("userId",collectionOilgas.getI_ui_identifier());
                    intent.putExtra("followId",collectionOilgas.getI_ogc_identifier());
                    intent.putExtra("isCollection",1);
                    startActivity(intent);
                }else if(view.getId() == R.id.company){
                    Intent mIntent = new Intent(mContext, CompanyDetailsActivity.class);
                    if (MyApplication.user != null) {
                        mIntent.putExtra("loginUserId", MyApplication.user.getUserId() + "");
                    } else {
                        mIntent.putExtra("loginUserId", "");
                    }
                    mIntent.putExtra("companyName",collectionOilgas.getNvc_company());
                    mIntent.putExtra("userId",collectionOilgas.getUserId());
                    mContext.startActivity(mIntent);
                }
            }
        });

    }

    @Override
    public void GetMyFollowOilGasCharginghcxySuccess(List<CollectionOilgas> collectionOilgas) {
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // Still refreshing means this page answers a refresh, so it replaces the list. Otherwise
        // it answers a load-more and is appended.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(collectionOilgas);
            refreshLayout.setRefreshing(false);
        } else {
            start++;
            mAdapter.addData(collectionOilgas);
            mAdapter.loadMoreComplete();
            // A short page, such as 7 items against a limit of 10, tells the adapter there is
            // nothing further to load.
            if (collectionOilgas.size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void DelMyFollowSuccess() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        // During a refresh, the spinner stops and the error view is shown. Otherwise a load-more
        // failed, and because start was not advanced, the retry asks for the same page.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String message, int Lenght) {
        // Routes to onError so both error callbacks share one path. The int argument is not used.
        onError(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread. Only message "4" triggers the delete, so ClearEvents carrying
     * the values the sibling fragments handle are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ClearEvent animEndEvent) {
        if("4".equals(animEndEvent.getMessage())){
            mPresenter.DelMyFollow("7","1",MyApplication.user.getUserId()+"");
        }
    }
}

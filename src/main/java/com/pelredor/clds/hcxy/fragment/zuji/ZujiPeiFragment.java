/*
 * Shows a paged, pull-to-refresh list of CollectionPei entries for the logged-in user, fetched
 * through a presenter using start/limit paging. onCreateView binds the views, then initDatas
 * connects the presenter, adapter and listeners and triggers the first refresh. Presenter
 * callbacks replace the list while a refresh is in progress and append otherwise. Here start is
 * advanced before each load-more request and rolled back when that request fails. A ClearEvent
 * with message "1" asks the presenter to delete, and a successful delete reloads from page one.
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
import com.pelredor.clds.hcxy.activity.web.PeiDetailsActivity;
import com.pelredor.clds.hcxy.adapter.zuji.ZujiPeiAdapter;
import com.pelredor.clds.hcxy.constract.zuji.ZujiPeiContract;
import com.pelredor.clds.hcxy.model.CollectionPei;
import com.pelredor.clds.hcxy.presenter.zuji.MyPeiZujiPresenter;
import com.pelredor.clds.hcxy.util.ClearEvent;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZujiPeiFragment extends BaseFragment implements ZujiPeiContract.View {
    /**
     * Page number most recently requested, starting at 1. A load-more increments it before
     * requesting, and a failed load-more decrements it again.
     */
    private int start = 1;
    /**
     * Page size for each request. A returned page shorter than this ends load-more.
     */
    private int limit = 10;
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    private ZujiPeiAdapter mAdapter;
    ZujiPeiContract.Presenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_tain, null, false);
        // Must run before initDatas, which uses refreshLayout.
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    private void initDatas() {
        mPresenter = new MyPeiZujiPresenter();
        mPresenter.takeView(this);
        // The guard prevents EventBus from throwing on a repeated register when the view is
        // recreated, since unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mAdapter = new ZujiPeiAdapter();
        refreshLayout.setAdapter(mAdapter);

        // A refresh resets paging to page 1. MyApplication.user is dereferenced unchecked, so a
        // user must be stored.
        refreshLayout.setRefreshListener(() -> {
            start = 1;
            mPresenter.GetMyFollowOilGasCharginghcxy(true,start+"",limit+"",MyApplication.user.getUserId()+"");
        });
        // Advances start first and sends the new value. For example, from 1 this requests "2", and
        // the success callback leaves start unchanged.
        refreshLayout.setLoadMoreListener(() -> {
            start++;
            mPresenter.GetMyFollowOilGasCharginghcxy(true,start+"",limit+"",MyApplication.user.getUserId()+"");
        });
        // Placeholder for the first load. It is replaced by empty_view1 on success or
        // index_error_view on error.
        refreshLayout.setEmptyView(R.layout.loading_view);
        refreshLayout.autoRefresh();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter data must be CollectionPei or the cast throws.
                CollectionPei collectionPei = (CollectionPei) adapter.getData().get(position);
                // The row container opens the details screen with isCollection 1, and the company
                // child opens the company page. Other ids are ignored.
                if(view.getId() == R.id.linearlayout){
                    Intent intent =new Intent(mContext,PeiDetailsActivity.class);
                    intent.putExtra("userId",collectionPei.getI_ui_identifier());
                    intent.putExtra("followId",collectionPei.getI_fh_identifier());
                    intent.putExtra("isCollection",1);
                    startActivity(intent);
                }else if(view.getId() == R.id.company){
                    Intent mIntent = new Intent(mContext, CompanyDetailsActivity.class);
                    if (MyApplication.user != null) {
                        mIntent.putExtra("loginUserId", MyApplication.user.getUserId() + "");
                    } else {
                        mIntent.putExtra("loginUserId", "");
                    }
                    mIntent.putExtra("companyName",collectionPei.getNvc_company());
                    mIntent.putExtra("userId",collectionPei.getUserId());
                    mContext.startActivity(mIntent);
                }
            }
        });

    }

    @Override
    public void GetMyFollowOilGasCharginghcxySuccess(List<CollectionPei> collectionPeis) {
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // A refresh in progress means the page replaces the list. Otherwise it came from a
        // load-more and is appended.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(collectionPeis);
            refreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(collectionPeis);
            mAdapter.loadMoreComplete();
            // Fewer than limit items, for example 4 of 10, ends load-more.
            if (collectionPeis.size() < limit) {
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
        // A refresh error stops the spinner and shows the error view. A load-more error undoes the
        // earlier increment.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
            super.onError(message);
        } else {
            super.onError(message);
            // The rollback applies only while the adapter reports a load in progress. For example,
            // start 2 after a failed request for "2" returns to 1, so the retry asks for "2"
            // again.
            if (mAdapter.isLoading()) {
                start--;
            }
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String message, int Lenght) {
        // Funnels into onError. The int argument is not used.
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
     * Runs on the main thread. Only message "1" triggers the delete, and the other ClearEvent
     * values are left to the sibling fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ClearEvent animEndEvent) {
        if("1".equals(animEndEvent.getMessage())){
            mPresenter.DelMyFollow("8","1",MyApplication.user.getUserId()+"");
        }
    }
}

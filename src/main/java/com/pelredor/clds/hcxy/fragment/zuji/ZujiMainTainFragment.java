/*
 * Lists the user's CollectionMainTain follows page by page, using a MyMaintainZujiConstract
 * presenter and a SixRefreshLayout. initDatas, run from onCreateView after view binding, connects
 * presenter, EventBus, adapter and the two paging listeners, then triggers the first refresh.
 * GetMyFollowRepairsSuccess and onError check whether the layout is refreshing to decide between
 * replacing the list and appending or rolling back a page. The start cursor is shared by those
 * listeners and callbacks. A ClearEvent with "0" requests a delete through the presenter.
 * DelMyFollowSuccess and loadNoMoreData both reload the list.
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
import com.pelredor.clds.hcxy.activity.web.AutoRepairDetailsActivity;
import com.pelredor.clds.hcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.hcxy.adapter.zuji.ZujiMainTainAdapter;
import com.pelredor.clds.hcxy.constract.zuji.MyMaintainZujiConstract;
import com.pelredor.clds.hcxy.model.CollectionMainTain;
import com.pelredor.clds.hcxy.presenter.zuji.MyMaintainZujiPresenter;
import com.pelredor.clds.hcxy.util.ClearEvent;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZujiMainTainFragment extends BaseFragment implements MyMaintainZujiConstract.View {
    MyMaintainZujiConstract.Presenter mPresenter;
    /**
     * Left package-private so the same-package ViewBinder can set it.
     */
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Page cursor for the presenter requests. It is incremented before a load-more request and
     * decremented if that request fails.
     */
    private int start = 1;
    /**
     * Requested page size, and the threshold for detecting the last page.
     */
    private int limit = 10;
    private ZujiMainTainAdapter mAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.fragment_main_tain, null, false);
       unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    private void initDatas() {
        mPresenter = new MyMaintainZujiPresenter();
        mPresenter.takeView(this);
        // Registering a subscriber twice makes EventBus throw, so this guard makes the call
        // idempotent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mAdapter = new ZujiMainTainAdapter();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setRefreshListener(() -> {
            start = 1;
            mPresenter.GetMyFollowRepairs(true, start + "", limit + "", MyApplication.user.getUserId() + "");
        });
        // Raises the cursor before asking, e.g. start 1 becomes 2 and page 2 is requested.
        refreshLayout.setLoadMoreListener(() -> {
            start++;
            mPresenter.GetMyFollowRepairs(true, start + "", limit + "", MyApplication.user.getUserId() + "");
        });
        // The loading placeholder shows until the first callback swaps in the empty or error
        // layout.
        refreshLayout.setEmptyView(R.layout.loading_view);
        refreshLayout.autoRefresh();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The success callback fills this adapter with CollectionMainTain lists, which
                // keeps the cast valid.
                CollectionMainTain collectionMainTain = (CollectionMainTain) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_delete:
                        break;
                    case R.id.linearlayout:
                        Intent intent = new Intent(mContext, AutoRepairDetailsActivity.class);
                        intent.putExtra("userId", collectionMainTain.getI_ui_identifier());
                        intent.putExtra("followId", collectionMainTain.getI_ar_identifier());
                        intent.putExtra("isCollection", 1);
                        startActivity(intent);
                        break;
                    case R.id.company:
                        Intent intentd = new Intent(mContext, CompanyDetailsActivity.class);
                        // No user set yields an empty loginUserId rather than omitting the extra.
                        if(MyApplication.user != null){
                            intentd.putExtra("loginUserId",  MyApplication.user.getUserId() + "");
                        }else {
                            intentd.putExtra("loginUserId",  "");
                        }
                        intentd.putExtra("companyName",  collectionMainTain.getNvc_company());
                        intentd.putExtra("userId",  collectionMainTain.getUserId());
                        mContext.startActivity(intentd);
                        break;
                }
            }
        });
    }

    @Override
    public void GetMyFollowRepairsSuccess(List<CollectionMainTain> collectionMainTains) {
        // After any result the empty view becomes empty_view1, so a zero-item reply no longer
        // shows the loading view.
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // The refreshing flag separates a refresh reply, which replaces the data, from a load-more
        // reply, which is appended.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(collectionMainTains);
            refreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(collectionMainTains);
            mAdapter.loadMoreComplete();
            // For example, with limit 10, a page of 7 rows is the last one and load-more is ended;
            // 10 rows keep it enabled.
            if (collectionMainTains.size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * The returned string is ignored; a successful delete just reloads from the first page as at
     * startup.
     */
    @Override
    public void DelMyFollowSuccess(String baseModel) {
        refreshLayout.autoRefresh();
    }


    @Override
    public void loadNoMoreData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        // A failed refresh stops the spinner and switches the empty view to the error layout.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            // Reverts the pre-increment only for a load-more in progress; a failed page 4 returns
            // start to 3, so the next attempt retries page 4.
            if (mAdapter.isLoading()) {
                start--;
            }
            mAdapter.loadMoreFail();
        }

    }

    @Override
    public void onErrorInfo(String message, int code) {
        // The error code is not used; all errors follow onError.
        onError( message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initDatas so the bus drops this fragment once it is
        // destroyed.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ClearEvent event) {
        // This list answers only "0". It passes "4" and "1" with the user id to the presenter, and
        // success comes back through DelMyFollowSuccess.
        if("0".equals(event.getMessage())){
            mPresenter.DelMyFollow("4", "1", MyApplication.user.getUserId() + "");
        }
    }
}

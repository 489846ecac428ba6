/*
 * Pages through MendianModel follows with a ZujiMendianContract presenter, showing them in a
 * SixRefreshLayout. onCreateView binds the view and runs initDatas, which sets up the presenter,
 * EventBus, adapter and paging listeners and starts a refresh. Unlike a pre-incremented cursor,
 * load-more asks for the page after start and only moves start once that page arrives, so failures
 * need no rollback. A ClearEvent with "5" asks the presenter to delete follows, and
 * DelMyFollowSuccess reloads.
 */
package com.pelredor.clds.hcxy.fragment.zuji;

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
import com.pelredor.clds.hcxy.adapter.zuji.ZujiMendianAdapter;
import com.pelredor.clds.hcxy.constract.zuji.ZujiMendianContract;
import com.pelredor.clds.hcxy.model.MendianModel;
import com.pelredor.clds.hcxy.presenter.zuji.MyMendianZujiPresenter;
import com.pelredor.clds.hcxy.util.ClearEvent;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZujiMenDianFragment extends BaseFragment implements ZujiMendianContract.View {

    ZujiMendianContract.Presenter mPresenter;
    Unbinder unbinder;
    private ZujiMendianAdapter mAdapter;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    /**
     * One-based page number. Refresh resets it to 1 and load-more increments it once the
     * requested page arrives.
     */
    private int start = 1;
    /**
     * Page size sent with each request, and the threshold for spotting the last page.
     */
    private int limit = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_tain, null, false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    private void initDatas() {
        mPresenter = new MyMendianZujiPresenter();
        mPresenter.takeView(this);
        // EventBus throws on a duplicate registration, so the check guards repeated setup.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mAdapter = new ZujiMendianAdapter();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setRefreshListener(() -> {
            start = 1;
            mPresenter.GetMyFollowOilGasCharginghcxy(true, start + "", limit + "", MyApplication.user.getUserId() + "");
        });
        refreshLayout.setLoadMoreListener(() -> {
            // For example, with start 2 the request is for page 3; start stays 2 until the page
            // succeeds.
            mPresenter.GetMyFollowOilGasCharginghcxy(true, (start + 1) + "", limit + "", MyApplication.user.getUserId() + "");
        });

        // The loading placeholder remains until the first reply replaces it with the empty or
        // error layout.
        refreshLayout.setEmptyView(R.layout.loading_view);
        refreshLayout.autoRefresh();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MendianModel mendianModel = (MendianModel) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_delete:
                        break;
                    case R.id.linearlayout:
                        break;
                }
            }
        });
    }


    @Override
    public void GetMyFollowOilGasCharginghcxySuccess(List<MendianModel> mendianModels) {
        // Swaps the placeholder for the empty layout, so a zero-item reply shows as empty rather
        // than loading.
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // A refreshing layout marks a reply to the refresh listener, whose data replaces the list;
        // any other reply is a load-more page that is appended.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(mendianModels);
            refreshLayout.setRefreshing(false);

        } else {
            start++;
            mAdapter.addData(mendianModels);
            mAdapter.loadMoreComplete();
            // With limit 10, a page of 3 items is treated as the last, so load-more stops; 10
            // items keep it going.
            if (mendianModels.size() < limit) {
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
        // A failed refresh stops the spinner and shows the error layout as the empty view.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            // start was never raised for the failed page, so the next load-more requests the same
            // page again.
            mAdapter.loadMoreFail();
        }

    }

    @Override
    public void onErrorInfo(String message, int code) {
        // The code is discarded; errors all go through onError.
        onError(message);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registration made in initDatas so no ClearEvent reaches the destroyed
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ClearEvent event) {
        // Only "5" applies here. An empty first code and "2" are passed with the user id, and a
        // delete reported through DelMyFollowSuccess reloads the list.
        if ("5".equals(event.getMessage())) {
            mPresenter.DelMyFollow("", "2", MyApplication.user.getUserId() + "");
        }
    }
}

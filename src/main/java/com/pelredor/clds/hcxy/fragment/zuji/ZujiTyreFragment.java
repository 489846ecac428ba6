/*
 * Shows a paged, pull-to-refresh list of MycollectionTyre entries for the logged-in user, fetched
 * through a presenter with start/limit paging. onCreateView binds the views, then initDatas
 * connects the presenter, adapter and listeners before the first refresh. Callbacks replace the
 * list while refreshing and append otherwise, and start advances only after a load-more succeeds.
 * A delete can be triggered both by a tv_delete child click and by a ClearEvent with message "2",
 * and both send the same presenter call. A successful delete reloads the list from page one.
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
import com.pelredor.clds.hcxy.activity.web.TyreHcxyDetailsActivity;
import com.pelredor.clds.hcxy.adapter.zuji.ZujiTyreAdapter;
import com.pelredor.clds.hcxy.constract.zuji.MyTyreZujiConstract;
import com.pelredor.clds.hcxy.model.MycollectionTyre;
import com.pelredor.clds.hcxy.presenter.zuji.MyTyreZujiPresenter;
import com.pelredor.clds.hcxy.util.ClearEvent;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZujiTyreFragment extends BaseFragment implements MyTyreZujiConstract.View {
    /**
     * Page number of the last appended page, starting at 1. A refresh resets it, and a load-more
     * requests start + 1.
     */
    private int start = 1;
    /**
     * Page size per request. A returned page shorter than this stops load-more.
     */
    private int limit = 10;
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    private ZujiTyreAdapter mAdapter;
    MyTyreZujiConstract.Presenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_tain, null, false);
        // Binding precedes initDatas, which reads refreshLayout.
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    private void initDatas() {
        mPresenter = new MyTyreZujiPresenter();
        mPresenter.takeView(this);
        // The guard avoids EventBus throwing on a second register if the view is recreated, since
        // unregistering waits until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mAdapter = new ZujiTyreAdapter();
        refreshLayout.setAdapter(mAdapter);

        // A refresh always requests page 1. A stored MyApplication.user is required because it is
        // dereferenced without a check.
        refreshLayout.setRefreshListener(() -> {
            start = 1;
            mPresenter.GetMyFollowTyreHcxy(true,start+"",limit+"",MyApplication.user.getUserId()+"");
        });
        // start is left unchanged here and incremented only on success. For example, after page 1
        // the request is "2", and success sets start to 2.
        refreshLayout.setLoadMoreListener(() -> {
            mPresenter.GetMyFollowTyreHcxy(true,(start + 1)+"",limit+"",MyApplication.user.getUserId()+"");
        });
        // Placeholder until the first result or error swaps in empty_view1 or index_error_view.
        refreshLayout.setEmptyView(R.layout.loading_view);
        refreshLayout.autoRefresh();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast requires the adapter data to be MycollectionTyre.
                MycollectionTyre tyreCollection = (MycollectionTyre) adapter.getData().get(position);
                // The delete arguments are fixed and match the ClearEvent handler, so they do not
                // depend on the clicked position. The row container opens the details screen, and
                // the company child opens the company page.
                if(view.getId() == R.id.tv_delete){
                    mPresenter.DelMyFollow("5","1",MyApplication.user.getUserId()+"");
                }else if(view.getId() == R.id.linearlayout){
                    Intent intent =new Intent(mContext,TyreHcxyDetailsActivity.class);
                    intent.putExtra("userId",tyreCollection.getI_ui_identifier());
                    intent.putExtra("followId",tyreCollection.getI_th_identifier());
                    intent.putExtra("isCollection",1);
                    startActivity(intent);
                }else if(view.getId() == R.id.company){
                    Intent mIntent = new Intent(mContext, CompanyDetailsActivity.class);
                    if (MyApplication.user != null) {
                        mIntent.putExtra("loginUserId", MyApplication.user.getUserId() + "");
                    } else {
                        mIntent.putExtra("loginUserId", "");
                    }
                    mIntent.putExtra("companyName",tyreCollection.getNvc_company());
                    mIntent.putExtra("userId",tyreCollection.getUserId());
                    mContext.startActivity(mIntent);
                }
            }
        });

    }

    @Override
    public void GetMyFollowTyreHcxySuccess(List<MycollectionTyre> collectionTyres) {
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // Still refreshing means this page answers a refresh and replaces the data. Otherwise it
        // is a load-more page and is appended.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(collectionTyres);
            refreshLayout.setRefreshing(false);
        } else {
            start++;
            mAdapter.addData(collectionTyres);
            mAdapter.loadMoreComplete();
            // A page smaller than limit, for example 3 of 10, marks the end of the list.
            if (collectionTyres.size() < limit) {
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
        // On a refresh error, the spinner stops and the error view appears. Otherwise a load-more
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
        // Shares onError's handling. The int argument is ignored.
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
     * Delivered on the main thread. Only message "2" triggers the delete, so the values the other
     * fragments handle have no effect here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ClearEvent animEndEvent) {
        if("2".equals(animEndEvent.getMessage())){
            mPresenter.DelMyFollow("5","1",MyApplication.user.getUserId()+"");
        }
    }
}

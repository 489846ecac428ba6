/*
 * Lists the current user's rescue records with state 3 and lets the user resend, delete or open
 * each one. onCreateView binds refreshLayout, then initViews creates both presenters, wires
 * refresh and load-more to the same record request and handles item clicks. GetRescueInforSuccess
 * keeps only state 3 records, and a state change or delete reloads the list. The fragment swaps
 * EventBus messages with PublishFragment: it reloads on "ding" and posts "zy" after a state
 * change, so each list follows changes made in the other.
 */
package com.pelredor.clds.hcxy.fragment.help;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.help.RescueDetailsActivity;
import com.pelredor.clds.hcxy.adapter.help.RevokeAdapter;
import com.pelredor.clds.hcxy.constract.help.ChangeRescueStateContract;
import com.pelredor.clds.hcxy.constract.help.GetRescueInforContract;
import com.pelredor.clds.hcxy.model.RescueInfor;
import com.pelredor.clds.hcxy.presenter.help.ChangeRescueStatePresenter;
import com.pelredor.clds.hcxy.presenter.help.GetRescueInforPresenter;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RevokeFragment extends BaseFragment implements GetRescueInforContract.View,
        ChangeRescueStateContract.View
{

    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;

    GetRescueInforContract.Presenter mPresenter;
    ChangeRescueStateContract.Presenter bPresenter;

    RevokeAdapter mAdapter;

    Unbinder unbinder;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View contentView = inflater.inflate(R.layout.fragment_revoke, null, false);
        unbinder = ButterKnife.bind(this, contentView);
        // initDatas is empty; the presenters are created at the top of initViews instead, before
        // the listeners that use them.
        initDatas();
        initViews();
        // Prevents a second register when the view is recreated while the fragment is still
        // registered.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        return contentView;
    }

    @Override
    public void onResume()
    {
        refreshLayout.autoRefresh();
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        // Reloads on both hide and show.
        refreshLayout.autoRefresh();

    }

    private void initDatas() {

    }

    protected void initViews()
    {
        mPresenter = new GetRescueInforPresenter();
        mPresenter.takeView(this);
        bPresenter = new ChangeRescueStatePresenter();
        bPresenter.takeView(this);
        mAdapter = new RevokeAdapter();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setRefreshListener(new SixRefreshLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more send the identical request; only the branch of
                // GetRescueInforSuccess that handles the reply differs.
                mPresenter.GetMyRescueHcxy(MyApplication.user.getUserId()+"",null,false,null,null);
            }
        });
        refreshLayout.setLoadMoreListener(new SixRefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.GetMyRescueHcxy(MyApplication.user.getUserId()+"",null,false,null,null);
            }
        });
        refreshLayout.setEmptyView(R.layout.loading_view);
        refreshLayout.autoRefresh();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RescueInfor rescueInfor = (RescueInfor) adapter.getData().get(position);
                // Resend sets state 1, which moves the record back to PublishFragment's list; if
                // its stored publish time is still over three hours old, PublishFragment's next
                // load sets it back to state 3.
                if (view.getId() == R.id.resend)
                {
                    bPresenter.ChangeMyRescueHcxyState(rescueInfor.getI_rh_identifier() + "","1");

                }else if (view.getId() == R.id.delete)
                {
                    // Deletes the record by identifier; DeleteRescueSuccess then reloads.
                    bPresenter.DeleteRescueHcxy(rescueInfor.getI_rh_identifier() + "");
                }else if (view.getId() == R.id.help)
                {
                    // Same extras as PublishFragment passes, so the detail screen opens the same
                    // way from either list.
                    Intent intent = new Intent(mContext, RescueDetailsActivity.class);
                    intent.putExtra("chezhu","chezhu");
                    intent.putExtra("RescueInfor",rescueInfor);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void GetRescueInforSuccess(List<RescueInfor> result) {
        List<RescueInfor> rescueInforList = new ArrayList<>();
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // A refresh reply replaces the list; a load-more reply is not used and only ends loading.
        if (refreshLayout.isRefreshing())
        {
            // If no record has state 3, setNewData is never called and the cleared list shows
            // empty_view1.
            mAdapter.getData().clear();
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getI_state() == 3)
                {
                    rescueInforList.add(result.get(i));
                    // Reset with the same growing list each time, so after the loop the adapter
                    // shows every state 3 record in reply order.
                    mAdapter.setNewData(rescueInforList);
                }
            }

            // Refreshing stops here after the list is filled, while PublishFragment stops it
            // before its loop.
            refreshLayout.setRefreshing(false);
        }else {
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
        // A failed refresh puts the error layout in place of the list; a failed load-more is
        // reported to the adapter.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        }else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String info, int code) {
        onError(info);

    }


    @Override
    public void ChangeRescueStateSuccess(String result) {
        // Notifies the adapter, then reloads so the changed record leaves this list.
        mAdapter.notifyDataSetChanged();
        refreshLayout.autoRefresh();
        // Posted to every MessageEvent subscriber, so PublishFragment refreshes; this fragment
        // ignores it.
        EventBus.getDefault().post(new MessageEvent("zy", null));
    }

    @Override
    public void DeleteRescueSuccess(String result) {
        Toast.makeText(mContext,"删除成功",Toast.LENGTH_SHORT).show();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)  // ThreadMode指定为主线程模式
    public void onMoonEvent(MessageEvent event) {
        // PublishFragment posts "ding" after each state change it makes, including its automatic
        // three-hour change to state 3.
        Logger.e("onEvent");
        // Refreshes only on a MessageEvent whose text is "ding".
        if ("ding".equals(event.getMessage()))
        {
            refreshLayout.autoRefresh();
        }

    }





}

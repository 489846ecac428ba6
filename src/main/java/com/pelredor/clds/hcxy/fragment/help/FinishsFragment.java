/*
 * Shows the current user's rescue requests that have state 2, and lets each row be resent, deleted
 * or opened in a detail screen. One presenter fetches the list and another changes or deletes an
 * entry; initViews attaches both, and it must run after ButterKnife binding because it uses
 * refreshLayout. A reply is shown only while the layout is refreshing. After a state change or a
 * delete, the adapter is emptied and a refresh starts.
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
import com.pelredor.clds.hcxy.adapter.help.FinishAdapter;
import com.pelredor.clds.hcxy.constract.help.ChangeRescueStateContract;
import com.pelredor.clds.hcxy.constract.help.GetRescueInforContract;
import com.pelredor.clds.hcxy.model.RescueInfor;
import com.pelredor.clds.hcxy.presenter.help.ChangeRescueStatePresenter;
import com.pelredor.clds.hcxy.presenter.help.GetRescueInforPresenter;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FinishsFragment extends BaseFragment implements GetRescueInforContract.View, ChangeRescueStateContract.View{

    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    Unbinder unbinder;

    FinishAdapter mAdapter;

    GetRescueInforContract.Presenter mPresenter;
    ChangeRescueStateContract.Presenter bPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the root layout's XML layout parameters are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.fragment_finish, null, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        initDatas();
        // A refresh starts on creation, on each resume and on every visibility change, so the list
        // is fetched again whenever the fragment returns to view.
        refreshLayout.autoRefresh();
        return view;
    }

    @Override
    public void onResume() {
        refreshLayout.autoRefresh();
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        refreshLayout.autoRefresh();
    }

    protected void initViews() {
        mPresenter = new GetRescueInforPresenter();
        mPresenter.takeView(this);

        bPresenter = new ChangeRescueStatePresenter();
        bPresenter.takeView(this);

        mAdapter = new FinishAdapter();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setRefreshListener(() -> {
            // Only the user id is sent; every other argument is null or false, so no page values
            // go with the request.
            mPresenter.GetMyRescueHcxy(MyApplication.user.getUserId()+"",null, false, null,null);
        });

        refreshLayout.setLoadMoreListener(() -> {
            // Load-more sends the same request as refresh, and GetRescueInforSuccess then only
            // ends the load-more state, so no rows are appended.
            mPresenter.GetMyRescueHcxy(MyApplication.user.getUserId()+"",null, false, null,null);

        });

        // The loading layout shows until the first reply; GetRescueInforSuccess swaps in
        // empty_view1 and onError swaps in index_error_view.
        refreshLayout.setEmptyView(R.layout.loading_view);
        refreshLayout.autoRefresh();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's data by position, so that data must match
                // what is shown.
                RescueInfor mRescueInfor = (RescueInfor) adapter.getData().get(position);
                if(view.getId() == R.id.resend) {

                    // Resend sets the entry's state to "1", and the success callback clears the
                    // list and refreshes.
                    bPresenter.ChangeMyRescueHcxyState(mRescueInfor.getI_rh_identifier()+"","1");

                }else if(view.getId() == R.id.delete) {
                    bPresenter.DeleteRescueHcxy(mRescueInfor.getI_rh_identifier()+"");

                }else if(view.getId() == R.id.help) {
                    Intent intent = new Intent(mContext, RescueDetailsActivity.class);
                    intent.putExtra("chezhu", "chezhu");
                    // RescueInfor travels as an Intent extra, so it must be Serializable or
                    // Parcelable.
                    intent.putExtra("RescueInfor", mRescueInfor);
                    startActivity(intent);

                }
            }
        });

    }

    private void initDatas() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void GetRescueInforSuccess(List<RescueInfor> list) {
        List<RescueInfor> article = new ArrayList<>();
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // The refreshing flag separates a refresh reply from a load-more reply, since both come
        // from the same request.
        if (refreshLayout.isRefreshing()) {
            // keep only finished rescues (state 2)
            for(int i =0;i<list.size();i++){
                if(list.get(i).getI_state()==2){

                    article.add(list.get(i));
                }
            }
            // For example, a reply with states 1, 2, 2 shows two rows; an empty reply, or one with
            // no state 2, shows empty_view1.
            mAdapter.setNewData(article);
            refreshLayout.setRefreshing(false);
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
        }

    }

    @Override
    public void onError(String message) {
        super.onError(message);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String info, int type) {
        // Info errors go through the same refresh or load-more handling as plain errors.
        onError(info);
    }

    @Override
    public void ChangeRescueStateSuccess(String message) {
        // The list is cleared before autoRefresh, so old rows are not shown until setNewData
        // replaces them.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        refreshLayout.autoRefresh();
    }

    @Override
    public void DeleteRescueSuccess(String message) {

        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
        mPresenter.GetMyRescueHcxy(MyApplication.user.getUserId()+"",null, false, null,null);
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        refreshLayout.autoRefresh();

    }
}

/*
 * Shows the current user's rescue history in a pull-to-refresh list and lets the user open or
 * delete an entry. initDatas creates the presenter and adapter and starts a refresh. The presenter
 * then calls back GetRescueHcxyHistorySuccess with the list, or DelRescueHcxyHistorySuccess after
 * a delete, which in turn triggers a new refresh. initViews registers the item-child click handler
 * on mAdapter, so it needs initDatas to have run first.
 */
package com.pelredor.clds.hcxy.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.adapter.help.BusinesHistory;
import com.pelredor.clds.hcxy.constract.help.GetRescueHcxyHistoryContract;
import com.pelredor.clds.hcxy.model.RescueInforHis;
import com.pelredor.clds.hcxy.presenter.help.GetRescueHcxyHistoryPresenter;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BusinessRescueActivity extends BaseActivity implements GetRescueHcxyHistoryContract.View {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.image_close)
    ImageView imageClose;
    @BindView(R.id.little_title)
    RelativeLayout littleTitle;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    @BindView(R.id.toolbar_title_right)
    TextView toolbarTitleRight;
    GetRescueHcxyHistoryContract.Presenter mPresenter;
    private BusinesHistory mAdapter;
    private String tel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and bound before super.onCreate, so the bound fields are non-null for
        // anything run from the base onCreate and for the lines below.
        setContentView(R.layout.activity_business_rescue);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        littleTitle.setVisibility(View.GONE);
        toolbarTitleRight.setVisibility(View.GONE);
        toolbarTitle.setText("救援记录");
    }

    @Override
    protected void initDatas() {
        mPresenter = new GetRescueHcxyHistoryPresenter();
        mPresenter.takeView(this);
        mAdapter = new BusinesHistory();
        refreshLayout.setAdapter(mAdapter);
        // Refresh and load-more send the same request: the user id as a string, with null and
        // false for the other arguments. The success callback tells the two apart only by
        // isRefreshing.
        refreshLayout.setRefreshListener(() -> mPresenter.GetRescueHcxyHistory(MyApplication.user.getUserId() + "", null, false, null, null));
        refreshLayout.setLoadMoreListener(() -> mPresenter.GetRescueHcxyHistory(MyApplication.user.getUserId() + "", null, false, null, null));
        // A loading layout serves as the empty view until the first result arrives. The success
        // callback then swaps it for the real empty layout.
        refreshLayout.setEmptyView(R.layout.loading_view);
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initViews() {
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data, so the clicked row and the entry
                // match even after a refresh has replaced the list.
                RescueInforHis rescueInforHis = (RescueInforHis) adapter.getData().get(position);
                if (view.getId() == R.id.help) {
                    Intent intent = new Intent(BusinessRescueActivity.this, RescueDetailsActivity.class);
                    intent.putExtra("RescueInforHis", rescueInforHis);
                    startActivity(intent);
                } else if (view.getId() == R.id.tv_delete) {
                    // Deletes by the entry's identifier converted to a string. The list is
                    // reloaded only when DelRescueHcxyHistorySuccess is called.
                    mPresenter.DelRescueHcxyHistory(rescueInforHis.getI_rhh_identifier()+"");

                }
            }
        });

    }

    @OnClick({R.id.image_close, R.id.toolbar_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.image_close:
                // Hides the little title strip, which onCreate already sets to GONE.
                littleTitle.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void GetRescueHcxyHistorySuccess(List<RescueInforHis> data) {
        List<RescueInforHis> mlist = new ArrayList<>();
        // Set on every success, so from now on an empty result shows empty_view1 instead of the
        // loading view.
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // During a refresh, the result is copied into a fresh list that replaces the adapter's
        // data. Otherwise the call came from load-more: its data is not added, and the adapter is
        // told loading has ended with no more pages. data must be non-null for the copy.
        if (refreshLayout.isRefreshing()) {
            for (int i = 0; i < data.size(); i++) {
                mlist.add(data.get(i));
            }
            mAdapter.setNewData(mlist);
            refreshLayout.setRefreshing(false);
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();

        }
    }

    @Override
    public void DelRescueHcxyHistorySuccess() {
        // Reloads the list so the deleted entry disappears; the toast confirms the delete.
        refreshLayout.autoRefresh();
        Toast.makeText(mContext,"删除成功",Toast.LENGTH_SHORT).show();
    }

}

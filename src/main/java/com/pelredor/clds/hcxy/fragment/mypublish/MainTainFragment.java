/*
 * Shows the current user's repair entries in a paged pull-to-refresh list, where each row can be
 * edited, deleted or opened. Refresh and load-more gestures on the SixRefreshLayout call
 * GetAutoRepair on SerchMainTainFragmentPresenter. The presenter replies through
 * GetAutoRepairSuccess, DeleteAutoRepairSuccess or onError. The page counter start is shared by
 * the listeners and the success callback. The refresh state of the layout tells a first-page reply
 * apart from a load-more reply.
 */
package com.pelredor.clds.hcxy.fragment.mypublish;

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
import com.pelredor.clds.hcxy.activity.publish.PublishMaintainActivity;
import com.pelredor.clds.hcxy.activity.web.AutoRepairDetailsActivity;
import com.pelredor.clds.hcxy.adapter.MainTainAdapter;
import com.pelredor.clds.hcxy.constract.serch.SerchMainTainFragmentContract;
import com.pelredor.clds.hcxy.model.Contact;
import com.pelredor.clds.hcxy.model.Tain;
import com.pelredor.clds.hcxy.presenter.serch.SerchMainTainFragmentPresenter;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

public class MainTainFragment extends BaseFragment implements SerchMainTainFragmentContract.View {
    private String cityId;//城市
    private String CarBrandId;
    private String zihi;//子项
    private String proId;//省
    private String countryId;//区县
    private String RapstId;//资质类别
    private String LoadId;//服务区域

    private MainTainAdapter mAdapter;
    private SerchMainTainFragmentPresenter mPresenter;
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    /**
     * 1-based number of the last page loaded; reset to 1 on refresh and raised only after a
     * load-more page arrives.
     */
    private int start = 1;
    private int limit = 10;
    List<Contact> contacts;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_tain, null, false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();

        return view;
    }
    @Override
    public void onResume() {
        // Asks for a refresh on every resume, so the list is fetched again after returning from
        // the edit or detail screen.
        refreshLayout.autoRefresh();
        super.onResume();
    }

    private void initDatas() {
        mPresenter = new SerchMainTainFragmentPresenter();
        mPresenter.takeView(this);
        mAdapter = new MainTainAdapter();
        refreshLayout.setAdapter(mAdapter);

        refreshLayout.setRefreshListener(() -> {
            start = 1;
            // The first two arguments are the same fixed values in both listeners.
            // MyApplication.user must not be null here.
            mPresenter.GetAutoRepair("4", "0315", null,null, true
                     , start, limit, null, null,
                    null, null, null, null, null, null,  MyApplication.user.getUserId()+"", MyApplication.longitude+"", MyApplication.latitude+"");

        });
        refreshLayout.setLoadMoreListener(() -> {
            // Passes start + 1 but leaves start alone until success, so a failed load-more retries
            // the same page. For example, start 2 requests page 3 and becomes 3 only when that
            // page arrives.
            mPresenter.GetAutoRepair("4", "0315", null,null, true
                     , start + 1, limit, null, null,
                    null, null, null, null, null, null,  MyApplication.user.getUserId()+"", MyApplication.longitude+"", MyApplication.latitude+"");

        });
        // Replaced by empty_view1 on the first result, or by index_error_view if the refresh
        // fails.
        refreshLayout.setEmptyView(R.layout.loading_view);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Tain model = (Tain) adapter.getData().get(position);
                if (view.getId() == R.id.tv_update) {
                    Intent intent = new Intent(mContext, PublishMaintainActivity.class);
                    intent.putExtra("model", model);
                    startActivityForResult(intent, 0);
                } else if (view.getId() == R.id.tv_delete) {
                    mPresenter.DeleteAutoRepair(model.getI_ar_identifier()+"");
                } else if (view.getId() == R.id.linearlayout) {
                    Intent intent=new Intent(mContext, AutoRepairDetailsActivity.class);
                    intent.putExtra("followId",model.getI_ar_identifier());
                    // Started through mContext, not through the fragment as the edit screen is, so
                    // no result comes back to this fragment.
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void GetAutoRepairSuccess(ResultTwo<List<Tain>> data) {
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // While refreshing, the reply is page 1 and replaces the list; otherwise it is appended as
        // the next page.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(data.getData());
            data.getTotalCount();
            refreshLayout.setRefreshing(false);
        } else {
            start++;
            mAdapter.addData(data.getData());
            mAdapter.loadMoreComplete();
            // With limit 10, a page of 4 items tells the adapter there is no more to load. A page
            // of exactly 10 keeps load-more open.
            if (data.getData().size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void DeleteAutoRepairSuccess() {
        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
        // Asks for a new load so the deleted entry leaves the list.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // A refresh failure stops the spinner and shows the error layout. A load-more failure
        // shows the adapter's failed state, and start keeps its value.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String message, int code) {
        // The code is ignored, so every error goes through onError.
        onError(message);
    }
}

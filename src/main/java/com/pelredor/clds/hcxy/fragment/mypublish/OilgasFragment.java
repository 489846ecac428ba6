/*
 * Lists the current user's oil and gas entries in a paged pull-to-refresh list; each row offers
 * edit, delete and a detail screen. SerchOilgasFragmentPresenter is driven by the refresh and
 * load-more listeners through GetOilGasCharging. It answers via GetOilGasChargingHcxySuccess,
 * DeleteOilGasChargingSuccess or onError. The page counter start links the requests and replies,
 * and the layout's refresh state tells which kind of reply arrived.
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
import com.pelredor.clds.hcxy.activity.publish.PublishOilgasActivity;
import com.pelredor.clds.hcxy.activity.web.OilGasChargingDetailsActivity;
import com.pelredor.clds.hcxy.adapter.OilgasAdapter;
import com.pelredor.clds.hcxy.constract.serch.SerchOilgasFragmentContract;
import com.pelredor.clds.hcxy.model.Oilgas;
import com.pelredor.clds.hcxy.presenter.serch.SerchOilgasFragmentPresenter;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

public class OilgasFragment extends BaseFragment implements SerchOilgasFragmentContract.View {
    private int count;
    private OilgasAdapter mAdapter;
    private SerchOilgasFragmentPresenter mPresenter;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    /**
     * 1-based number of the last page loaded; set to 1 by refresh and advanced only when a
     * load-more page succeeds.
     */
    private int start = 1;
    private int limit = 10;

    private String BrandId;//：品牌
    private String TyreLinesId;//:轮胎花纹
    private String TyreStandardId;//:轮胎规格
    private String TyreTypeId;//:轮胎类型

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the same layout as MainTainFragment, so that layout must keep a view with id
        // refresh_layout for the binding to succeed.
        View view = inflater.inflate(R.layout.fragment_main_tain, null, false);
       unbinder= ButterKnife.bind(this, view);
        initDatas();

        return view;
    }

    @Override
    public void onResume() {
        // Asks for a refresh on every resume, including returns from the edit and detail screens.
        refreshLayout.autoRefresh();
        super.onResume();
    }

    private void initDatas() {
        mPresenter = new SerchOilgasFragmentPresenter();
        mPresenter.takeView(this);
        mAdapter = new OilgasAdapter();
        refreshLayout.setAdapter(mAdapter);

        refreshLayout.setRefreshListener(() -> {
            start = 1;
            // Refresh always asks for page 1; MyApplication.user must be set, since getUserId is
            // called on it.
            mPresenter.GetOilGasCharging(null, null, null, null
                    , true, start, limit, null, null, null,
                    null, null, null, MyApplication.user.getUserId()+"", MyApplication.longitude+"", MyApplication.latitude+"");

        });
        refreshLayout.setLoadMoreListener(() -> {
            // Asks for start + 1 without changing start; start is raised in the success callback.
            // For example, start 1 requests page 2, and a failure leaves the next try at page 2.
            mPresenter.GetOilGasCharging(null, null, null, null
                    , true, start + 1, limit, null, null, null,
                    null, null, null, MyApplication.user.getUserId()+"", MyApplication.longitude+"", MyApplication.latitude+"");
        });
        // Swapped for empty_view1 once a result arrives, or for index_error_view when a refresh
        // fails.
        refreshLayout.setEmptyView(R.layout.loading_view);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Oilgas model = (Oilgas) adapter.getData().get(position);
                if (view.getId() == R.id.tv_update) {
                    Intent intent = new Intent(mContext, PublishOilgasActivity.class);
                    intent.putExtra("model", model);
                    startActivityForResult(intent, 0);
                } else if (view.getId() == R.id.tv_delete) {
                    mPresenter.DeleteOilGasCharging(model.getI_ogc_identifier()+"");
                } else if (view.getId() == R.id.linearlayout) {
                    Intent intent=new Intent(mContext, OilGasChargingDetailsActivity.class);
                    intent.putExtra("followId",model.getI_ogc_identifier());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void GetOilGasChargingHcxySuccess(ResultTwo<List<Oilgas>> data) {
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // A reply during a refresh replaces the list; any other reply is treated as the next page
        // and appended.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(data.getData());
            refreshLayout.setRefreshing(false);
        } else {
            start++;
            mAdapter.addData(data.getData());
            mAdapter.loadMoreComplete();
            // With limit 10, a page of 9 items ends paging. A full page keeps load-more available.
            if (data.getData().size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
    }
    @Override
    public void DeleteOilGasChargingSuccess() {
        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
      // Asks for a reload so the deleted entry no longer shows.
      refreshLayout.autoRefresh();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // A failed refresh stops the spinner and shows the error layout. A failed load-more shows
        // the adapter's failure state and keeps start unchanged.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String message, int code) {
        // The code is not used, so every error is handled by onError.
        onError(message);
    }
}

/*
 * Lists lube entries for the current user id in a paged pull-to-refresh list, with delete, edit
 * and detail actions on each row. The fragment is the view of SerchLubeFragmentPresenter. Refresh
 * and load-more listeners on the SixRefreshLayout call GetLubeHcxy, and results come back through
 * GetLubeHcxySuccess, DeleteLubeHcxySuccess or onError. The listeners and callbacks share the page
 * counter start. isRefreshing decides whether a reply replaces the list or extends it.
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
import com.pelredor.clds.hcxy.activity.publish.PublishLubeActivity;
import com.pelredor.clds.hcxy.activity.web.LubeHcxyDetailsActivity;
import com.pelredor.clds.hcxy.adapter.LubeAdapter;
import com.pelredor.clds.hcxy.constract.serch.SerchLubeFragmentContract;
import com.pelredor.clds.hcxy.model.LuBe;
import com.pelredor.clds.hcxy.presenter.serch.SerchLubeFragmentPresenter;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

public class LubeFragment extends BaseFragment implements SerchLubeFragmentContract.View {
    private LubeAdapter mAdapter;
    private SerchLubeFragmentPresenter mPresenter;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    /**
     * 1-based number of the last page loaded successfully; a refresh resets it to 1, and it only
     * advances in the load-more branch of GetLubeHcxySuccess.
     */
    private int start = 1;
    private int limit = 10;
    private String BrandId;//品牌
    private String ApiGradeId;//级别
    private String Cubage;// 升量

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lube, null, false);
           unbinder = ButterKnife.bind(this,view);
        initDatas();

        return view;
    }

    @Override
    public void onResume() {
        // Asks for a refresh on every resume, including returns from the edit and detail screens
        // opened below.
        refreshLayout.autoRefresh();
        super.onResume();
    }



    private void initDatas() {
        mPresenter =new SerchLubeFragmentPresenter();
        mPresenter.takeView(this);
        mAdapter = new LubeAdapter();
        refreshLayout.setAdapter(mAdapter);

        // MyApplication.user must be set before this runs, since getUserId is called on it.
        refreshLayout.setRefreshListener(() -> {
            start = 1;
            mPresenter.GetLubeHcxy(null, null,
                    null, null, true
                    , start, limit, null, null,
                    null, null, null, null, MyApplication.user.getUserId()+"", MyApplication.longitude+"", MyApplication.latitude+"");
        });

        // Requests start + 1 without changing start, so a failed load-more asks for the same page
        // again. For example, after a refresh start is 1, this requests page 2, and start becomes
        // 2 only when that page arrives.
        refreshLayout.setLoadMoreListener(() -> {
            mPresenter.GetLubeHcxy(null, null,
                    null, null, true
                    , start + 1, limit, null, null,
                    null, null, null, null, MyApplication.user.getUserId()+"", MyApplication.longitude+"", MyApplication.latitude+"");
        });
        // Stays until the first reply: a result swaps in empty_view1, and a failed refresh swaps
        // in index_error_view.
        refreshLayout.setEmptyView(R.layout.loading_view);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LuBe model = (LuBe) adapter.getData().get(position);
                if (view.getId() == R.id.tv_delete) {
                    mPresenter.DeleteLubeHcxy(model.getI_th_identifier()+"");
                } else if (view.getId() == R.id.tv_update) {
                    Intent intent = new Intent(mContext, PublishLubeActivity.class);
                    intent.putExtra("model", model);
                    startActivityForResult(intent, 0);
                } else if (view.getId() == R.id.linearlayout) {
                    Intent intent=new Intent(mContext, LubeHcxyDetailsActivity.class);
                    intent.putExtra("followId",model.getI_th_identifier());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void DeleteLubeHcxySuccess() {
        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
        // Asks for a fresh load so the list no longer shows the deleted entry.
        refreshLayout.autoRefresh();
    }

    @Override
    public void GetLubeHcxySuccess(ResultTwo<List<LuBe>> data) {
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // A pending refresh means the reply is page 1 and replaces the list; otherwise it is a
        // load-more page and is appended.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(data.getData());
            refreshLayout.setRefreshing(false);
        } else {
            start++;
            mAdapter.addData(data.getData());
            mAdapter.loadMoreComplete();
            // With limit 10, a page of 7 items ends paging. A full page of 10 keeps load-more
            // open, even if it was the last page.
            if (data.getData().size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // A failed refresh stops the spinner and shows the error layout. A failed load-more shows
        // the adapter's failure state and leaves start unchanged.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String message, int code) {
        // The code is dropped, so both error kinds take the same path.
        onError(message);
    }
}

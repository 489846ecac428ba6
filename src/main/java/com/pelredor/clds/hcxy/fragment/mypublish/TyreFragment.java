/*
 * Shows the signed-in user's own published tyre listings in a paged pull-to-refresh list, where
 * each row can be deleted, edited or opened in detail. onCreateView binds refreshLayout and then
 * runs initDatas, which wires the presenter, adapter and listeners to the bound layout. Refresh
 * and load-more call the presenter's GetTyreHcxy with page number start and page size limit. The
 * replies come back through GetTyreHcxySuccess, DeleteTyreHcxySuccess or onError. Here start is
 * advanced before a page request and rolled back when that request fails.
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
import com.pelredor.clds.hcxy.activity.publish.PublishTyreActivity;
import com.pelredor.clds.hcxy.activity.web.TyreHcxyDetailsActivity;
import com.pelredor.clds.hcxy.adapter.TyreAdapter;
import com.pelredor.clds.hcxy.constract.serch.SerchTyreFragmentContract;
import com.pelredor.clds.hcxy.model.Tyre;
import com.pelredor.clds.hcxy.presenter.serch.SerchTyreFragmentPresenter;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

public class TyreFragment extends BaseFragment implements SerchTyreFragmentContract.View {
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    Unbinder unbinder;
    private TyreAdapter mAdapter;
    private SerchTyreFragmentPresenter mPresenter;
    private int index;
    private String BrandId;
    private String TyreTypeId;
    private String TyreStandardId;
    private String TyreLinesId;
    /**
     * Page number of the page last requested, counted from 1: refresh sets it to 1, load-more
     * raises it first, and a failed load-more lowers it again.
     */
    private int start = 1;
    /**
     * Page size for every request and the bar for the last page: a shorter reply stops further
     * loading.
     */
    private int limit = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_tain, null,false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }




    @Override
    public void onResume() {
            // Fires on each resume, so returning from the edit or detail screen reloads page 1.
            refreshLayout.autoRefresh();
        super.onResume();
    }

    private void initDatas() {
        mPresenter = new SerchTyreFragmentPresenter();
        mPresenter.takeView(this);
        mAdapter = new TyreAdapter();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setRefreshListener(() -> {
            start = 1;
            // Resetting start first makes every pull fetch page 1.
            mPresenter.GetTyreHcxy(null,null,null,null,true,start,limit,null,null,null,null,null,null,MyApplication.user.getUserId()+"",MyApplication.longitude+"",MyApplication.latitude+"");
        });
        refreshLayout.setLoadMoreListener(() -> {
            // start is raised before the request, so the success handler leaves it alone and
            // onError undoes it: start 2 asks for page 3 and falls back to 2 if that load fails.
            start++;
            mPresenter.GetTyreHcxy(null,null,null,null,true,start,limit,null,null,null,null,null,null,MyApplication.user.getUserId()+"",MyApplication.longitude+"",MyApplication.latitude+"");
        });
        // The loading layout stays until the first reply, and GetTyreHcxySuccess then swaps in the
        // normal empty layout.
        refreshLayout.setEmptyView(R.layout.loading_view);

            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Position indexes the adapter's current data, so the clicked row maps to the
                    // tyre shown at that place.
                    Tyre tyre= (Tyre) adapter.getData().get(position);
                    if (view.getId() == R.id.tv_delete) {
                        // The list is not changed here. Only the identifier goes to the server,
                        // and DeleteTyreHcxySuccess reloads the list.
                        mPresenter.DeleteTyreHcxy(tyre.getI_th_identifier()+"");
                    }else if (view.getId() == R.id.tv_update) {
                        Intent intent = new Intent(mContext, PublishTyreActivity.class);
                        intent.putExtra("model", tyre);
                        startActivityForResult(intent, 0);

                    }else if (view.getId() == R.id.linearlayout) {
                        Intent intent = new Intent(mContext, TyreHcxyDetailsActivity.class);
                        intent.putExtra("followId", tyre.getI_th_identifier());

                        // The detail screen is started from the host context, not the fragment, so
                        // no result comes back to this fragment.
                        mContext.startActivity(intent);
                    }
                }
            });

    }



    @Override
    public void GetTyreHcxySuccess(ResultTwo<List<Tyre>> models) {
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // A reply that arrives while refreshing replaces all rows; any other reply is appended as
        // the next page.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(models.getData());
            refreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(models.getData());
            mAdapter.loadMoreComplete();
            // Ten rows keep load-more open, while say 4 rows mark the end so the adapter stops
            // asking.
            if (models.getData().size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void DeleteTyreHcxySuccess() {
        Toast.makeText(mContext,"删除成功",Toast.LENGTH_SHORT).show();
        // Reloading page 1 after a delete resets start and shows the server's current list.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        // A failed refresh shows the error layout; any other failure is treated as a failed page
        // append.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            // start is stepped back only when a page load is in progress, so the retry asks for
            // the same page number again.
            if (mAdapter.isLoading()) {
                start--;
            }
            mAdapter.loadMoreFail();
        }

    }

    @Override
    public void onErrorInfo(String message, int code) {
        // The code is ignored, so all server errors follow the same path as onError.
        onError(message);
    }
}

/*
 * Shows the user's followed lube items as a paged list with pull-to-refresh and load-more, and
 * lets each row be deleted or opened. The fragment is the view of a presenter: the refresh and
 * load-more listeners ask it for a page, and it answers through GetMyFollowLubeHcxySuccess or
 * onError. Both answers tell the two modes apart by whether the layout is still refreshing. The
 * page counter start only moves forward once a load-more page arrives, and a successful delete
 * reloads everything from page one.
 */
package com.pelredor.clds.hcxy.fragment.mycollection;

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
import com.pelredor.clds.hcxy.activity.web.LubeHcxyDetailsActivity;
import com.pelredor.clds.hcxy.adapter.collection.CollectionLubeAdapter;
import com.pelredor.clds.hcxy.constract.collection.MyLubeCollectionConstract;
import com.pelredor.clds.hcxy.model.CollectionLube;
import com.pelredor.clds.hcxy.presenter.collection.MyLubeCollectionPresenter;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

public class CollectionLubeFragment extends BaseFragment implements MyLubeCollectionConstract.View {
    MyLubeCollectionConstract.Presenter mPresenter;
    private CollectionLubeAdapter mAdapter;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * 1-based index of the last page shown; refresh resets it to 1 and each successful load-more
     * adds one.
     */
    private int start = 1;
    /**
     * Page size sent with every request; a page shorter than this ends load-more.
     */
    private int limit = 10;

    public CollectionLubeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lube, null, false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    private void initDatas() {
        mPresenter = new MyLubeCollectionPresenter();
        // takeView makes this fragment the target of the presenter's callbacks, so it is done
        // before any request is started below.
        mPresenter.takeView(this);
        mAdapter = new CollectionLubeAdapter();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setRefreshListener(() -> {
            //刷新
            start = 1;
            mPresenter.GetMyFollowLubeHcxy(true, "" + start, "" + limit, "" + MyApplication.user.getUserId());
        });
        // Load-more asks for start + 1 without changing start; start is only advanced in the
        // success handler, so a failed load-more asks for the same page again next time.
        refreshLayout.setLoadMoreListener(() -> {
            //加载更多
            mPresenter.GetMyFollowLubeHcxy(true, "" + (start + 1), "" + limit, "" + MyApplication.user.getUserId());
        });
        // The loading layout is the placeholder until an answer swaps it for the empty or error
        // layout.
        refreshLayout.setEmptyView(R.layout.loading_view);
        refreshLayout.autoRefresh();


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CollectionLube> list = adapter.getData();
                CollectionLube collectionLube = list.get(position);
                if (view.getId() == R.id.tv_delete) {
                    mPresenter.DelMyFollow("" + collectionLube.getI_mf_identifier());
                } else if (view.getId() == R.id.linearlayout) {
                    Intent intent = new Intent(mContext, LubeHcxyDetailsActivity.class);
                    intent.putExtra("userId", collectionLube.getI_ui_identifier());
                    intent.putExtra("followId", collectionLube.getI_th_identifier());
                    intent.putExtra("isCollection", 1);
                    startActivity(intent);
                } else if (view.getId() == R.id.company) {
                    Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                    if (null != MyApplication.user){
                        intent.putExtra("loginUserId", "" + MyApplication.user.getUserId());
                    }else {
                        intent.putExtra("loginUserId", "");
                    }
                    intent.putExtra("companyName", collectionLube.getNvc_company());
                    intent.putExtra("userId", collectionLube.getUserId());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void GetMyFollowLubeHcxySuccess(List<CollectionLube> tModels) {
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // isRefreshing tells which request this answers: a refresh page replaces the list,
        // anything else is appended. For example, after a refresh start is 1, a load-more requests
        // page 2, and this branch raises start to 2; a page of 7 items, fewer than limit 10, ends
        // load-more.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(tModels);
            refreshLayout.setRefreshing(false);
        } else {
            ++start;
            mAdapter.addData(tModels);
            mAdapter.loadMoreComplete();
            if (tModels.size() < limit) {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void DelMyFollowSuccess() {
        // The row is not removed locally; the list and start are rebuilt by refreshing from page
        // one.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        // A failed refresh stops the spinner and shows the error layout; a failed load-more only
        // marks the adapter's load-more as failed and leaves start unchanged.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String message, int statusCode) {
        onError(message);
    }
}

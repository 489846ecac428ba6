/*
 * Shows the user's saved tyre entries in a paged, pull-to-refresh list, and sends each row's taps
 * to delete, detail or company screens. onCreateView inflates the layout and binds refreshLayout,
 * then initDatas builds the presenter, the adapter and the listeners. The refresh and load-more
 * listeners request the page number held in start. The presenter answers through the success and
 * error callbacks below, which check refreshLayout.isRefreshing() to tell a first-page reload from
 * an appended page. A successful delete reloads the list the same way as at startup.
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
import com.pelredor.clds.hcxy.activity.web.TyreHcxyDetailsActivity;
import com.pelredor.clds.hcxy.adapter.collection.CollectionTyreAdapter;
import com.pelredor.clds.hcxy.constract.collection.MyTyreCollectionConstract;
import com.pelredor.clds.hcxy.model.MycollectionTyre;
import com.pelredor.clds.hcxy.presenter.collection.MyTyreCollectionPresenter;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

public class CollectionTyreFragment extends BaseFragment implements MyTyreCollectionConstract.View {

    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;

    MyTyreCollectionConstract.Presenter mPresenter;

    private CollectionTyreAdapter mAdapter;

    Unbinder unbinder;

    /**
     * Current page number, starting at 1. Refresh resets it, load-more raises it, and a failed
     * load-more lowers it again.
     */
    private int start=1;

    /**
     * Page size sent to the presenter, also used to detect the last page.
     */
    private int limit = 10;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_tain,null,false);
         // Binding has to come before initDatas, because initDatas uses refreshLayout right away.
         unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    private void initDatas(){
        mPresenter = new MyTyreCollectionPresenter();
        // takeView gives the presenter this fragment, so it can call back the View methods below.
        mPresenter.takeView(this);
        mAdapter = new CollectionTyreAdapter();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setRefreshListener(() -> {
           start=1;
           mPresenter.GetMyFollowTyreHcxy(true,start + "",limit + "", MyApplication.user.getUserId() + "");
        });

        refreshLayout.setLoadMoreListener(() -> {
            start++;
            mPresenter.GetMyFollowTyreHcxy(true,start + "",limit + "", MyApplication.user.getUserId() + "");
        });

        // The loading layout shows until the first response replaces it with the empty or error
        // layout.
        refreshLayout.setEmptyView(R.layout.loading_view);
        refreshLayout.autoRefresh();

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so this is the entry of the tapped
                // row.
                MycollectionTyre tyre = (MycollectionTyre) adapter.getData().get(position);
                if (view.getId()== R.id.tv_delete) {
                    //删除
                    mPresenter.DelMyFollow(tyre.getI_mf_identifier() + "");
                } else if (view.getId()== R.id.linearlayout) {
                    //查看详情
                    Intent intent = new Intent(mContext, TyreHcxyDetailsActivity.class);
                    intent.putExtra("userId", tyre.getI_ui_identifier());
                    intent.putExtra("followId", tyre.getI_th_identifier());
                    intent.putExtra("isCollection", 1);
                    startActivity(intent);
                } else if (view.getId()== R.id.company) {
                    //查看公司详情
                    Intent intent = new Intent(mContext, CompanyDetailsActivity.class);
                    // Without a logged-in user, an empty loginUserId is sent instead.
                    if(MyApplication.user!=null){
                        intent.putExtra("loginUserId",  MyApplication.user.getUserId()+"");
                    }else{
                        intent.putExtra("loginUserId","");
                    }
                    intent.putExtra("companyName", tyre.getNvc_company());
                    intent.putExtra("userId", tyre.getUserId());
                    mContext.startActivity(intent);
                }
            }
        });
    }
    @Override
    public void GetMyFollowTyreHcxySuccess(List<MycollectionTyre> data) {
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // A pending refresh means this is page 1, so the list is replaced. Otherwise the page is
        // appended.
        if(refreshLayout.isRefreshing()){
            mAdapter.setNewData(data);
            refreshLayout.setRefreshing(false);
        }else{
            mAdapter.addData(data);
            mAdapter.loadMoreComplete();
            // A short page marks the end. With limit 10, a page of 4 rows turns off further
            // load-more.
            if(data.size()<limit){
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
        if(refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        }else{
            // Undo the load-more increment so that a retry asks for the same page again. For
            // example, a failed page 2 puts start back to 1, and the next increment requests 2.
            if (mAdapter.isLoading()) {
                start--;
            }
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String message, int status) {
        onError(message);
    }
}

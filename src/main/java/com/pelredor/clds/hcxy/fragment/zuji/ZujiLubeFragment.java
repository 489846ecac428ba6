/*
 * Shows a paged list of CollectionLube items, fetched through a MyLubeZujiConstract presenter,
 * inside a SixRefreshLayout. onCreateView binds the layout and calls initDatas. initDatas wires up
 * the presenter, adapter, EventBus subscription and the refresh and load-more listeners, then
 * starts an automatic refresh. Results come back through GetMyFollowLubeHcxySuccess or onError,
 * which use the layout's refreshing flag to tell a full reload from an appended page. The start
 * field is the page cursor shared by the listeners and both callbacks. A ClearEvent carrying "3"
 * asks the presenter to delete follows, and DelMyFollowSuccess reloads the list.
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
import com.pelredor.clds.hcxy.activity.web.LubeHcxyDetailsActivity;
import com.pelredor.clds.hcxy.adapter.zuji.ZujiLubeAdapter;
import com.pelredor.clds.hcxy.constract.zuji.MyLubeZujiConstract;
import com.pelredor.clds.hcxy.model.CollectionLube;
import com.pelredor.clds.hcxy.presenter.zuji.MyLubeZujiPresenter;
import com.pelredor.clds.hcxy.util.ClearEvent;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZujiLubeFragment extends BaseFragment implements MyLubeZujiConstract.View {

    MyLubeZujiConstract.Presenter mPresenter;
    Unbinder unbinder;
    /**
     * Page number sent to the presenter. Load-more raises it before requesting, so onError lowers
     * it again when that page fails.
     */
    private int start = 1;
    /**
     * Page size, and the threshold at which a short page ends paging.
     */
    private int limit = 10;
    private ZujiLubeAdapter mAdapter;
    /**
     * Package-private so the ViewBinder in this package can assign it directly.
     */
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lube, null, false);
        unbinder = ButterKnife.bind(this, view);
        initDatas();
        return view;
    }

    private void initDatas() {
        mPresenter = new MyLubeZujiPresenter();
        mPresenter.takeView(this);
        mAdapter = new ZujiLubeAdapter();
        // EventBus rejects registering the same subscriber twice, so this check keeps a repeated
        // initDatas call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setRefreshListener(() -> {
            start = 1;
            mPresenter.GetMyFollowLubeHcxy(true, start + "", limit + "", MyApplication.user.getUserId() + "");
        });
        // The cursor is bumped before the request, e.g. from 2 to 3, so page 3 is fetched.
        refreshLayout.setLoadMoreListener(() -> {
            start++;
            mPresenter.GetMyFollowLubeHcxy(true, start + "", limit + "", MyApplication.user.getUserId() + "");
        });
        // The loading placeholder stays until the first result swaps in empty_view1 or the error
        // layout.
        refreshLayout.setEmptyView(R.layout.loading_view);
        refreshLayout.autoRefresh();
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The success callback fills this adapter with CollectionLube lists, which is why
                // the cast holds.
                CollectionLube collectionLube = (CollectionLube) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_delete:
                        break;
                    case R.id.linearlayout:
                        Intent intent = new Intent(mContext, LubeHcxyDetailsActivity.class);
                        intent.putExtra("userId", collectionLube.getI_ui_identifier());
                        intent.putExtra("followId", collectionLube.getI_th_identifier());
                        intent.putExtra("isCollection", 1);
                        startActivity(intent);
                        break;
                    case R.id.company:
                        Intent intentd = new Intent(mContext, CompanyDetailsActivity.class);
                        // Falls back to an empty loginUserId when no user is set, so the details
                        // screen always gets the extra.
                        if(MyApplication.user != null){
                            intentd.putExtra("loginUserId",  MyApplication.user.getUserId() + "");
                        }else {
                            intentd.putExtra("loginUserId",  "");
                        }
                        intentd.putExtra("companyName",  collectionLube.getNvc_company());
                        intentd.putExtra("userId",  collectionLube.getUserId());
                        mContext.startActivity(intentd);
                        break;
                }
            }
        });
    }

    @Override
    public void GetMyFollowLubeHcxySuccess(List<CollectionLube> collectionLubes) {
        // Replaces the loading placeholder, so an empty result shows the empty layout instead of a
        // spinner.
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // A refreshing layout means this answers the refresh listener, so the list is replaced.
        // Otherwise it is a load-more page and is appended.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(collectionLubes);
            refreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(collectionLubes);
            mAdapter.loadMoreComplete();
            // With limit 10, a page of 4 items means nothing follows, so load-more is switched
            // off. A full page of 10 leaves it on.
            if (collectionLubes.size() < limit) {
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
        // A failed refresh stops the spinner and uses the error layout as the empty view.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            // Only a pending load-more raised start. For example, a failed page 3 sets start back
            // to 2, and the next load-more asks for 3 again.
            if (mAdapter.isLoading()) {
                start--;
            }
            mAdapter.loadMoreFail();
        }

    }

    @Override
    public void onErrorInfo(String message, int code) {
        // The code is dropped; every error takes the onError path.
        onError( message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes the registration from initDatas so ClearEvent is no longer delivered to a
        // destroyed fragment.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ClearEvent event) {
        // Only the "3" message applies to this list. The presenter gets the codes "6" and "1" with
        // the user id, and a delete reported through DelMyFollowSuccess reloads the list.
        if("3".equals(event.getMessage())){
            mPresenter.DelMyFollow("6", "1", MyApplication.user.getUserId() + "");
        }
    }
}

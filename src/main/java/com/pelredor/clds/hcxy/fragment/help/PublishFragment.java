/*
 * Shows the current user's rescue records with state 1 in a pull-to-refresh list and lets the user
 * act on each one. onCreateView binds the views, creates two presenters with this fragment as
 * their view, wires the list in initViews and registers on EventBus. Refresh and load-more both
 * ask GetRescueInforPresenter for the same records. GetRescueInforSuccess keeps state 1 records
 * younger than three hours and asks ChangeRescueStatePresenter to set older ones to state 3. After
 * each state change the list reloads and "ding" is posted, so RevokeFragment, which lists state 3
 * records, reloads too.
 */
package com.pelredor.clds.hcxy.fragment.help;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.help.RescueDetailsActivity;
import com.pelredor.clds.hcxy.adapter.help.PublishAdapter;
import com.pelredor.clds.hcxy.constract.help.ChangeRescueStateContract;
import com.pelredor.clds.hcxy.constract.help.GetRescueInforContract;
import com.pelredor.clds.hcxy.model.RescueInfor;
import com.pelredor.clds.hcxy.presenter.help.ChangeRescueStatePresenter;
import com.pelredor.clds.hcxy.presenter.help.GetRescueInforPresenter;
import com.pelredor.clds.hcxy.util.MessageEvent;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;
import com.orhanobut.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishFragment extends BaseFragment implements GetRescueInforContract.View,
        ChangeRescueStateContract.View
{

    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.little_title)
    LinearLayout littleTitle;
    @BindView(R.id.view_close)
    View viewClose;


    /**
     * Loads the record list; its replies arrive through GetRescueInforSuccess or onError.
     */
    GetRescueInforContract.Presenter mPresenter;
    /**
     * Changes or deletes one record by identifier; success arrives in ChangeRescueStateSuccess or
     * DeleteRescueSuccess.
     */
    ChangeRescueStateContract.Presenter bPresenter;
    PublishAdapter mAdapter;

    private long time;

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View contentView = inflater.inflate(R.layout.fragment_publish, null, false);
        unbinder = ButterKnife.bind(this, contentView);
        // The presenters must exist before initViews installs listeners that call mPresenter.
        initDatas();
        refreshLayout.autoRefresh();
        initViews();
        // onCreateView can run again after onDestroyView while the fragment is still registered,
        // and EventBus throws on a second register, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        return contentView;
    }

    private void initDatas() {
        mPresenter = new GetRescueInforPresenter();
        mPresenter.takeView(this);
        bPresenter = new ChangeRescueStatePresenter();
        bPresenter.takeView(this);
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
        // Reloads on both hide and show, since hidden is not checked.
        refreshLayout.autoRefresh();

    }


    protected void initViews()
    {
        mAdapter = new PublishAdapter();
        refreshLayout.setAdapter(mAdapter);
        refreshLayout.setRefreshListener(new SixRefreshLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more send the identical request: the user id as a string, with
                // every other argument null or false.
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
                // State 3 moves the record from this list to RevokeFragment's list; state 2
                // matches neither fragment's filter, so the record leaves both.
                if (view.getId() == R.id.chexiao)
                {
                        bPresenter.ChangeMyRescueHcxyState(rescueInfor.getI_rh_identifier() + "","3");
                }else if (view.getId() == R.id.finish)
                {
                    bPresenter.ChangeMyRescueHcxyState(rescueInfor.getI_rh_identifier() + "","2");
                }else if (view.getId() == R.id.help)
                {
                    // The whole record goes in as an extra, so RescueInfor must be Serializable or
                    // Parcelable for putExtra to accept it.
                    Intent intent = new Intent(mContext, RescueDetailsActivity.class);
                    intent.putExtra("chezhu","chezhu");
                    intent.putExtra("RescueInfor",rescueInfor);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Nulls the bound fields, so refreshLayout stays null until the view is recreated, while
        // EventBus delivery continues until onDestroy.
        unbinder.unbind();
    }

    /**
     * Also bound by the ViewBinder's click listener: a close click shows viewClose and hides
     * littleTitle.
     */
    @OnClick({R.id.close})
    public void onViewClicked()
    {
        viewClose.setVisibility(View.VISIBLE);
        littleTitle.setVisibility(View.GONE);
    }


    @Override
    public void GetRescueInforSuccess(List<RescueInfor> result) {


        List<RescueInfor> rescueInforList = new ArrayList<>();
        refreshLayout.setEmptyView(R.layout.empty_view1);
        // isRefreshing tells a refresh reply from a load-more reply, since both come from the same
        // request and callback.
        if (refreshLayout.isRefreshing())
        {
            // Cleared first so that, if no record qualifies, setNewData is never called and the
            // list ends empty, showing empty_view1.
            mAdapter.getData().clear();
            refreshLayout.setRefreshing(false);
            for (int i = 0; i < result.size(); i++) {
        // 3 * 60 * 60 * 1000 is 10,800,000 ms, three hours. A state 1 record published four hours
        // ago is set to state 3 and not shown; one published an hour ago is kept. A record exactly
        // three hours old matches neither branch and is skipped, and records in other states are
        // dropped.
        if ((System.currentTimeMillis()-StrToLong(result.get(i).getDt_publish_time())) > (3 * 60 * 60 * 1000) && result.get(i).getI_state() == 1)
        {
            bPresenter.ChangeMyRescueHcxyState(result.get(i).getI_rh_identifier()+"","3");
            }else if (result.get(i).getI_state() == 1 && (System.currentTimeMillis()-StrToLong(result.get(i).getDt_publish_time())) < (3 * 60 * 60 * 1000))
                {
                    rescueInforList.add(result.get(i));
                    // Called with the same list for each kept record, so after the loop the
                    // adapter shows every kept record in reply order.
                    mAdapter.setNewData(rescueInforList);
                }
            }
        }else {
            // A load-more reply leaves the list as it is and marks that there is nothing more to
            // load.
            mAdapter.loadMoreComplete();
            mAdapter.loadMoreEnd();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
        // A failed refresh puts the error layout in place of the list; a failed load-more is
        // reported to the adapter's load-more state.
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
        // Reloads to show the change, including each expiry requested in GetRescueInforSuccess,
        // then posts "ding", which RevokeFragment handles by reloading.
        refreshLayout.autoRefresh();
        EventBus.getDefault().post(new MessageEvent("ding", null));
    }

    @Override
    public void DeleteRescueSuccess(String result) {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)  // ThreadMode指定为主线程模式
    public void onMoonEvent(MessageEvent event) {
        // refreshLayout is checked because events can arrive between onDestroyView, which nulls
        // it, and onDestroy, which unregisters.
        Logger.e("onEvent");
        // Refreshes only on a MessageEvent whose text is "zy".
        if ("zy".equals(event.getMessage()) && refreshLayout != null)
        {
            refreshLayout.autoRefresh();
        }

    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" time in the device's default time zone into epoch
     * milliseconds. On a ParseException it returns 0, which makes the record look decades old, so
     * a state 1 record with an unparsable time is set to state 3.
     */
    private long StrToLong(String str)
    {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long time = 0;
        try {
            time = sdf.parse(str).getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }
}

/*
 * Shows a refreshable list of active rescue entries near the device's stored coordinates and lets
 * the user call or open one. A MyServicePresenter fetches the entries and deletes stale ones, and
 * a SaveRescueHcxyHistoryPresenter records calls. Both presenters report back through the
 * callbacks at the end of the class. Loading starts on resume, on pull-to-refresh, on load-more
 * and when the fragment is shown again. GetRescueHcxySuccess keeps only entries with state 1 that
 * are under three hours old and asks the server to delete older ones. onError tells a failed
 * refresh from a failed load-more by checking isRefreshing.
 */
package com.pelredor.clds.hcxy.fragment.index;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.help.BusinessRescueActivity;
import com.pelredor.clds.hcxy.activity.help.RescueDetailsActivity;
import com.pelredor.clds.hcxy.adapter.help.BusinessRescueAdapter;
import com.pelredor.clds.hcxy.constract.MyServiceConstract;
import com.pelredor.clds.hcxy.constract.SaveRescueHcxyHistoryConstract;
import com.pelredor.clds.hcxy.model.RescueInfor;
import com.pelredor.clds.hcxy.presenter.MyServicePresenter;
import com.pelredor.clds.hcxy.presenter.SaveRescueHcxyHistoryPresenter;
import com.pelredor.fastlibrary.base.BaseFragment;
import com.pelredor.fastlibrary.view.SixRefreshLayout;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The class implements both view contracts so each presenter can deliver its results to this same
 * instance.
 */
public class BusinewssRescueFragment extends BaseFragment implements MyServiceConstract.View, SaveRescueHcxyHistoryConstract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_title_right)
    TextView toolbarTitleRight;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.image_close)
    ImageView imageClose;
    @BindView(R.id.little_title)
    RelativeLayout littleTitle;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;
    private String tel;
    private BusinessRescueAdapter mAdapter;
    RescueInfor mData;
    Unbinder unbinder;
    SaveRescueHcxyHistoryConstract.Presenter bPresenter;
    MyServiceConstract.Presenter mPresenter;
    public BusinewssRescueFragment() {
    }

    public static BusinewssRescueFragment newInstance(String param1, String param2) {
        BusinewssRescueFragment fragment = new BusinewssRescueFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the list only when the fragment is shown again.
        if (!hidden) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        refreshLayout.autoRefresh();
        // The coordinates are read from MyApplication at call time and turned into text.
        mPresenter.GetRescueHcxy(MyApplication.longitude + "", MyApplication.latitude + "", "0315");
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_business_rescue, container, false);
        // Binding must come before initViews, because that method uses refreshLayout.
        ButterKnife.bind(this, view);
        initViews();
        // With the return button hidden, its case in onViewClicked is not reached from this
        // screen.
        toolbarReturn.setVisibility(View.GONE);
        return view;
    }

    public void initViews() {
        // Both presenters are attached before any listener that can start a request is registered.
        bPresenter = new SaveRescueHcxyHistoryPresenter();
        bPresenter.takeView(this);
        mPresenter = new MyServicePresenter();
        mPresenter.takeView(this);
        mAdapter = new BusinessRescueAdapter();
        refreshLayout.setAdapter(mAdapter);
        // Refresh and load-more send the same request with no page argument, so
        // GetRescueHcxySuccess uses isRefreshing to tell the two answers apart.
        refreshLayout.setRefreshListener(() -> mPresenter.GetRescueHcxy(MyApplication.longitude + "", MyApplication.latitude + "", "0315"));
        refreshLayout.setLoadMoreListener(() -> mPresenter.GetRescueHcxy(MyApplication.longitude + "", MyApplication.latitude + "", "0315"));
        // The loading layout shows until the first answer. It is then replaced by empty_view1 on
        // success or index_error_view on a failed refresh.
        refreshLayout.setEmptyView(R.layout.loading_view);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry and its number go into fields so the dialog's positive button
                // can read them later. A later tap on another item overwrites them.
                mData = (RescueInfor) adapter.getData().get(position);
                tel = mData.getNvc_mobile();
                if (view.getId() == R.id.text_contact) {
                    new CircleDialog.Builder(mContext)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setText(tel)
                            .setWidth(0.6f)
                            .setNegative("取消", null)
                            .configNegative(new ConfigButton() {
                                @Override
                                public void onConfig(ButtonParams params) {
                                    params.textColor = ContextCompat.getColor(mContext, R.color.gray);
                                }
                            })
                            .configPositive(new ConfigButton() {
                                @Override
                                public void onConfig(ButtonParams params) {
                                    params.textColor = ContextCompat.getColor(mContext, R.color.reminder_color);
                                }
                            })
                            .setPositive("拨打", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The call is recorded with the user id and entry identifier
                                    // before the dialer opens.
                                    bPresenter.SaveRescueHcxyHistory(MyApplication.user.getUserId() + "", mData.getI_rh_identifier() + "");
                                    // ACTION_DIAL opens the dialer with the number filled in and
                                    // does not place the call itself.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + tel);
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            }).show();
                } else if (view.getId() == R.id.help) {
                    Intent intent = new Intent(mContext, RescueDetailsActivity.class);
                    // The whole entry goes to the details screen as an extra.
                    intent.putExtra("RescueInfor", mData);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick({R.id.toolbar_return, R.id.toolbar_title_right, R.id.image_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                break;
            case R.id.toolbar_title_right:
                mContext.startActivity(new Intent(mContext, BusinessRescueActivity.class));
                break;
            case R.id.image_close:
                // The banner stays hidden until the view is created again.
                littleTitle.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void GetRescueHcxySuccess(List<RescueInfor> data) {
        // From the first answer on, an empty list shows empty_view1 instead of the loading layout.
        refreshLayout.setEmptyView(R.layout.empty_view1);
        List<RescueInfor> rescueInfors = new ArrayList<>();
        if (data != null && data.size() > 0) {
            // Active requests older than three hours are deleted, newer ones are shown
            for (int i = 0; i < data.size(); i++) {
                // 10800000 ms is 3 × 3,600,000 ms. A time that fails to parse counts as 0, and such
                // a row is neither deleted nor shown. A row exactly
                // 10800000 ms old, or with a state other than 1, is neither deleted nor shown.
                if (System.currentTimeMillis() - StrToLong(data.get(i).getDt_publish_time()) > 10800000 && data.get(i).getI_state() == 1 && StrToLong(data.get(i).getDt_publish_time()) != 0) {
                    // For example, an entry with state 1 published four hours ago is 14,400,000 ms
                    // old, which is over the limit, so a delete is sent. One published two hours
                    // ago is 7,200,000 ms old and is kept. DeleteRescueSuccess only logs the
                    // reply, and the list is not reloaded afterwards.
                    mPresenter.DeleteRescueHcxy(data.get(i).getI_rh_identifier() + "");
                } else if (System.currentTimeMillis() - StrToLong(data.get(i).getDt_publish_time()) < 10800000 && data.get(i).getI_state() == 1) {
                    rescueInfors.add(data.get(i));
                }
            }
            // Only a refresh puts the filtered rows into the adapter. A load-more answer just
            // closes the load-more state and marks paging finished, so no further load-more is
            // triggered.
            if (refreshLayout.isRefreshing()) {
                mAdapter.getData().clear();
                mAdapter.setNewData(rescueInfors);
                refreshLayout.setRefreshing(false);
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.loadMoreEnd();
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // A null or empty answer clears the list on refresh and ends paging on load-more.
            if (refreshLayout.isRefreshing()) {
                mAdapter.setNewData(rescueInfors);
                refreshLayout.setRefreshing(false);
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void SaveRescueHcxyHistorySuccess() {

    }

    @Override
    public void DeleteRescueSuccess(String data) {
        // Logs the server's reply at error level under the tag "dagta".
        Log.e("dagta", data);
    }

    @Override
    public void onError(String error) {
        // A failed refresh stops the spinner and swaps in the error layout. A failed load-more
        // puts the adapter into its load-more failure state instead.
        super.onError(error);
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String error, int type) {
        // The error type is ignored, and every such error is handled the same way as onError.
        onError(error);
    }

    private long StrToLong(String time) {
        // The pattern expects text like "year-month-day hour:minute:second", read in the device's
        // default time zone. A new formatter is built on every call.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long stamp = 0;
        try {
            // On a ParseException the trace is printed and 0 is returned. GetRescueHcxySuccess
            // relies on that 0.
            stamp = dateFormat.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return stamp;
    }
}

/*
 * Lists the companies the user follows, opens a company's details on tap, and lets the user
 * unfollow after a confirmation. initDatas creates MyFollowPresenter, sends the first request, and
 * sets up the adapter and the refresh listener. GetMyFollowSuccess replaces the whole list on each
 * answer, and a successful unfollow starts a new refresh. Either the list or ll_empty_layout is
 * visible, depending on whether the last answer had rows.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.hcxy.adapter.MeFollowAdapter;
import com.pelredor.clds.hcxy.constract.me.MyFollowContract;
import com.pelredor.clds.hcxy.model.Watchful;
import com.pelredor.clds.hcxy.presenter.me.MyFollowPresenter;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.pelredor.fastlibrary.view.SixRefreshLayout;
import com.mylhyl.circledialog.CircleDialog;

import java.util.List;

public class MyFollowActivity extends BaseActivity implements MyFollowContract.View {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.SixRefreshLayout)
    SixRefreshLayout SixRefreshLayout;
    MyFollowContract.Presenter mPresenter;
    private MeFollowAdapter mAdapter;
    @BindView(R.id.ll_empty_layout)
    LinearLayout ll_empty_layout;
    /**
     * start stays 1 because there is no load-more listener, and limit 100 is the single page size
     * for every request.
     */
    private int start = 1;
    private int limit = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_follow);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        mPresenter = new MyFollowPresenter();
        mPresenter.takeView(this);
        // Everything is requested in one page, start 1 with limit 100, and hcxy is passed as the
        // last argument, as DelMyFollow also does.
        mPresenter.GetMyFollow(true, start, limit, MyApplication.user.getUserId(), "hcxy");
        mAdapter = new MeFollowAdapter();
        SixRefreshLayout.setAdapter(mAdapter);
        SixRefreshLayout.setRefreshListener(() -> {
            start = 1;
            mPresenter.GetMyFollow(true, start, limit, MyApplication.user.getUserId(), "hcxy");
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                Watchful info = (Watchful) adapter.getData().get(position);
                if (view.getId() == R.id.relativeLayout) {
                    Intent intent = new Intent(MyFollowActivity.this, CompanyDetailsActivity.class);
                    // The login id extra falls back to an empty string when no user is signed in.
                    if (MyApplication.user != null) {
                        intent.putExtra("loginUserId", MyApplication.user.getUserId() + "");
                    } else {
                        intent.putExtra("loginUserId", "");
                    }
                    intent.putExtra("companyName", info.getNvc_company());
                    // The details screen gets the row's company name and the row's user id.
                    intent.putExtra("userId", info.getI_ui_identifier());
                    mContext.startActivity(intent);
                } else if (view.getId() == R.id.me_image_follow) {
                    new CircleDialog.Builder(MyFollowActivity.this)
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .setText("是否取消关注？")
                            .setWidth(0.7f)
                            .setNegative("取消", null)
                            .setPositive("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The row is looked up again in mAdapter when the user
                                    // confirms, using the position from the tap.
                                    mPresenter.DelMyFollow(MyApplication.user.getUserId() + "", mAdapter.getData().get(position).getI_collection_identifier() + "", "hcxy");
                                }
                            })
                            .show();
                }
            }
        });
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.toolbar_return)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void GetMyFollowSuccess(List<Watchful> data) {
        SixRefreshLayout.setRefreshing(false);
        // The old rows are cleared first so an empty or null answer leaves no stale rows.
        // notifyDataSetChanged at the end redraws for that case, since setNewData is not called
        // then.
        mAdapter.getData().clear();
        // A null answer and an empty list are treated alike: the empty layout is shown and the
        // refresh layout is gone.
        if (data != null && data.size() > 0) {
            mAdapter.setNewData(data);
            ll_empty_layout.setVisibility(View.GONE);
            SixRefreshLayout.setVisibility(View.VISIBLE);
        } else {
            ll_empty_layout.setVisibility(View.VISIBLE);
            SixRefreshLayout.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String data) {
        super.onError(data);
        // A failed refresh, or a failed load with no rows yet, shows the error layout; otherwise
        // the adapter's load-more is marked failed.
        if (SixRefreshLayout.isRefreshing()) {
            SixRefreshLayout.setRefreshing(false);
            SixRefreshLayout.setEmptyView(R.layout.index_error_view);
        } else if (mAdapter.getData().isEmpty()) {
            SixRefreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String val, int code) {
        // Goes through onError so the refresh state is reset and the message shown.
        onError(val);
    }

    @Override
    public void DelMyFollowSuccess() {
        Toast.makeText(mContext, "取消关注成功", Toast.LENGTH_SHORT).show();
        // Unfollowing starts a full reload so the removed company's row disappears.
        SixRefreshLayout.autoRefresh();
    }
}

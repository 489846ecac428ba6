/*
 * Shows the user's cars as a paged list and lets the user set a default car, delete a car, edit
 * one or add one. Pull-to-refresh and load-more both call MyCarPresenter.GetMyCarInfo with the
 * page in start. GetMyCarInfoSuccess replaces the rows when a refresh is running or start is 1,
 * and appends them otherwise. Setting a default goes through mPresenter and deleting goes through
 * bPresenter, and either one starts a new refresh when it succeeds. onError rolls start back when
 * a load-more is running, so the same page is asked for again.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.adapter.MyCarAdapter;
import com.pelredor.clds.hcxy.constract.me.DeleteCarContract;
import com.pelredor.clds.hcxy.constract.me.MyCarContract;
import com.pelredor.clds.hcxy.model.MyCar;
import com.pelredor.clds.hcxy.presenter.me.DeleteCarPresenter;
import com.pelredor.clds.hcxy.presenter.me.MyCarPresenter;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.pelredor.fastlibrary.view.SixRefreshLayout;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

public class MyCarActivity extends BaseActivity implements MyCarContract.View, DeleteCarContract.View {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.sixRefreshLayout)
    SixRefreshLayout sixRefreshLayout;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    private List<MyCar> contacts = new ArrayList<>();
    MyCarContract.Presenter mPresenter;
    DeleteCarContract.Presenter bPresenter;
    /**
     * start is a 1-based page number: refresh resets it to 1 and load-more adds one. limit is sent
     * as the page size on both refresh and load-more.
     */
    private int start = 1, limit = 10;
    MyCarAdapter myCarAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before super.onCreate, so sixRefreshLayout is already set when
        // autoRefresh is called below.
        setContentView(R.layout.activity_my_car);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        sixRefreshLayout.autoRefresh();
    }

    @Override
    protected void onRestart() {
        // Reloads the list whenever this activity restarts, such as after the user comes back from
        // AddCarActivity.
        sixRefreshLayout.autoRefresh();
        super.onRestart();
    }

    @Override
    protected void initDatas() {
        // Both presenters must hold this view before any refresh listener fires, because each
        // listener call goes through mPresenter.
        mPresenter = new MyCarPresenter();
        mPresenter.takeView(this);
        bPresenter = new DeleteCarPresenter();
        bPresenter.takeView(this);
    }

    @Override
    protected void initViews() {
        myCarAdapter = new MyCarAdapter();
        sixRefreshLayout.setAdapter(myCarAdapter);
        sixRefreshLayout.setRefreshListener(() -> {
            start = 1;
            mPresenter.GetMyCarInfo(MyApplication.user.getUserId() + "", true, start + "", limit + "", "");
        });
        sixRefreshLayout.setLoadMoreListener(() -> {
            // Moves to the next page before the request, so after page 1 start becomes 2 while
            // limit stays 10.
            start++;
            mPresenter.GetMyCarInfo(MyApplication.user.getUserId() + "", true, start + "", limit + "", "");
        });
        sixRefreshLayout.setEmptyView(R.layout.loading_view);
        sixRefreshLayout.autoRefresh();
        myCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's MyCar is acted on, and the action is chosen by which child view
                // was tapped.
                MyCar model = (MyCar) adapter.getData().get(position);
                if (view.getId() == R.id.default_car) {
                    mPresenter.SetDefaultCar(model.getI_ui_identifier() + "", model.getI_ch_identifier() + "");
                } else if (view.getId() == R.id.tv_delete) {
                    // The default car is refused with a toast before any dialog is shown.
                    if (model.is_default()) {
                        Toast.makeText(mContext, "默认车辆无法删除", Toast.LENGTH_SHORT).show();
                    } else {
                        new CircleDialog.Builder(MyCarActivity.this)
                                .setCanceledOnTouchOutside(false)
                                .setCancelable(false)
                                .setText("是否删除该车辆？")
                                .setWidth(0.7f)
                                .setNegative("取消", null)
                                .setPositive("确定",  new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // model is captured from the tapped row, so the car
                                        // deleted is the one that was shown when the dialog
                                        // opened.
                                        bPresenter.DeleteCarHcxy(model.getI_ch_identifier() + "");
                                    }
                                })
                                .show();
                    }

                } else if (view.getId() == R.id.tv_update) {
                    MyCar mmycar = (MyCar) adapter.getData().get(position);
                    Intent intent = new Intent(MyCarActivity.this, AddCarActivity.class);
                    intent.putExtra("mmycar", mmycar);
                    // The selected car goes to AddCarActivity under the key mmycar for editing,
                    // and the list is reloaded by onRestart when the user comes back.
                    startActivityForResult(intent, 0);
                }
            }
        });

    }

    @Override
    public void GetMyCarInfoSuccess(List<MyCar> data) {
        // After the first answer the placeholder changes from the loading layout to the empty
        // layout, so an empty result shows as empty rather than as still loading.
        sixRefreshLayout.setEmptyView(R.layout.empty_view1);
        // A page-1 answer replaces the list even when it comes after the refresh has ended, as the
        // second of the two refreshes started at creation does.
        if (sixRefreshLayout.isRefreshing() || start == 1) {
            myCarAdapter.setNewData(data);
            sixRefreshLayout.setRefreshing(false);
        } else {
            // On the load-more path rows are appended. A page shorter than limit, for example 7
            // rows with limit 10, means there are no further pages, so loadMoreEnd stops more
            // loading.
            myCarAdapter.addData(data);
            myCarAdapter.loadMoreComplete();
            if (data.size() < limit) {
                myCarAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onError(String data) {
        super.onError(data);
        if (sixRefreshLayout.isRefreshing()) {
            sixRefreshLayout.setRefreshing(false);
            sixRefreshLayout.setEmptyView(R.layout.index_error_view);
        } else {
            if (myCarAdapter.isLoading()) {
                // Undoes the increment from the load-more listener. If page 3 fails, start returns
                // to 2 and the next load-more asks for page 3 again.
                start--;
            }
            myCarAdapter.loadMoreFail();
        }
    }

    @Override
    public void onErrorInfo(String val, int code) {
        // Goes through onError so a running refresh or load-more is ended and the message shown.
        onError(val);
    }

    @Override
    public void SetDefaultCarSuccess() {
        // Changing the default affects which row is marked, so the whole list is reloaded from
        // page 1.
        sixRefreshLayout.autoRefresh();
    }

    @Override
    public void DeleteCarSuccess() {
        // The deleted car's row goes away through a full reload rather than by removing it from
        // the adapter.
        sixRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.toolbar_return, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.toolbar_right:
                // Opens AddCarActivity with no car extra, which is the add path, unlike the edit
                // path from a row.
                startActivity(new Intent(this, AddCarActivity.class));
                break;
        }
    }
}

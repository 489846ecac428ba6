/*
 * Shows a mileage ranking list with a header for the current user. onCreate binds the views,
 * creates a MileagePresenter, requests the first ranking page and the user's own entry, and
 * attaches a MileageAdapter to the refresh layout. Results come back through two methods:
 * MileageSuccess replaces the list during a pull-to-refresh or appends a page otherwise, and
 * OwnMileageSuccess fills the header texts. Refresh and load-more share start as the page number
 * and use a fixed page size of 20, and MileageSuccess compares against that same size to detect
 * the last page.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.constract.me.MileageContract;
import com.pelredor.clds.hcxy.model.mileageModel;
import com.pelredor.clds.hcxy.presenter.me.MileagePresenter;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import java.util.List;

public class MyMileageActivity extends BaseActivity implements MileageContract.View{
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.iv_callend)
    ImageView iv_callend;
    @BindView(R.id.tv_licheng)
    TextView tv_licheng;
    @BindView(R.id.tv_paiming)
    TextView tv_paiming;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.refresh_layout)
    SixRefreshLayout refreshLayout;

    private MileageAdapter mAdapter;
    private MileageContract.Presenter mPresenter;
    /**
     * Page index sent as the second argument of GetMyMileage. It starts at 1 for the first load,
     * refresh resets it to 1, and each load-more adds one, so the pages go 1, 2, 3 either way.
     */
    private int start = 1;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_licheng);
        // Binding has to follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        mPresenter = new MileagePresenter();
        mPresenter.takeView(this);
        // ranking list page
        mPresenter.GetMyMileage("true", start + "", "20", "", "", "", "false");
        // own mileage of the current user
        mPresenter.GetMyMileage("false", "", "", (MyApplication.user.getUserId()) + "", "", "", "false");
        iv_callend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyMileageActivity.this,MyCollendActivity.class));
            }
        });

        mAdapter = new MileageAdapter();
        refreshLayout.setAdapter(mAdapter);
        // Both listeners rely on mPresenter, which is already set by this point, and request the
        // same page size of 20 that MileageSuccess checks.
        refreshLayout.setRefreshListener(() -> {
            start = 1;
            mPresenter.GetMyMileage("true", start + "", "20", "", "", "", "false");
        });
        refreshLayout.setLoadMoreListener(() -> {
            start+=1;
            mPresenter.GetMyMileage("true", start + "", "20", "", "", "", "false");
        });
        refreshLayout.setEmptyView(R.layout.loading_view);
    }
    @OnClick({R.id.toolbar_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
        }
    }
    @Override
    public void MileageSuccess(List<mileageModel> MileageModel) {
        // A refreshing layout means this is page 1 after a pull, so the list is replaced rather
        // than extended, and the spinner is stopped.
        if (refreshLayout.isRefreshing()) {
            mAdapter.setNewData(MileageModel);
            refreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(MileageModel);
            mAdapter.loadMoreComplete();
            // A short page marks the end: a page of 12 rows is below 20, so loadMoreEnd stops
            // further load-more calls. A full page leaves load-more on, so when the total is an
            // exact multiple of 20, the end is found by one more request that returns 0 rows.
            if (MileageModel.size() < 20) {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void OwnMileageSuccess(List<mileageModel> ownMileageModel) {
        // An empty list leaves the header texts unchanged. Otherwise only the first entry is used,
        // and its distance fills both tv_licheng and tv_distance, so a distance of 12.5 shows as
        // 12.5KM in each.
        if (ownMileageModel.size()>0){
            tv_licheng.setText(ownMileageModel.get(0).getNvc_distance()+"KM");
            tv_paiming.setText(ownMileageModel.get(0).getI_ranking()+"");
            tv_name.setText(ownMileageModel.get(0).getNvc_company());
            tv_distance.setText(ownMileageModel.get(0).getNvc_distance() +"KM");
        }

    }

    public class MileageAdapter extends BaseQuickAdapter<mileageModel,BaseViewHolder> {
        public MileageAdapter() {
            super(R.layout.activity_mileage);
        }
        @Override
        protected void convert(BaseViewHolder holder, mileageModel item) {
            // Ranks 1, 2 and 3 take identical paths: the rank text is blanked and the iv_three
            // image is shown instead. Any other rank, such as 7, hides the image and shows 7 as
            // text. Each branch sets both views because rows are recycled, and a row that last
            // held a top-three entry would otherwise keep its image.
            if (item.getI_ranking() == 1) {
                holder.setText(R.id.tv_paiming, "");
                holder.setVisible(R.id.iv_three, true);
            }else if (item.getI_ranking() == 2) {
                holder.setText(R.id.tv_paiming, "");
                holder.setVisible(R.id.iv_three, true);
            }else if (item.getI_ranking() == 3) {
                holder.setText(R.id.tv_paiming, "");
                holder.setVisible(R.id.iv_three, true);
            } else {
                holder.setVisible(R.id.iv_three, false);
                holder.setText(R.id.tv_paiming, item.getI_ranking() + "");
            }
            holder.setText(R.id.tv_name, item.getNvc_company() + "");
            holder.setText(R.id.tv_distance, item.getNvc_distance() + "KM");
            // Taps on tv_delete go to the adapter's item child click listener rather than to the
            // row click.
            holder.addOnClickListener(R.id.tv_delete);
        }
    }
}

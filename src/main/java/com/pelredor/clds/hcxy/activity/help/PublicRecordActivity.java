/*
 * Lists the current user's published rescue records in a pull-to-refresh list and lets the user
 * open a record or dial its contact number. initViews attaches the adapter and points both refresh
 * and load-more at the same presenter request, which uses the user id, and then starts a refresh.
 * The presenter delivers the results to GetRescueInforSuccess. That method replaces the list
 * during a refresh; otherwise it ends paging. The presenter is created in initDatas and must exist
 * before either listener fires.
 */
package com.pelredor.clds.hcxy.activity.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.adapter.help.BusinessRescueAdapter;
import com.pelredor.clds.hcxy.constract.help.GetRescueInforContract;
import com.pelredor.clds.hcxy.model.RescueInfor;
import com.pelredor.clds.hcxy.presenter.help.GetRescueInforPresenter;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.pelredor.fastlibrary.view.SixRefreshLayout;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;

import java.util.List;

/**
 * 发布记录
 */
public class PublicRecordActivity extends BaseActivity implements GetRescueInforContract.View{ 

	@BindView(R.id.toolbar_return)
	ImageView toolbarReturn;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.toolbar_layout)
	RelativeLayout toolbarLayout;
	@BindView(R.id.refresh_layout)
	SixRefreshLayout refreshLayout;
	/**
	 * This adapter holds the RescueInfor rows. Item-child clicks read it by position.
	 */
	private BusinessRescueAdapter mAdapter;

	/**
	 * The presenter's takeView registers this activity as the receiver of GetRescueInforSuccess.
	 */
	GetRescueInforContract.Presenter mPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set and the fields are bound before super.onCreate runs, so any
		// BaseActivity setup that reads these fields finds them filled.
		setContentView(R.layout.activity_public_record);
		ButterKnife.bind(this);
		super.onCreate(savedInstanceState);
	}
	@Override
	protected void initDatas() {
		mPresenter = new GetRescueInforPresenter();
		mPresenter.takeView(this);
	}
	@Override
	protected void initViews() {
		mAdapter = new BusinessRescueAdapter();
		refreshLayout.setAdapter(mAdapter);
		// Refresh and load-more send an identical request with no page value. Only isRefreshing in
		// GetRescueInforSuccess tells the two responses apart.
		refreshLayout.setRefreshListener(() -> {
			// Appending an empty string turns the numeric user id into the string the presenter
			// expects.
			mPresenter.GetMyRescueHcxy(MyApplication.user.getUserId()+"",null,false,null,null);
		});
		refreshLayout.setLoadMoreListener(() -> {
			mPresenter.GetMyRescueHcxy(MyApplication.user.getUserId()+"",null,false,null,null);
		});
		// The loading view is shown as the empty view until the first response arrives, when
		// GetRescueInforSuccess swaps in empty_view1.
		refreshLayout.setEmptyView(R.layout.loading_view);
		// autoRefresh fires the refresh listener, which sends the first request.
		refreshLayout.autoRefresh();

		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// position indexes the adapter's current data, so the cast relies on every row
				// being a RescueInfor.
				RescueInfor model = (RescueInfor) adapter.getData().get(position);
				if (view.getId() == R.id.help){
					Intent intent = new Intent(mContext,RescueDetailsActivity.class);
					// RescueDetailsActivity hides its call button whenever this extra is non-null.
					// Only the presence of the extra matters, not its value.
					intent.putExtra("chezhu","chezhu");
					intent.putExtra("RescueInfor",model);
					startActivity(intent);
				}else if (view.getId() == R.id.text_contact){
					// The dialog can't be dismissed by touching outside or pressing back, so it
					// closes only through its two buttons.
					new CircleDialog.Builder(PublicRecordActivity.this)
							.setCanceledOnTouchOutside(false)
							.setCancelable(false)
							.setText(model.getNvc_mobile())
							.setWidth(0.6f)
							.setNegative("取消",null)
							.configNegative(new ConfigButton() {
								@Override
								public void onConfig(ButtonParams params) {
									params.textColor =  ContextCompat.getColor(PublicRecordActivity.this, R.color.gray);
								}
							})

							.configPositive(new ConfigButton() {
								@Override
								public void onConfig(ButtonParams params) {
									params.textColor =  ContextCompat.getColor(PublicRecordActivity.this, R.color.reminder_color);
								}
							})
							.setPositive("拨打", new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// ACTION_DIAL opens the dialer with the number filled in but
									// does not place the call.
									Intent intent=new Intent(Intent.ACTION_DIAL);
									intent.setData(Uri.parse("tel:"+model.getNvc_mobile()));
									startActivity(intent);
								}
							}).show();
				}
			}
		});
	}

	@OnClick(R.id.toolbar_return)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.toolbar_return:
				onBackPressed();
				break;
		}
	}

	@Override
	public void GetRescueInforSuccess(List<RescueInfor> resultInfo) {
		// Once any response has arrived, an empty result shows empty_view1 instead of the loading
		// view.
		refreshLayout.setEmptyView(R.layout.empty_view1);
		// If the spinner is active, the response belongs to a refresh: it replaces the list and
		// the spinner stops. Otherwise it came from load-more: resultInfo is not added, and
		// loadMoreEnd marks the list as having no further pages.
		if(refreshLayout.isRefreshing()) {
			mAdapter.setNewData(resultInfo);
			refreshLayout.setRefreshing(false);
		} else {
			mAdapter.loadMoreComplete();
			mAdapter.loadMoreEnd();
		}
	}
}

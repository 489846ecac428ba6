/*
 * Shows the details of one rescue request passed in the launching Intent, either as a RescueInfor
 * or as a RescueInforHis, and lets the user dial the poster's number. onCreate binds the views,
 * sets the toolbar and registers this activity with the history presenter. initDatas fills the
 * shared text views from whichever extra is present. Tapping call opens a confirmation dialog, and
 * its dial button saves a history entry through the presenter before it opens the dialer.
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

import com.bumptech.glide.Glide;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.constract.SaveRescueHcxyHistoryConstract;
import com.pelredor.clds.hcxy.model.RescueInfor;
import com.pelredor.clds.hcxy.model.RescueInforHis;
import com.pelredor.clds.hcxy.presenter.SaveRescueHcxyHistoryPresenter;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;

public class RescueDetailsActivity extends BaseActivity implements SaveRescueHcxyHistoryConstract.View{

	@BindView(R.id.ans_type)
	TextView ansType;
	@BindView(R.id.car_num)
	TextView carNum;
	@BindView(R.id.car_bra)
	TextView carBra;
	@BindView(R.id.car_load)
	TextView carLoad;
	@BindView(R.id.car_lo)
	TextView carLo;
	@BindView(R.id.publish_time)
	TextView publishTime;
	@BindView(R.id.car_destribe)
	TextView carDestribe;
	@BindView(R.id.toolbar_return)
	ImageView toolbarReturn;
	@BindView(R.id.call_iphone)
	RelativeLayout callIphone;
	/**
	 * mData is filled from the "RescueInfor" extra. It supplies tel, the photo and the
	 * description.
	 */
	RescueInfor mData;
	/**
	 * mData1 is filled from the "RescueInforHis" extra. It supplies only the text fields and
	 * always hides the call button.
	 */
	RescueInforHis mData1;
	@BindView(R.id.rl_image)
	RelativeLayout rl_image;
	@BindView(R.id.image)
	ImageView image;
	SaveRescueHcxyHistoryConstract.Presenter mPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_rescue_details);
		ButterKnife.bind(this);
		super.onCreate(savedInstanceState);
		// The toolbar is set up after super.onCreate, once the bound views exist.
		initToolBar("救援",true);
		mPresenter =  new SaveRescueHcxyHistoryPresenter();
		mPresenter.takeView(this);
	}

	@Override
	protected void initViews() {

	}
	@Override
    protected void initDatas() {
		Intent intent = getIntent();
		// getSerializableExtra returns null when the extra is absent, so either field can be null.
		// The null checks below pick which one to display.
		mData = (RescueInfor) intent.getSerializableExtra("RescueInfor");
		mData1 = (RescueInforHis) intent.getSerializableExtra("RescueInforHis");
		// Any non-null "chezhu" value hides the call button. PublicRecordActivity sets this extra
		// when it opens a record.
		if (intent.getStringExtra("chezhu") != null){
			callIphone.setVisibility(View.GONE);
		}
		// Only this branch sets tel, shows rl_image, loads the photo and fills the description.
		if (mData != null){
			tel = mData.getNvc_mobile();
			ansType.setText(mData.getNvc_title());
			carNum.setText(mData.getNvc_car_plate_number());
			carBra.setText(mData.getNvc_brand_name());
			carLoad.setText(mData.getNvc_load_weight());
			carLo.setText(mData.getNvc_car_long());
			publishTime.setText(mData.getDt_publish_time());
			rl_image.setVisibility(View.VISIBLE);
			// Glide decodes the photo as a bitmap and loads it into image asynchronously, tied to
			// this activity's lifecycle.
			Glide.with(this)
					.asBitmap()
					.load(mData.getNvc_image_carphote())
					.into(image);
			carDestribe.setText(mData.getNvc_describe());
		}
		// If both extras are present, this branch runs second, so the history values overwrite the
		// text fields and the call button is hidden.
		if (mData1 != null){
			callIphone.setVisibility(View.GONE);
			ansType.setText(mData1.getNvc_title());
			carNum.setText(mData1.getNvc_car_plate_number());
			carBra.setText(mData1.getNvc_brand_name());
			carLoad.setText(mData1.getNvc_load_weight());
			carLo.setText(mData1.getNvc_car_long());
			// History records supply getDt_time rather than the publish time.
			publishTime.setText(mData1.getDt_time());
		}



    }

	/**
	 * One method handles both bound clicks and switches on the view id.
	 */
	@OnClick({R.id.toolbar_return, R.id.call_iphone})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.toolbar_return:
				onBackPressed();
				break;
			case R.id.call_iphone:
				// The dialog shows tel, which is set only from mData in initDatas.
				new CircleDialog.Builder(this)
						.setCanceledOnTouchOutside(false)
						.setCancelable(false)
						.setText(tel)
						.setWidth(0.6f)
						.setNegative("取消",null)
						.configNegative(new ConfigButton() {
							@Override
							public void onConfig(ButtonParams params) {
								params.textColor =  ContextCompat.getColor(RescueDetailsActivity.this, R.color.gray);
							}
						})
						.configPositive(new ConfigButton() {
							@Override
							public void onConfig(ButtonParams params) {
								params.textColor =  ContextCompat.getColor(RescueDetailsActivity.this, R.color.reminder_color);
							}
						})
						.setPositive("拨打", new View.OnClickListener() {
							@Override
							public void onClick(View v) {

								// The call is recorded as history before the dialer opens. The
								// record uses mData's identifier plus the current user id, and
								// both are converted to strings.
								mPresenter.SaveRescueHcxyHistory(MyApplication.user.getUserId()+"",mData.getI_rh_identifier()+"");

								Intent intent=new Intent(Intent.ACTION_DIAL);
								// ACTION_DIAL fills in the number without placing the call.
								intent.setData(Uri.parse("tel:"+tel));
								startActivity(intent);
							}
						}).show();
				break;
		}
	}
	/**
	 * tel is written only in initDatas and read by the call dialog.
	 */
	private String tel;
	/**
	 * Nothing in the screen changes after a history save succeeds.
	 */
	@Override
	public void SaveRescueHcxyHistorySuccess() {

	}
}

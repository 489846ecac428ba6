/*
 * Registration screen: the user picks status 1 or 2 by tapping one of two layouts, enters a phone
 * number, a code and a password, and submits them through a RegisterContract presenter. Requesting
 * a code takes two steps. First the number is checked with SendCodeContract's CheckRegist; only
 * the CheckRegistFail callback then sends the code and starts a 60-second TimeCount that locks the
 * code button. Intent extras can preset the status, hide the joins layout, and supply relevantId
 * and relevantType; when both of those are present, submission uses thirdRegister instead. Success
 * callbacks show a toast and finish, and onError resets the countdown.
 */
package com.pelredor.clds.hcxy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.constract.me.RegisterContract;
import com.pelredor.clds.hcxy.constract.me.SendCodeContract;
import com.pelredor.clds.hcxy.model.CheckReqBody;
import com.pelredor.clds.hcxy.model.Contact2;
import com.pelredor.clds.hcxy.presenter.me.RegisterPresenter;
import com.pelredor.clds.hcxy.presenter.me.SendCodePresenter;
import com.pelredor.clds.hcxy.util.PhoneUtil;
import com.pelredor.clds.hcxy.util.StringUtils;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegisterActivity extends BaseActivity implements RegisterContract.View, SendCodeContract.View {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.my_car)
    LinearLayout myCar;
    @BindView(R.id.my_store)
    LinearLayout myStore;
    @BindView(R.id.register_account)
    EditText telPhone;
    @BindView(R.id.code_text)
    EditText codeText;
    @BindView(R.id.code_click)
    TextView codeClick;
    @BindView(R.id.register_password_confirm)
    EditText registerPasswordConfirm;
    @BindView(R.id.show_password_confirm)
    ImageView showPasswordConfirm;
    @BindView(R.id.register_button)
    Button registerButton;
    @BindView(R.id.chezhu_img)
    ImageView chezhuImg;
    @BindView(R.id.shangjia_img)
    ImageView shangjiaImg;
    @BindView(R.id.join)
    LinearLayout joins;

    /**
     * Read from the "join" intent extra. Any value above zero hides the joins layout.
     */
    private int join;
    private String relevantId;
    private String relevantType;
    /**
     * Tracks which icon showPasswordConfirm shows. showOrHide itself decides by the field's
     * current input type, not by this flag.
     */
    private boolean passwordVisible = false;
    private int status = 2; //状态 注册 1 企业 2 车主
    RegisterContract.Presenter mPresenter;
    SendCodeContract.Presenter smPresenter;
    /**
     * The countdown currently driving codeClick, or null before the first code request. A new
     * timer replaces it for each request.
     */
    private TimeCount time;
    /**
     * Written in the click handler and read in CheckRegistFail, hence volatile. It holds the
     * number that passed PhoneUtil.isMobile, so the code goes to the checked number even if the
     * field is edited in the meantime.
     */
    private volatile String checkPhone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and bindings are set before super.onCreate, so the bound fields are already
        // filled when the base class's onCreate runs.
        setContentView(R.layout.activity_register);
        // 绑定视图
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

    }
    @Override
    protected void initDatas() {
        // Both presenters take this activity as their view, which is how the success, check and
        // error callbacks reach it.
        mPresenter = new RegisterPresenter();
        mPresenter.takeView(this);
        smPresenter = new SendCodePresenter();
        smPresenter.takeView(this);
    }

    @Override
    protected void initViews() {


        Intent intent = getIntent();
        // A missing or non-positive "chezhu" extra leaves status at its default of 2. For example,
        // chezhu=1 starts the screen with status 1.
        if (intent.getIntExtra("chezhu",0)>0){
            status = intent.getIntExtra("chezhu",0);
        }
        join = intent.getIntExtra("join",0) ;
        if (join > 0) {
            joins.setVisibility(View.GONE);
        }
        // Both stay null when the extras are missing, which sends the register button down the
        // plain Register path.
        relevantId = intent.getStringExtra("relevantId");
        relevantType = intent.getStringExtra("relevantType");
    }
    @OnClick({R.id.toolbar_return, R.id.my_car, R.id.my_store, R.id.register_button, R.id.code_click, R.id.show_password_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.my_car:
                // Swaps both images and sets status. status is sent as text on register, so 2
                // becomes "2".
                shangjiaImg.setImageResource(R.mipmap.businessmen);
                chezhuImg.setImageResource(R.mipmap.owner);
                status = 2;
                break;
            case R.id.my_store:
                chezhuImg.setImageResource(R.mipmap.owner_2);
                shangjiaImg.setImageResource(R.mipmap.businessmen_2);
                status = 1;
                break;
            case R.id.register_button:
                // Checks run in the order phone, code, password. The first empty field shows a
                // toast and returns, so no request is sent.
                if (StringUtils.isEmpty(telPhone.getText().toString())) {
                    Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(codeText.getText().toString())) {
                    Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(registerPasswordConfirm.getText().toString())) {
                    Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // If either value is null or empty, plain Register is called without them.
                // thirdRegister is used only when both are non-empty.
                if (TextUtils.isEmpty(relevantId)||TextUtils.isEmpty(relevantType)){
                    mPresenter.Register("4", "0315", registerPasswordConfirm.getText().toString(),
                            telPhone.getText().toString(), codeText.getText().toString(),
                            "hcxy", "4", status +"");
                }else {
                    mPresenter.thirdRegister("4", "0315", registerPasswordConfirm.getText().toString(),
                            telPhone.getText().toString(), codeText.getText().toString(),
                            "hcxy", "4", status +"", relevantId, relevantType);
                }

                break;
            case R.id.code_click:
                // An invalid number is cleared and no request is made. A valid one is saved in
                // checkPhone before the check request so that CheckRegistFail can use it.
                if (!PhoneUtil.isMobile(telPhone.getText().toString())) {
                    telPhone.setText("");
                    Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    checkPhone = telPhone.getText().toString();
                    smPresenter.CheckRegist(makeBody(checkPhone));
                }
                break;
            case R.id.show_password_confirm:
                // The flag and icon are flipped here, while showOrHide switches the input type
                // between password and visible password.
                if (passwordVisible) {
                    showOrHide(registerPasswordConfirm);
                    passwordVisible = false;
                    showPasswordConfirm.setImageResource(R.mipmap.hides);
                } else {
                    passwordVisible = true;
                    showOrHide(registerPasswordConfirm);
                    showPasswordConfirm.setImageResource(R.mipmap.zheng);
                }
                break;
            default:
                break;
        }
    }
    //输入框 密码显示或隐藏
    private void showOrHide(EditText editText) {
        // The cursor position is saved and restored around the input-type change so that editing
        // continues at the same spot.
        int pos = editText.getSelectionStart();//获取光标所在位置
        // Any type other than exactly text plus password is switched to hidden. Text plus password
        // is switched to visible.
        if (editText.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//隐藏密码
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//显示密码
        }
        editText.setSelection(pos);
    }
    //接口请求失败监听
    @Override
    public void onError(String info) {
        super.onError(info);
        // cancel stops further ticks, and calling onFinish directly makes codeClick clickable
        // again at once, so a new code can be requested after a failed call.
        if (time != null) {
            time.cancel();
            time.onFinish();
        }
    }
    /***
     * 注册接口回调
     */
    @Override
    public void RegisterSuccess() {
        Toast.makeText(mContext, "注册成功", Toast.LENGTH_SHORT).show();
        finish();
    }
    @Override
    public void thirdRegisterSuccess() {
        Toast.makeText(mContext, "注册成功", Toast.LENGTH_SHORT).show();
        finish();
    }
    @Override
    public void onErrorInfo(String error, int type) {
        Toast.makeText(this,error,Toast.LENGTH_SHORT).show();
    }
    /***
     * 获取验证码 接口回调
     */
    @Override
    public void SendCodeSuccess() {
        Toast.makeText(mContext, "验证码已发送", Toast.LENGTH_SHORT).show();
    }

    /***
     * 查询是否存在接口回调
     */
    @Override
    public void CheckRegistSuccess(List<Contact2.DataBean> data) {
        // Shows a toast and sends no code. The toast is posted to the UI thread because this
        // callback may arrive on another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, "该手机号码已被注册", Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public void CheckRegistFail() {
        // No registration was found, so a code is requested for the saved checkPhone and the
        // countdown starts.
        smPresenter.SendCodeRegister(checkPhone, "hcxy");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any running countdown is cancelled first, so two timers never update codeClick
                // at the same time.
                if (time != null) {
                    time.cancel();
                }
                // Runs 60 seconds in one-second steps. A tick with 59500 ms left shows "59s",
                // because the integer division truncates.
                time = new TimeCount(60000, 1000);

                time.start();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from updating codeClick after the activity is destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * Locks codeClick and shows the seconds left while counting, then unlocks it when finished.
     * onFinish is also called directly from onError.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            codeClick.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.orange));
            codeClick.setText("重新获取");
            codeClick.setClickable(true);
        }
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            codeClick.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.orangered_c));
            codeClick.setClickable(false);
            codeClick.setText(millisUntilFinished / 1000 + "s 后重试");
        }
    }
    /**
     * Builds the CheckRegist request: a CheckReqBody whose dto carries the phone and the source
     * "hcxy", serialized with Gson and sent with the application/json media type.
     */
    private RequestBody makeBody(String phone) {
      CheckReqBody checkReqBody = new CheckReqBody();
      CheckReqBody.DtoBean dtoBean = new CheckReqBody.DtoBean();
      dtoBean.setMobile(phone);
      dtoBean.setSourceNum("hcxy");
      checkReqBody.setDto(dtoBean);
      Gson gson = new Gson();
      String strEntity = gson.toJson(checkReqBody);
      RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
      return body;
    }

}

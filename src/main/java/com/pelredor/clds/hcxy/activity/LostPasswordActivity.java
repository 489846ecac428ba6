/*
 * Runs a password-reset screen: the user enters a phone number, asks for a verification code, then
 * submits the code with a new password. Two presenters attached in initDatas do the work, one
 * sending codes and one saving the password, and they report back through the callbacks of both
 * view contracts. A successful send starts a sixty-second TimeCount that disables the code button
 * and counts down on it; onError or another successful send cancels it, and onDestroy stops it.
 * SaveSuccess closes the screen, while the eye icon toggles whether the new password is shown.
 */
package com.pelredor.clds.hcxy.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.constract.me.LostPasswordContract;
import com.pelredor.clds.hcxy.constract.me.SendCodeContract;
import com.pelredor.clds.hcxy.model.Contact2;
import com.pelredor.clds.hcxy.presenter.me.LostPasswordPresenter;
import com.pelredor.clds.hcxy.presenter.me.SendCodePresenter;
import com.pelredor.clds.hcxy.util.PhoneUtil;
import com.pelredor.clds.hcxy.util.StringUtils;
import com.pelredor.fastlibrary.base.BaseActivity;

import java.util.List;

public class LostPasswordActivity extends BaseActivity  implements LostPasswordContract.View, SendCodeContract.View{

    @BindView(R.id.lost_password_phone)
    EditText lostPasswordPhone;
    @BindView(R.id.lost_code_text)
    EditText lostCodeText;
    @BindView(R.id.lost_code_click)
    TextView lostCodeClick;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.show_password)
    ImageView showPassword;
    @BindView(R.id.keep_button)
    Button keepButton;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    private boolean passwordVisible = false; //记录输入框的可见状态

    /**
     * Assigned in initDatas; the submit button sends SaveLostPassword to it.
     */
    LostPasswordContract.Presenter mPresenter;
    /**
     * Assigned in initDatas; the code button sends SendCodeRegister to it.
     */
    SendCodeContract.Presenter bPresenter;
    private String code;// 验证码
    private String password;// 密码
    /**
     * Null until the first successful send; each later success replaces it with a fresh timer.
     */
    private TimeCount time;
    private String Mobile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lost_password);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        code = lostCodeText.getText().toString();
        password = newPassword.getText().toString();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        mPresenter = new LostPasswordPresenter();
        mPresenter.takeView(this);
        bPresenter = new SendCodePresenter();
        bPresenter.takeView(this);
    }
    /**
     * 输入框的显示或隐藏
     */
    private void showOrHide(EditText editText) {
        // The caret position is saved and restored because setting a new input type can move it.
        int pos = editText.getSelectionStart();
        // The toggle follows the field's current input type, not passwordVisible: exactly
        // TYPE_CLASS_TEXT|TYPE_TEXT_VARIATION_PASSWORD (0x81, hidden) becomes visible, and any
        // other value, the visible one included, becomes hidden.
        if (editText.getInputType() != (InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            // OR-ing in the visible-password variation turns 0x81 into 0x91, which equals
            // TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, so the text shows in
            // plain form.
            editText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        editText.setSelection(pos);
    }

    /**
     * 发送验证码延时器
     */
    class  TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture,long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕
            // Restores the orange colour and makes the button clickable again, both when the full
            // period ends and when onError calls this directly.
            lostCodeClick.setTextColor(ContextCompat.getColor(LostPasswordActivity.this,R.color.orange));
            lostCodeClick.setText("重新获取");//重新获得验证码点击
            lostCodeClick.setClickable(true);
        }
        @Override
        public void onTick(long millisUntilFinished){
            lostCodeClick.setTextColor(ContextCompat.getColor(LostPasswordActivity.this,R.color.orangered_c));
            lostCodeClick.setClickable(false);//防止重复点击
            // Integer division truncates, so 59400 ms left shows as 59; the button stays
            // unclickable on every tick.
            lostCodeClick.setText(millisUntilFinished / 1000 + "s 后重试");
        }
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        if (time != null) {
            time.cancel();
            // cancel does not run onFinish, so it is called here to re-enable the code button
            // right away after a failure.
            time.onFinish();
        }
    }

    @Override
    public void loadNoMoreData() {
        Toast.makeText(mContext,"账号或密码不正确", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SendCodeSuccess() {
        // Any running countdown is stopped first so two timers never write to the same button.
        if (time != null) {
            time.cancel();
        }
        // Sixty seconds in total, ticking once per second.
        time = new TimeCount(60000, 1000);
        time.start();
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer keeps its callbacks from touching the button after the activity is
        // gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void CheckRegistSuccess(List<Contact2.DataBean> list) {
    }

    @Override
    public void SaveSuccess() {
        // Once the presenter reports the password saved, the screen closes.
        finish();
    }

    @Override
    public void CheckRegistFail() {
    }

    @OnClick({R.id.keep_button, R.id.lost_code_click,  R.id.show_password, R.id.toolbar_return})
    public void onViewClicked(View view) {
        // All four clickable views share this handler; the view id selects the action.
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.show_password:
                // passwordVisible only decides which icon is shown and is flipped around the call;
                // showOrHide itself reads the field's input type.
                if (passwordVisible) {//密码可见
                    showOrHide(newPassword);
                    passwordVisible = false;
                    showPassword.setImageResource(R.mipmap.hides);//设置为隐藏图
                } else {//密码不可见
                    passwordVisible=true;
                    showOrHide(newPassword);
                    showPassword.setImageResource(R.mipmap.zheng);//设置这个图片为可见图
                }
                break;
            case R.id.keep_button:
                // The three fields are checked in screen order, and the first empty one stops the
                // submit with its own toast.
                if(StringUtils.isEmpty(lostPasswordPhone.getText().toString())){
                    Toast.makeText(mContext,"请输入第一联系人手机号",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(StringUtils.isEmpty(lostCodeText.getText().toString())){
                    Toast.makeText(mContext,"请输入验证码",Toast.LENGTH_SHORT).show();
                        return;
                }
                if(StringUtils.isEmpty(newPassword.getText().toString())){
                    Toast.makeText(mContext,"请输入新密码",Toast.LENGTH_SHORT).show();
                        return;
                }
                // Reached only when all three fields have text.
                mPresenter.SaveLostPassword(lostPasswordPhone.getText().toString(),lostPasswordPhone.getText().toString(),lostCodeText.getText().toString(),newPassword.getText().toString());
                break;
            case R.id.lost_code_click:
                //验证手机格式是否正确
                if (!PhoneUtil.isMobile(lostPasswordPhone.getText().toString())) {
                    // An invalid number is cleared so the user re-enters it, and no code is
                    // requested.
                    lostPasswordPhone.setText("");
                    Toast.makeText(mContext, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The countdown is not started here but only in SendCodeSuccess, so a failed
                // request leaves the button usable.
                bPresenter.SendCodeRegister(lostPasswordPhone.getText().toString(),"hcxy");
                break;

                default:
                    break;
        }
    }
}

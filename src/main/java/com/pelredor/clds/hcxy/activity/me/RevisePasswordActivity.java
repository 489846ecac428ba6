/*
 * Changes the user's password. The screen collects the old password and the new one twice, lets
 * each new-password field be shown or hidden, and checks the input locally before sending it
 * through an UpdatePwdPresenter. mPresenter stays null until initDatas runs, so a save tap depends
 * on that call having happened. On success a toast is shown and the screen closes, while
 * onErrorInfo shows one fixed toast whatever it is given.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.os.Bundle;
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

import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.constract.me.UpdatePwdContract;
import com.pelredor.clds.hcxy.presenter.me.UpdatePwdPresenter;
import com.pelredor.clds.hcxy.util.StringUtils;
import com.pelredor.fastlibrary.base.BaseActivity;

public class RevisePasswordActivity extends BaseActivity implements UpdatePwdContract.View {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.old_password)
    EditText oldPassword;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.show_password1)
    ImageView showPassword1;
    @BindView(R.id.new_password2)
    EditText newPassword2;
    @BindView(R.id.show_password2)
    ImageView showPassword2;
    @BindView(R.id.updatePwd_save)
    Button updatePwdSave;
    UpdatePwdContract.Presenter mPresenter;
    /**
     * These flags only choose the eye icon. showOrHide works from the field's current input type
     * and never reads them.
     */
    private boolean isPassword1Shown = false;
    private boolean isPassword2Shown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revise_password);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initDatas() {
        mPresenter = new UpdatePwdPresenter();
        mPresenter.takeView(this);
    }

    @OnClick({R.id.toolbar_return, R.id.re_show1, R.id.re_show2, R.id.updatePwd_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.re_show1:
                // re_show1 toggles newPassword and re_show2 toggles newPassword2, and oldPassword
                // has no toggle. Both branches call showOrHide once; they differ only in the flag
                // and in the icon, with hides for hidden and zheng for shown.
                if (isPassword1Shown) {
                    // 隐藏密码
                    showOrHide(newPassword);
                    isPassword1Shown = false;
                    showPassword1.setImageResource(R.mipmap.hides);
                } else {
                    // 显示密码
                    isPassword1Shown = true;
                    showOrHide(newPassword);
                    showPassword1.setImageResource(R.mipmap.zheng);
                }
                break;
            case R.id.re_show2:
                if (isPassword2Shown) {
                    // 隐藏密码
                    isPassword2Shown = false;
                    showOrHide(newPassword2);
                    showPassword2.setImageResource(R.mipmap.hides);
                } else {
                    // 显示密码
                    isPassword2Shown = true;
                    showOrHide(newPassword2);
                    showPassword2.setImageResource(R.mipmap.zheng);
                }
                break;
            case R.id.updatePwd_save:
                // The checks run in order and stop at the first failure: empty old password, empty
                // new password, empty confirmation, then a mismatch. For example, abc and abd pass
                // the first three checks and fail only on the last.
                if (StringUtils.isEmpty(oldPassword.getText().toString())) {
                    Toast.makeText(mContext, "请输入原密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(newPassword.getText().toString())) {
                    Toast.makeText(mContext, "请输入新密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(newPassword2.getText().toString())) {
                    Toast.makeText(mContext, "请确认新密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!newPassword2.getText().toString().equals(newPassword.getText().toString())) {
                    Toast.makeText(mContext, "两次密码输入的不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The confirmation is sent along with the new password, and the user id from
                // MyApplication.user is turned into a string.
                mPresenter.EditPassword((MyApplication.user.getUserId()) + "", oldPassword.getText().toString(), newPassword.getText().toString(), newPassword2.getText().toString());
                break;
        }
    }

    private void showOrHide(EditText editTextView) {
        // 记录光标
        int pos = editTextView.getSelectionStart();
        // The branch depends on comparing the current input type with 129. Any other value is set
        // to the text password type, and 129 is set to the visible password type.
        if (editTextView.getInputType() != 129) {
            editTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            editTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // 光标复位
        editTextView.setSelection(pos);
    }

    @Override
    public void EditPasswordSuccess() {
        // The screen finishes right after the toast and returns to whatever started it.
        Toast.makeText(mContext, "修改密码成功", Toast.LENGTH_SHORT).show();
        finish();
    }
    @Override
    public void onError(String e) {
        super.onError(e);
    }

    @Override
    public void onErrorInfo(String message, int resId) {
        // message and resId are ignored, so every reported error shows the same fixed toast.
        Toast.makeText(this, "用户名或密码错误", Toast.LENGTH_SHORT).show();
    }
}

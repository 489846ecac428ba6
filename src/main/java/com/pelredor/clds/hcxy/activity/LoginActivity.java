/*
 * Sends a user name and password to the login presenter, with the password replaced by its MD5 hex
 * digest. The WeChat and QQ entries instead fetch an account through Umeng and send its uid and
 * platform number to the presenter's third-party login. LoginSuccess either saves the user and
 * closes the screen or, for a user with no type, opens SelectUserTypeActivity. When that screen
 * answers with 1008, onActivityResult repeats whichever login the thirdLogin flag records. An
 * unknown third-party account goes on to registration, and loadNoMoreData shows the wrong name or
 * password toast.
 */
package com.pelredor.clds.hcxy.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.constract.me.LoginContract;
import com.pelredor.clds.hcxy.model.Users;
import com.pelredor.clds.hcxy.presenter.me.LoginPresenter;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.apache.commons.codec.digest.DigestUtils;

import java.util.Map;

/**
 * Login by user name and password (sent as its MD5) or by a WeChat/QQ account. A user without a
 * type picks one first; a third-party account with no user yet goes on to registration.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.login_account)
    EditText loginAccount;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.login_button)
    Button loginButton;
    @BindView(R.id.register_text)
    TextView registerText;
    @BindView(R.id.lost_password)
    TextView lostPassword;
    @BindView(R.id.login_wx)
    TextView loginWx;
    @BindView(R.id.login_qq)
    TextView loginQq;

    /**
     * Request code for SelectUserTypeActivity, which answers with result code 1008.
     */
    private static final int SELECT_USER_TYPE = 1007;

    LoginContract.Presenter mPresenter;
    /**
     * 1: WeChat, 2: QQ, numbered as BindingActivity numbers them.
     */
    private int thirdType;
    /**
     * The uid from the last completed Umeng authorisation. It is reused by the repeated
     * third-party login and passed on to registration.
     */
    private String openId;
    /**
     * Whether the last request was a third-party login, so the same login can be repeated once the
     * user type has been set.
     */
    private boolean thirdLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDatas() {
        mPresenter = new LoginPresenter();
        mPresenter.takeView(this);
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.toolbar_return, R.id.login_button, R.id.register_text, R.id.lost_password, R.id.login_wx, R.id.login_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.login_button:
                // Both boxes are checked only for zero length, so a name or password made of
                // spaces passes.
                if (TextUtils.isEmpty(loginAccount.getText().toString())) {
                    Toast.makeText(mContext, "请输入用户名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(loginPassword.getText().toString())) {
                    Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                login();
                break;
            case R.id.register_text:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.lost_password:
                startActivity(new Intent(this, LostPasswordActivity.class));
                break;
            case R.id.login_wx:
                // thirdType is set before the Umeng call because onComplete reads it when the
                // platform answers.
                thirdType = 1;
                UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.login_qq:
                thirdType = 2;
                UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, authListener);
                break;
        }
    }

    private void login() {
        // Cleared so that a repeat after the user-type screen goes back to the name login.
        thirdLogin = false;
        // The presenter gets only the 32-character lowercase MD5 hex of the password. For "abc"
        // that is 900150983cd24fb0d6963f7d28e17f72.
        mPresenter.getLogin(loginAccount.getText().toString(), DigestUtils.md5Hex(loginPassword.getText().toString()));
    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("-------------------->", "onStart");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // With a null map nothing is requested. The other callbacks only log.
            if (map != null) {
                openId = map.get("uid");
                thirdLogin = true;
                mPresenter.thirdLogin(openId, thirdType);
            }
            Log.e("-------------------->", "onComplete");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Log.e("-------------------->", "onError");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Log.e("-------------------->", "onCancel");
        }
    };

    @Override
    public void LoginSuccess(Users users) {
        // A user with no type yet picks one; the login is repeated once it is set.
        if (TextUtils.isEmpty(users.getUserType())) {
            // The type screen gets the id as a string and the whole Users object. It must answer
            // with result code 1008 for the login to be retried.
            Intent intent = new Intent(this, SelectUserTypeActivity.class);
            intent.putExtra("id", users.getUserId() + "");
            intent.putExtra("user", users);
            // Returns here, so nothing is saved and the screen stays open until onActivityResult.
            startActivityForResult(intent, SELECT_USER_TYPE);
            return;
        }
        // The user is kept in memory and in the "five" preferences, which logout clears again.
        MyApplication.user = users;
        SharedPreferences sp = getSharedPreferences("five", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("user", new Gson().toJson(users));
        // commit writes synchronously, so the user is on disk before finish. MyApplication reads
        // this same "five"/"user" entry at start-up.
        editor.commit();
        Toast.makeText(mContext, "登录成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void loadNoMoreData() {
        Toast.makeText(mContext, "用户名或密码错误", Toast.LENGTH_SHORT).show();
    }

    /**
     * The third-party account has no user yet: registration links the new user to it.
     */
    @Override
    public void thirdLoginFail() {
        Intent intent = new Intent(this, RegisterActivity.class);
        // relevantType is the platform number as a string: "1" for WeChat or "2" for QQ.
        intent.putExtra("relevantId", openId);
        intent.putExtra("relevantType", thirdType + "");
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the activity result forwarded so the platform's answer reaches authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as the user backing out, leaves the screen as it is and
        // retries no login.
        if (requestCode == SELECT_USER_TYPE && resultCode == 1008) {
            // thirdLogin tells which login produced the user with no type. Either the stored uid
            // and platform number are sent again, or login() reads the two boxes again.
            if (thirdLogin) {
                mPresenter.thirdLogin(openId, thirdType);
            } else {
                login();
            }
        }
    }
}

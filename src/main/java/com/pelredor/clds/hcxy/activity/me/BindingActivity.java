/*
 * Lets the user link or unlink a WeChat or QQ account to the logged-in user through the Umeng
 * social SDK. A click on either button sets bindType and calls bind(), which compares the button's
 * current label with the unbind label to choose between deleting the platform authorization and
 * requesting platform info. The shared mListener reports back: with a user map it sends the uid to
 * the presenter, whose bindSuccess changes the label, and with no map it resets the label. Labels
 * are kept in two static strings and reach the buttons only through a what==0 message on handler.
 */
package com.pelredor.clds.hcxy.activity.me;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.constract.me.BindingContract;
import com.pelredor.clds.hcxy.presenter.me.BindUserPresenter;
import com.pelredor.fastlibrary.base.BaseActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class BindingActivity extends BaseActivity implements BindingContract.View{

    @BindView(R.id.btn_bind_wx)
    Button btnBindWx;
    @BindView(R.id.btn_bind_qq)
    Button btnBindQq;
    /**
     * Static, so a label set by bindSuccess or onComplete outlives this activity and is what the
     * next instance shows when onCreate posts its first refresh message.
     */
    private static String wxText = "微信授权";
    private static String qqText = "QQ授权";
    private String relevantId;
    /**
     * 绑定类型
     * 1：微信 2：QQ
     */
    private int bindType;
    BindingContract.Presenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding);
        ButterKnife.bind(this);
        // The buttons get their text only through the handler, so this message paints the current
        // static labels once it is taken from the queue.
        Message msg = handler.obtainMessage();
        msg.what = 0;
        handler.sendMessage(msg);
    }

    @Override
    protected void initDatas() {
        presenter = new BindUserPresenter();
        presenter.takeView(this);
    }

    @Override
    protected void initViews() {

    }

    @OnClick({R.id.toolbar_return, R.id.btn_bind_wx, R.id.btn_bind_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.btn_bind_wx:
                bindType = 1;
                bind();
                break;
            case R.id.btn_bind_qq:
                bindType = 2;
                bind();
                break;
        }
    }

    private void bind(){
        // The button text is the only record of bind state here: after a WeChat bindSuccess the
        // WeChat label reads as the unbind text, so the next tap deletes the authorization instead
        // of fetching profile info.
        switch (bindType){
            case 1:
                if (btnBindWx.getText().toString().equals("解除绑定")){
                    UMShareAPI.get(mContext).deleteOauth(BindingActivity.this, SHARE_MEDIA.WEIXIN, mListener);
                }else {
                    UMShareAPI.get(this).getPlatformInfo(BindingActivity.this, SHARE_MEDIA.WEIXIN, mListener);
                }
                break;
            case 2:
                if (btnBindQq.getText().toString().equals("解除绑定")){
                    UMShareAPI.get(mContext).deleteOauth(BindingActivity.this, SHARE_MEDIA.QQ, mListener);
                }else {
                    UMShareAPI.get(this).getPlatformInfo(BindingActivity.this, SHARE_MEDIA.QQ, mListener);
                }
                break;
        }
    }

    UMAuthListener mListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("-------------------->", "onStart");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // A non-null map is treated as a profile fetch result, and its "uid" goes to the
            // presenter with the user id and bindType as strings, so bindType 2 is sent as "2". A
            // null map is treated as the end of deleteOauth, and the label for the current
            // bindType is reset.
            if (map != null){
                relevantId = map.get("uid");
                presenter.bindUser(MyApplication.user.getUserId()+"",relevantId,bindType+"");
            }else {
                if (bindType==1){
                    wxText = "微信授权";
                }else {
                    qqText = "QQ授权";
                }
                Message msg = handler.obtainMessage();
                msg.what = 0;
                handler.sendMessage(msg);
                Toast.makeText(mContext,"已解除绑定",Toast.LENGTH_SHORT).show();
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

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==0){
                btnBindWx.setText(wxText);
                btnBindQq.setText(qqText);
            }
        }
    };

    @Override
    public void bindSuccess() {
        // Relies on bindType still holding the value set by the click that started this round; any
        // value other than 1 updates the QQ label.
        if (bindType==1){
            wxText = "解除绑定";
        }else {
            qqText = "解除绑定";
        }
        Message msg = handler.obtainMessage();
        msg.what = 0;
        handler.sendMessage(msg);
        Toast.makeText(mContext,"绑定成功",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI as well, which receives authorization results
        // returned to this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void loadNoMoreData() {

    }

}

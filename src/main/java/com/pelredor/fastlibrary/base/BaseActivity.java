/*
 * Gives each activity subclass shared setup: a portrait lock, a modal progress dialog, short error
 * toasts and an optional toolbar. onCreate builds the dialog before it calls the subclass hooks
 * initDatas and then initViews, so those hooks can already call showProgress. onResume and onPause
 * publish the top activity and a foreground flag into the static ActivityManager state.
 * initToolBar only finds its views once a layout has been set, and onCreate here does not set one.
 */
package com.pelredor.fastlibrary.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.pelredor.fastlibrary.ActivityManager;
import com.pelredor.fastlibrary.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseActivity extends RxAppCompatActivity implements BaseView {
    protected Activity mContext;
    protected ProgressDialog mProgressDialog;


    protected Toolbar mToolBar;
    protected AppCompatTextView mTitle;

    protected abstract void initDatas();

    protected abstract void initViews();

    /**
     * showProgress and hideProgress use mProgressDialog directly, so an override must still assign
     * that field or those calls will throw.
     */
    protected Dialog initDialog(){
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setTitle("正在加载中...");
        mProgressDialog.setCancelable(false);
        return mProgressDialog;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        //屏幕固定不随手机方向改变
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //初始化加载框
        initDialog();
        //执行初始化
        initDatas();
        initViews();
    }

    @Override
    public void showProgress() {
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.hide();
    }


    @Override
    public void onError(String message) {
        Toast.makeText(BaseActivity.this,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorInfo(String message, int apiErrorCode) {
        Toast.makeText(BaseActivity.this,message,Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing if the layout has no mToolBar view; isBack is unboxed, so it must not be null.
     */
    protected void initToolBar(String title, Boolean isBack) {
        mToolBar = findViewById(R.id.mToolBar);
        if(mToolBar==null) return;
        mTitle = findViewById(R.id.mTitle);
        // When a separate mTitle view exists, the toolbar's own title is blanked so the text
        // appears only once.
        if(mTitle != null){
            mToolBar.setTitle("");
            mTitle.setText(title);
        }
        if(isBack){
            //设置返回键图标
            mToolBar.setNavigationIcon(R.drawable.back_arrow);
        }
        setSupportActionBar(mToolBar);
        if(isBack) {
            //设置返回事件
            mToolBar.setNavigationOnClickListener((view)->this.onBackPressed());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Kept as a static reference so other code can reach the visible activity; onPause clears
        // only the foreground flag, not this reference.
        ActivityManager.topActivity = this;
        ActivityManager.setRunningForground(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityManager.setRunningForground(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放加载框
        if(mProgressDialog!=null){
            mProgressDialog.dismiss();
        }
    }

}

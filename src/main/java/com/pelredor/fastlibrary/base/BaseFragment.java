/*
 * Fragment base that routes the BaseView progress and error calls to its host activity. Progress
 * uses the host's dialog, and errors become short toasts that are skipped when the message is
 * null. onAttach rejects any host that is not a BaseActivity, so mContext is set before any of
 * these calls.
 */
package com.pelredor.fastlibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.trello.rxlifecycle2.components.support.RxFragment;

public class BaseFragment extends RxFragment implements BaseView {
    protected BaseActivity mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(!(context instanceof BaseActivity))
            throw new NullPointerException("BaseFragment的Activity容器必须是BaseActivity");
        mContext = (BaseActivity)getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public void showProgress() {
        // Relies on the dialog the host built in its own onCreate.
        mContext.showProgress();
    }

    @Override
    public void hideProgress() {
        mContext.hideProgress();
    }

    @Override
    public void onError(String message) {
        if(message!=null)
            Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorInfo(String message, int code) {
        if(message!=null)
            Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
    }
}

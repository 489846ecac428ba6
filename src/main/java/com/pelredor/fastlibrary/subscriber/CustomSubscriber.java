/*
 * RxJava subscriber that ties a request's lifecycle to a BaseView. When isShow is set, it shows
 * the progress dialog on start and hides it on an item, on completion or on an error. Errors
 * become user messages: ApiException passes its own message and code to onErrorInfo, and other
 * failures are mapped by type to text for onError.
 */
package com.pelredor.fastlibrary.subscriber;

import android.util.Log;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.exception.ApiException;

import io.reactivex.subscribers.ResourceSubscriber;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class CustomSubscriber<T> extends ResourceSubscriber<T> {

    private BaseView view;
    private boolean isShow;

    public CustomSubscriber(BaseView view,boolean isShow){
        this.view=view;
        this.isShow = isShow;
    }

    @Override
    protected void onStart() {
        super.onStart();
            if(isShow) view.showProgress();
    }

    @Override
    public void onComplete() {
            if(isShow) view.hideProgress();
    }

    @Override
    public void onNext(T t) {
            // Hides on each item, so for a single-item stream the dialog closes before onComplete
            // hides it again; the item itself is not used here.
            if(isShow) view.hideProgress();
    }
    @Override
    public void onError(Throwable e){
        e.printStackTrace();
        if(isShow) view.hideProgress();
        if (e instanceof ApiException) {
            ApiException apiException=(ApiException)e;
            view.onErrorInfo(apiException.getMessage(), apiException.getCode());
        }else{
            String message;
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                try{
                    Log.e("error", httpException.response().errorBody().string());
                }catch (IOException ex){
                    ex.printStackTrace();
                }
                int code = httpException.code();
                message = httpException.getMessage();
                // 504 gives a weak-network message, and 502, 404 or 500 give a server-error
                // message; any other HTTP code keeps the exception's own message.
                if (code == 504) {
                    message = "网络不给力";
                } else if (code == 502 || code == 404 || code == 500) {
                    message = "服务器异常，请稍后再试";
                }
            } else if (e instanceof SocketTimeoutException) {
                message = "连接超时，请检查您的网络状态";
            } else if (e instanceof ConnectException) {
                message = "网络中断，请检查您的网络状态";
            } else {
                e.printStackTrace();
                message = e.getMessage();
            }
            view.onError(message);
        }
    }
}

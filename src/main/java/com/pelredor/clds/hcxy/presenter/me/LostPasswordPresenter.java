/*
 * Sends a password-reset request (user name, mobile, verification code and new password) to the
 * login service, runs it through the shared RxScheduler transformers and keeps the subscription in
 * the presenter's composite disposable. Success is reported through SaveSuccess; two kinds of
 * error are sent to loadNoMoreData instead of the base subscriber's handling.
 */
package com.pelredor.clds.hcxy.presenter.me;

import com.google.gson.JsonSyntaxException;
import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.me.LostPasswordContract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.net.UnknownHostException;

public class LostPasswordPresenter extends BasePresenter<LostPasswordContract.View> implements LostPasswordContract.Presenter {

    @Override
    public void SaveLostPassword(String userName, String mobile, String code, String passWord) {
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .LostPassword(userName, mobile, code, passWord)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        // The view is told first, so SaveSuccess runs before the base subscriber
                        // handles the value.
                        mView.SaveSuccess();
                        super.onNext(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // JSON parse errors and unresolved-host errors both end in loadNoMoreData
                        // and skip super.onError; every other error gets CustomSubscriber's
                        // default handling.
                        if (e instanceof JsonSyntaxException) {
                            mView.loadNoMoreData();
                        } else if (e instanceof UnknownHostException) {
                            mView.loadNoMoreData();
                        } else {
                            super.onError(e);
                        }
                    }
                }));
    }
}

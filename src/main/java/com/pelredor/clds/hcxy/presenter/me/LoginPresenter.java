/*
 * Logs a user in either by name and password or by a third-party open id, both through
 * LoginService. Each call adds its subscription to mCompositeDisposable and sends the returned
 * Users to the same LoginSuccess method. The two differ in their errors: the password login turns
 * a JSON parse error or an unknown host into loadNoMoreData, while the third-party login turns
 * only a JSON parse error into thirdLoginFail.
 */
package com.pelredor.clds.hcxy.presenter.me;

import com.google.gson.JsonSyntaxException;
import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.me.LoginContract;
import com.pelredor.clds.hcxy.model.Users;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.net.UnknownHostException;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    @Override
    public void getLogin(String userName, String pwd) {
        // userName and pwd are sent as given; nothing here checks for empty input.
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .Login(userName, pwd)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<Users>(mView, false) {
                    @Override
                    public void onNext(Users o) {

                        mView.LoginSuccess(o);
                        super.onNext(o);
                    }
                    @Override
                    public void onError(Throwable t) {
                        // A reply of the wrong shape and a failed host lookup both end in
                        // loadNoMoreData, so neither reaches the base error handling.
                        if(t instanceof JsonSyntaxException) {
                            mView.loadNoMoreData();
                        }else if(t instanceof UnknownHostException){
                            mView.loadNoMoreData();
                        }
                        else {
                            super.onError(t);
                        }
                    }
                })
        );
    }

    @Override
    public void thirdLogin(String openId, int type) {
        // type is an int passed straight to thirdLogin; its value is not checked here.
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .thirdLogin(openId, type)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<Users>(mView, false) {
                    @Override
                    public void onNext(Users o) {

                        // This is the same view method the password login calls, so the view
                        // cannot tell from this call which login path succeeded.
                        mView.LoginSuccess(o);
                        super.onNext(o);
                    }

                    // A JsonSyntaxException reaches the view as thirdLoginFail. Every other
                    // error goes to super.onError.
                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof JsonSyntaxException) {
                            mView.thirdLoginFail();
                        } else {
                            super.onError(t);
                        }
                    }
                })
        );
    }
}

/*
 * Binds a user to a related account through LoginService and tells the view when the server
 * accepts it. The call is added to mCompositeDisposable, and its errors split two ways: a JSON
 * parse error or an unknown host calls loadNoMoreData, and every other error goes to the base
 * subscriber.
 */
package com.pelredor.clds.hcxy.presenter.me;

import com.google.gson.JsonSyntaxException;
import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.me.BindingContract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.net.UnknownHostException;

/**
 * Presenter that sends userId, relevantId and relevantType to LoginService.bindUser and reports success to
 * the view.
 */
public class BindUserPresenter extends BasePresenter<BindingContract.View> implements BindingContract.Presenter {
    @Override
    public void bindUser(String userId, String relevantId, String relevantType) {
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .bindUser(userId, relevantId, relevantType)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String o) {

                        // The server's String reply is not passed on, so the view only learns that
                        // binding succeeded.
                        mView.bindSuccess();
                        super.onNext(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Both caught types end the same way, so to the view a failed host lookup
                        // looks the same as an unparseable reply.
                        if (t instanceof JsonSyntaxException) {
                            mView.loadNoMoreData();
                        } else if (t instanceof UnknownHostException) {
                            mView.loadNoMoreData();
                        } else {
                            super.onError(t);
                        }
                    }
                })
        );
    }
}

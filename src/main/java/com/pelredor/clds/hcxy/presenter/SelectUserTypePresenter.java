/*
 * Sends a user id and type to LoginService.SetUserType, then calls the view's
 * SelectUserTypeSuccess without passing on the returned string; the subscription is held in
 * mCompositeDisposable from BasePresenter.
 */
package com.pelredor.clds.hcxy.presenter;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.collection.SelectUserTypeConstract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

public class SelectUserTypePresenter extends BasePresenter<SelectUserTypeConstract.View> implements SelectUserTypeConstract.Presenter {
    @Override
    public void SelectUserType(String id, String type) {
        // Both arguments are Strings passed by position, so id must come first; a swap would still
        // compile.
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class).SetUserType(id, type)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        mView.SelectUserTypeSuccess();
                        super.onNext(s);
                    }
                }));

    }
}

/*
 * Sends a password change for userId, with the old, new and confirmation values, to the login
 * service. It notifies the view on success and leaves errors to CustomSubscriber. This class does
 * not compare newPwd with confirmPwd; all four values are passed on as given.
 */
package com.pelredor.clds.hcxy.presenter.me;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.me.UpdatePwdContract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

public class UpdatePwdPresenter extends BasePresenter<UpdatePwdContract.View> implements UpdatePwdContract.Presenter {

    @Override
    public void EditPassword(String userId,String oldPwd, String newPwd, String confirmPwd) {
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .EditPassword(userId,oldPwd, newPwd, confirmPwd)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        // The returned string is ignored apart from passing it to the base
                        // subscriber after the view callback.
                        mView.EditPasswordSuccess();
                        super.onNext(s);
                    }
                }));
    }
}

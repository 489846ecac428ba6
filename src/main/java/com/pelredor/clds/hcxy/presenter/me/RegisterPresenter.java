package com.pelredor.clds.hcxy.presenter.me;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.me.RegisterContract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

/**
 * Presenter for account creation, either directly or through a third-party login identified by
 * openid.
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    @Override
    public void Register(String registerPhone, String verifyCode, String password, String confirmPassword,
                         String name, String gender, String ICNumber, String inviteCode) {
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .Regisiter(registerPhone, verifyCode, password, confirmPassword, name,gender,ICNumber,inviteCode)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String obj) {
                        mView.RegisterSuccess();
                        super.onNext(obj);
                    }
                }));
    }

    @Override
    public void thirdRegister(String openid, String loginNickName, String headMediaUrl, String registerPhone, String verifyCode, String inviteCode, String name, String gender, String ICNumber, String password) {
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .thirdRegisiter(openid, loginNickName, headMediaUrl, registerPhone, verifyCode, inviteCode, name, gender, ICNumber, password)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        // Both registration paths report the same RegisterSuccess, so the view
                        // cannot tell them apart.
                        mView.RegisterSuccess();
                        super.onNext(s);
                    }
                }));
    }
}

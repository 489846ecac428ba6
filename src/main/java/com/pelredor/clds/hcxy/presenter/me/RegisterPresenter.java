/*
 * Both methods post the registration fields to the login service. They differ only in the endpoint
 * and in the relevantId and relevantType values added for the third-party path. Each uses the
 * shared RxScheduler transformers, stores its subscription in mCompositeDisposable and calls the
 * same RegisterSuccess callback. The view therefore cannot tell from the callback which path
 * succeeded. Errors get CustomSubscriber's default handling.
 */
package com.pelredor.clds.hcxy.presenter.me;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.me.RegisterContract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

/**
 * Presenter for account creation, either directly or through a third-party login identified by
 * relevantId.
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    /**
     * Every argument is a String and is forwarded positionally to Regisiter. Swapping two of them
     * still compiles, so the order here must match the service declaration.
     */
    @Override
    public void Register(String nodeType, String resourcePlatform, String passWord, String mobile,
                         String code, String sourceNum, String registerSourse, String userType) {
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .Regisiter(nodeType, resourcePlatform, passWord, mobile, code,sourceNum,registerSourse,userType)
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

    /**
     * Takes the same first eight fields in the same order as Register, plus relevantId and
     * relevantType, all forwarded positionally to thirdRegisiter.
     */
    @Override
    public void thirdRegister(String nodeType, String resourcePlatform, String passWord, String mobile, String code, String sourceNum, String registerSourse, String userType, String relevantId, String relevantType) {
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .thirdRegisiter(nodeType, resourcePlatform, passWord, mobile, code, sourceNum, registerSourse, userType, relevantId, relevantType)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        // Success is reported exactly as in Register, and the returned string is
                        // not otherwise used.
                        mView.RegisterSuccess();
                        super.onNext(s);
                    }
                }));
    }
}

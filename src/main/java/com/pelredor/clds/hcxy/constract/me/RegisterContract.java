/*
 * Declares the registration view callbacks and presenter requests, for a normal and a third-party
 * sign-up, with the presenter typed to this View.
 */
package com.pelredor.clds.hcxy.constract.me;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

/**
 * 注册Contract
 */
public class RegisterContract {
    public interface View extends BaseView {
        void RegisterSuccess();

        void thirdRegisterSuccess();
    }

    public interface Presenter extends RxPresenter<RegisterContract.View> {
        void Register(String nodeType, String resourcePlatform, String passWord, String mobile,
                      String code, String sourceNum, String registerSourse, String userType);

        /**
         * Takes the same arguments as Register, in the same order, plus relevantId and
         * relevantType at the end.
         */
        void thirdRegister(String nodeType, String resourcePlatform, String passWord, String mobile,
                           String code, String sourceNum, String registerSourse, String userType,
                           String relevantId, String relevantType);
    }
}

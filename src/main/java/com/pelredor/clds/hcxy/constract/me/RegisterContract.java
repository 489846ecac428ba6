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
        void Register(String registerPhone, String verifyCode, String password, String confirmPassword,
                      String name, String gender, String ICNumber, String inviteCode);

        void thirdRegister(String openid, String loginNickName, String headMediaUrl, String registerPhone,
                           String verifyCode, String inviteCode, String name, String gender,
                           String ICNumber, String password);
    }
}

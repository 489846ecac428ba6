/*
 * Declares the login pair: username/password and openId logins on the Presenter, and a Users
 * result, a no-more-data signal and a separate third-party failure callback on the View.
 */
package com.pelredor.clds.hcxy.constract.me;

import com.pelredor.clds.hcxy.model.Users;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

/**
 * 登录Contract
 */

public class LoginContract {
    public interface View extends BaseView {
        void LoginSuccess(Users users);
        void loadNoMoreData();
        void thirdLoginFail();
    }

    public interface Presenter extends RxPresenter<LoginContract.View> {
        void getLogin(String userName,String password);
        void thirdLogin(String openId, int type);
    }
}

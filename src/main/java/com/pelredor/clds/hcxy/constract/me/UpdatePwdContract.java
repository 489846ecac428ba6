/*
 * Pairs one password-change request, taking the user ID, current password, new password and a
 * confirmation value, with one View success callback.
 */
package com.pelredor.clds.hcxy.constract.me;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

/**
 *修改密码
 */

public class UpdatePwdContract {
    public interface View extends BaseView {
        void EditPasswordSuccess();

    }

    public interface Presenter extends RxPresenter<UpdatePwdContract.View> {
        void EditPassword(String userID,String password,String newPassword,String configPassword);
    }
}

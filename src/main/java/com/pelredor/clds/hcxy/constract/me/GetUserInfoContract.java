/*
 * Pairs a Presenter that requests user details by userId, userName and sourceNum with a View whose
 * only callback takes a list of Users, not a single record.
 */
package com.pelredor.clds.hcxy.constract.me;

import com.pelredor.clds.hcxy.model.Users;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * 得到个人信息Contract
 */

public class GetUserInfoContract {
    public interface View extends BaseView {
        void getUserSuccess(List<Users> users);

    }

    public interface Presenter extends RxPresenter<GetUserInfoContract.View> {

        void getUserInfo(String userId,String userName,String sourceNum);
    }
}

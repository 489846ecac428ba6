package com.pelredor.clds.hcxy.constract.me;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

/**
 * 忘记密码Contract
 */

public class LostPasswordContract {
    public interface View extends BaseView {
        void SaveSuccess();
        void loadNoMoreData();
    }

    public interface Presenter extends RxPresenter<LostPasswordContract.View> {
        /**
         * Sends the mobile and the code together with the new passWord in one request.
         */
        void SaveLostPassword(String userName,String mobile,String code,String passWord);
    }
}

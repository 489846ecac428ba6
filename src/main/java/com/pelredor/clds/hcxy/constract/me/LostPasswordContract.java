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
         * Sends marginCode and sendCode together with the new password in one request.
         */
        void SaveLostPassword(String userName,String password,String marginCode,String sendCode);
    }
}

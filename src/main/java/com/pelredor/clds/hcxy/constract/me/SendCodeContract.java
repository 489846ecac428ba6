package com.pelredor.clds.hcxy.constract.me;

import com.pelredor.clds.hcxy.model.Contact2;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 发送验证码Contract
 */

public class SendCodeContract {
    public interface View extends BaseView {
        void SendCodeSuccess();
        void CheckRegistSuccess(List<Contact2.DataBean> contacts);
        /**
         * Failure has its own callback with no payload. Success carries a list of
         * Contact2.DataBean.
         */
        void CheckRegistFail();

    }

    public interface Presenter extends RxPresenter<SendCodeContract.View> {
        void SendCodeRegister(String mobile,String sourceNum);
        void SendCodePassword(String userName,String mobile,String sourceNum);
        /**
         * Takes a prebuilt OkHttp RequestBody rather than a String, so the caller must encode
         * the mobile before calling.
         */
        void CheckRegist(RequestBody body);
    }
}

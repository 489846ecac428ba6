package com.pelredor.clds.hcxy.constract.me;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

/**
 * 绑定用户Contract
 */

public class BindingContract {
    public interface View extends BaseView {
        void bindSuccess();
        void loadNoMoreData();
    }

    public interface Presenter extends RxPresenter<BindingContract.View> {
        /**
         * Sends the userId, the relevantId and the relevantType together in one call.
         */
        void bindUser(String userId,String relevantId,String relevantType);

    }
}

package com.pelredor.clds.hcxy.constract.collection;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

public class SelectUserTypeConstract {

    public interface Presenter extends RxPresenter<View> {
        /**
         * This is the two-argument form, and AddOneBackConstract's SelectUserType sends a description and
         * contact details instead.
         */
        void SelectUserType(String userId,String roleId);
    }

    public interface View extends BaseView{
        void SelectUserTypeSuccess();
    }

}

package com.pelredor.clds.hcxy.constract.collection;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

public class AddOneBackConstract {

    public interface Presenter extends RxPresenter<View> {
        /**
         * It uses the SelectUserType name but also sends contacts, phone, site name and opening
         * hours.
         */
        void SelectUserType(String userId,String roleId,String contacts,String phone,String sitename,String openinghours);
    }

    public interface View extends BaseView{
        void SelectUserTypeSuccess();
    }

}

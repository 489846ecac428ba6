package com.pelredor.clds.hcxy.constract.collection;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

public class AddOneBackConstract {

    public interface Presenter extends RxPresenter<View> {
        /**
         * It uses the SelectUserType name but sends a description, contact and contact phone through
         * SaveFastChannel.
         */
        void SelectUserType(String description,String sourceNum,String contact,String contactPhone,String nodeType,String resourcePlatform);
    }

    public interface View extends BaseView{
        void SelectUserTypeSuccess();
    }

}

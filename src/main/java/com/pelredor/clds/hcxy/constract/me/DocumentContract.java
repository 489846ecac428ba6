/*
 * Declares the view callbacks and presenter requests of the documents screen: loading a user's
 * info and saving the business documents. The presenter is an RxPresenter typed to this View.
 */
package com.pelredor.clds.hcxy.constract.me;

import com.pelredor.clds.hcxy.model.Users;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * 证件资料Contract
 */
public class DocumentContract {
    public interface View extends BaseView {
        void SaveUserInfoSuccess();

        void getUserInfoSuccess(List<Users> users);
    }

    public interface Presenter extends RxPresenter<DocumentContract.View> {
        void getUserInfo(String userId, String userName, String sourceNum);

        /**
         * All fields go as strings, ids and map coordinates included; none is typed.
         */
        void SaveDocument(String userId, String resourcePlatform, String sourceNum, String businessAreapId,
                          String businessAreacId, String companyName,
                          String businessLogo, String btflIdentifier, String proId,
                          String cityId, String countyId, String address,
                          String nodeType, String mapx, String mapy);
    }
}

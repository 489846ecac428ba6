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
        void getUserInfo(String user, String vehicle, String freight);

        void SaveDocument(String userId, String TrucksUrl, String CardUrl, String DrivingLicenseUrl,
                          String OperatoringRoadUrl, String FleetLeasingAgreementUrl,
                          String BusinessLicenseUrl, String trucksType, String trucksSize,
                          String trucksLocation, String loadWeight, String trucksLength,
                          String overallDimension, String skill, String icon);
    }
}

/*
 * Supports publishing a maintenance offer: the Presenter loads car brands, service types and
 * loads, publishes the form with image parts and uploads detail images, and the View receives each
 * list, the new productId and a detail-upload confirmation.
 */
package com.pelredor.clds.hcxy.constract.publicContract;

import com.pelredor.clds.hcxy.model.CarBrand;
import com.pelredor.clds.hcxy.model.GetRepairAutoPartServiceType;
import com.pelredor.clds.hcxy.model.Load;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 发布保养Contract
 */

public class MaintainPublicContract {
    public interface View extends BaseView {
        void GetCarBrandSuccess(List<CarBrand> carBrands);

        void GetRepairAutoPartServiceTypeSuccess(List<GetRepairAutoPartServiceType> getRepairAutoPartServiceTypes);

        void GetLoadSuccess(List<Load> loads);

        void PublicMaintainSuccess(String productId);
        void SaveDetailPhone();

    }

    public interface Presenter extends RxPresenter<View> {
        void GetCarBrand();

        void GetRepairAutoPartServiceType();
        void GetLoad();

        /**
         * Fourteen parameters: eleven Strings, two booleans and the part list. A swapped String
         * pair still compiles, so keep the declared order.
         */
        void PublicMaintain(String carBrand, String loadWeight, boolean isCome, String repairLevel, String companyPeople, boolean isTrailer, String rapst, String productName, String price, String price2, String userId, String id, String productDetails, List<MultipartBody.Part> partList);

        void SaveDetailPhone(String id, String sourceType, List<MultipartBody.Part> partList);
    }
}

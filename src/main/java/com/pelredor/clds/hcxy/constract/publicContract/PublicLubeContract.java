/*
 * Supports publishing a lubricant listing: the Presenter fetches brand, viscosity and API grade
 * lists, publishes the listing with image parts and uploads detail images, and the View receives
 * those lists, the new productId and an upload confirmation.
 */
package com.pelredor.clds.hcxy.constract.publicContract;

import com.pelredor.clds.hcxy.model.ApiGrade;
import com.pelredor.clds.hcxy.model.LubeBrand;
import com.pelredor.clds.hcxy.model.LubeViscosity;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 发布润滑油Contract
 */

public class PublicLubeContract {
    public interface View extends BaseView {
        void GetLubeBrandSuccess(List<LubeBrand> lubeBrands);
        void GetLubeViscositySuccess(List<LubeViscosity> lubeViscosities);
        void GetApiGradeSuccess(List<ApiGrade> apiGrades);
        void PublicLubeSuccess(String productId);
        void SaveDetailPhone();
    }

    public interface Presenter extends RxPresenter<View> {
        void GetLubeBrand();
        void GetLubeViscosity();
        void GetApiGrade();
        /**
         * All ten fields before partList are Strings, with id placed before productDetails, so the
         * order must be matched by hand.
         */
        void PublicLube(String productName,String price,String lubeViscosityId,String brandId,String apiGradeId,String usePosition,String cubage,String userId,String id,String productDetails,List<MultipartBody.Part> partList);
        void SaveDetailPhone(String id,String sourceType,List<MultipartBody.Part> partList);
    }
}

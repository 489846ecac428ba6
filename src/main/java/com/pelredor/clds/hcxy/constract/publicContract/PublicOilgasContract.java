/*
 * Supports publishing an oil-and-gas listing: the Presenter fetches OilBrand options, publishes
 * the listing with image parts and uploads detail images, and the View receives the brands, the
 * new productId and an upload confirmation.
 */
package com.pelredor.clds.hcxy.constract.publicContract;

import com.pelredor.clds.hcxy.model.OilBrand;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 发布油气Contract
 */

public class PublicOilgasContract {
    public interface View extends BaseView {
        void GetOilBrandSuccess(List<OilBrand> oilBrands);
        void OilgasPublicSuccess(String productId);
        void SaveDetailPhone();

    }

    public interface Presenter extends RxPresenter<View> {
        void GetOilBrand();
        /**
         * All nine fields before partList are Strings, with priceUnit last among them, after
         * productDetails.
         */
        void OilgasPublic(String productName,String price,String businessProduct,String brandId,String activity,String userId,String id,String productDetails,String priceUnit,List<MultipartBody.Part> partList);
        void SaveDetailPhone(String id,String sourceType,List<MultipartBody.Part> partList);
    }
}

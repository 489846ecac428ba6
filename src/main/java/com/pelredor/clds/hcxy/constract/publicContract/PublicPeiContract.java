package com.pelredor.clds.hcxy.constract.publicContract;

import com.pelredor.clds.hcxy.model.PeiAdapterBrand;
import com.pelredor.clds.hcxy.model.PeiBrand;
import com.pelredor.clds.hcxy.model.PeipartBrand;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 发布配件Contract
 */

public class PublicPeiContract {
    public interface View extends BaseView {
        /**
         * Each of the three lookups below has its own success callback and list type.
         */
        void GetPEiBrandSuccess(List<PeiBrand> responses);
        void GetAdapterBrandSuccess(List<PeiAdapterBrand> peiAdapterBrands);
        void GetCarPartSuccess(List<PeipartBrand> peipartBrands);
        void PeiPublicSuccess(String productId);
        void SaveDetailPhone();


    }

    public interface Presenter extends RxPresenter<View> {
        void GetPeiBrand();
        void GetAdapterBrand();
        void GetCarPart();
        /**
         * Takes fifteen arguments, fourteen of them Strings ending with priceUnit2. A swapped pair
         * still compiles, so match the order exactly.
         */
        void PeiPublic(String nvcModelNumber, String nvcCarModelName, String priceUnit, String nvcCarPart, String iDispatchingType, String nvcDeliveryPrompt, String productName, String price, String nvcAdpater, String iFbIdentifier, String userId, String id, String productDetails,String priceUnit2, List<MultipartBody.Part> partList);
        /**
         * Sends an extra part list against id, separately from PeiPublic.
         */
        void SaveDetailPhone(String id,String sourceType,List<MultipartBody.Part> partList);
    }
}

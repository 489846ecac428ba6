/*
 * Supports publishing a tyre listing: the Presenter fetches brand, standard, type and line lists,
 * publishes the listing with image parts and uploads detail images, and the View receives the four
 * lists, the new productId and an upload confirmation.
 */
package com.pelredor.clds.hcxy.constract.publicContract;

import com.pelredor.clds.hcxy.model.TyreBrand;
import com.pelredor.clds.hcxy.model.TyreLine;
import com.pelredor.clds.hcxy.model.TyreStandard;
import com.pelredor.clds.hcxy.model.TyreType;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 轮胎发布Contract
 */

public class TyrePublicContract {
    public interface View extends BaseView {
        void GetTyreBrandSuccess(List<TyreBrand> tyreBrands);

        void GetTyreStandardSuccess(List<TyreStandard> tyreStandards);

        void GetTyreTypeSuccess(List<TyreType> tyreTypes);

        void GetTyreLinesSuccess(List<TyreLine> tyreLines);
        void TyrePublicSuccess(String productId);
        void SaveDetailPhone();

    }

    public interface Presenter extends RxPresenter<View> {
        void GetTyreBrand();
        void GetTyreStandard();
        void GetTyreType();
        void GetTyreLines();
        /**
         * Shares the name PublicMaintain with MaintainPublicContract's publish method but takes
         * ten tyre String fields, with productDetails before id, the reverse of the lube and
         * oil-gas contracts.
         */
        void PublicMaintain(String productName, String price, String tyreStandardId, String brandId, String tyreLinesId, String tyreTypeId, String userId, String productDetails, String id, String priceUnit, List<MultipartBody.Part> partList);
        void SaveDetailPhone(String id,String sourceType,List<MultipartBody.Part> partList);
    }
}

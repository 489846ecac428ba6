/*
 * Declares the View and Presenter for one screen that shows a top image strip, hot-sell items,
 * several image lists and four business lists. A caller attaches a View to the Presenter. Each
 * load request is declared alongside a View callback of similar name.
 */
package com.pelredor.clds.hcxy.constract.serch;

import com.pelredor.clds.hcxy.model.Business;
import com.pelredor.clds.hcxy.model.HomeTopImages;
import com.pelredor.clds.hcxy.model.HotSell;
import com.pelredor.clds.hcxy.model.Image;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class SaveTyreHcxyFragmentContract {

    public interface View extends BaseView {
        void loadTopImageSuccess(List<HomeTopImages> files);

        /**
         * loadTopImageFail is the only failure callback this View declares; every other load has a
         * success callback only.
         */
        void loadTopImageFail();

        void GetHotImageSuccess(List<HotSell> list);

        void GetProductImageSuccess(List<Image> list);

        void GetLeubProductImageSuccess(List<Image> list);

        void getBusiness1Success(List<Business> list);

        void getBusiness2Success(List<Business> list);

        void GetGetPeiImageSuccess(List<Image> list);

        void getBusiness3Success(List<Business> list);

        void GetGetOilgasImageSuccess(List<Image> list);

        void getBusiness4Success(List<Business> list);

    }

    public interface Presenter extends RxPresenter<View> {

        /**
         * Unlike the other loads, this one takes a sourceNum rather than a sourceType or nodeType,
         * and resourcePlatform comes first.
         */
        void loadTopImage(String resourcePlatform, String sourceNum);

        //油气
        void GetOilgasImage(String sourceType, String resourcePlatform);

        //热销好车
        void GetHotImage(String nodeType, String resourcePlatform);

        /**
         * GetProductImage, GetLubeImage and GetPeiImage share the sourceType-then-resourcePlatform
         * order, and each success callback receives a List of Image.
         */
        void GetProductImage(String sourceType, String resourcePlatform);

        void GetLubeImage(String sourceType, String resourcePlatform);

        void GetPeiImage(String sourceType, String resourcePlatform);

        /**
         * The four business lookups take only the resourcePlatform. Each answers through the success
         * callback with the same number.
         */
        void getBusiness1(String resourcePlatform);

        void getBusiness2(String resourcePlatform);

        void getBusiness3(String resourcePlatform);

        void getBusiness4(String resourcePlatform);
    }
}

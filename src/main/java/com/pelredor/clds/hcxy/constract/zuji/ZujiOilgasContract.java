/*
 * Loads a user's followed oil-gas charging entries page by page, with page numbers passed as
 * Strings. It also removes a follow identified by sourceType, browseType and userId.
 */
package com.pelredor.clds.hcxy.constract.zuji;

import com.pelredor.clds.hcxy.model.CollectionOilgas;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class ZujiOilgasContract {

    public interface View extends BaseView {

        /**
         * Delete success carries no argument here, unlike MyMaintainZujiConstract, whose
         * DelMyFollowSuccess receives the reply string.
         */
        void GetMyFollowOilGasCharginghcxySuccess(List<CollectionOilgas> list);

        void DelMyFollowSuccess();
    }

    public interface Presenter extends RxPresenter<View> {

        /**
         * DelMyFollow carries no item id; it passes only sourceType, browseType and userId.
         */
        void GetMyFollowOilGasCharginghcxy(boolean isPage, String currentPage, String pageSize, String userId);
        void DelMyFollow(String sourceType, String browseType, String userId);

    }
}

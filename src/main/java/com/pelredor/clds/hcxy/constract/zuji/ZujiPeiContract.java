/*
 * Loads a user's followed parts entries as CollectionPei items, paged with String page values, and
 * removes a follow by sourceType, browseType and userId.
 */
package com.pelredor.clds.hcxy.constract.zuji;

import com.pelredor.clds.hcxy.model.CollectionPei;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class ZujiPeiContract {

    public interface View extends BaseView {

        /**
         * The oil-gas charging method names are reused here for the parts list.
         */
        void GetMyFollowOilGasCharginghcxySuccess(List<CollectionPei> list);

        void DelMyFollowSuccess();
    }

    public interface Presenter extends RxPresenter<View> {

        void GetMyFollowOilGasCharginghcxy(boolean isPage, String currentPage, String pageSize, String userId);
        void DelMyFollow(String sourceType, String browseType, String userId);

    }
}

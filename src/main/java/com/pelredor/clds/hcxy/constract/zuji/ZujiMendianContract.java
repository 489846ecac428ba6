/*
 * Loads a user's followed MendianModel items, paged by String currentPage and pageSize, and
 * removes a follow by sourceType, browseType and userId.
 */
package com.pelredor.clds.hcxy.constract.zuji;

import com.pelredor.clds.hcxy.model.MendianModel;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class ZujiMendianContract {

    public interface View extends BaseView {

        /**
         * The callback is named for oil-gas charging yet receives MendianModel items.
         */
        void GetMyFollowOilGasCharginghcxySuccess(List<MendianModel> list);

        void DelMyFollowSuccess();
    }

    public interface Presenter extends RxPresenter<View> {

        void GetMyFollowOilGasCharginghcxy(boolean isPage, String currentPage, String pageSize, String userId);
        void DelMyFollow(String sourceType, String browseType, String userId);

    }
}

/*
 * Pairs a presenter with view callbacks for a user's followed CollectionOilgas entries. The
 * presenter loads the entries page by page and deletes a follow by its id.
 */
package com.pelredor.clds.hcxy.constract.collection;

import com.pelredor.clds.hcxy.model.CollectionOilgas;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class CollectionOilgasContract {

    public interface Presenter extends RxPresenter<View> {

        /**
         * Paging values travel as strings, in the order isPage, currentPage, pageSize, then
         * userId.
         */
        void GetMyFollowOilGasCharginghcxy(boolean isPage, String currentPage, String pageSize, String userId);

        void DelMyFollow( String followId);

    }

    public interface View extends BaseView{
        void GetMyFollowOilGasCharginghcxySuccess(List<CollectionOilgas> CollectionOilgas);

        /**
         * Deletion success carries no content here, unlike the maintain collection's callback.
         */
        void DelMyFollowSuccess();
    }
}

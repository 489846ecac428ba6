/*
 * Pairs a presenter with matching view callbacks for a user's followed CollectionPei entries. It
 * pages through the entries and removes a follow by id, reusing the method names from
 * CollectionOilgasContract.
 */
package com.pelredor.clds.hcxy.constract.collection;

import com.pelredor.clds.hcxy.model.CollectionPei;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class CollectionPeiContract {

    public interface Presenter extends RxPresenter<View> {
        /**
         * Paging order is isPage, currentPage, pageSize, then userId, all but the flag as strings.
         */
        void GetMyFollowOilGasCharginghcxy(boolean isPage,String currentPage,String pageSize,String userId);
        void DelMyFollow( String followId);
    }

    public interface View extends BaseView{
        void GetMyFollowOilGasCharginghcxySuccess(List<CollectionPei> collectionPeis);
        void DelMyFollowSuccess();

    }
}

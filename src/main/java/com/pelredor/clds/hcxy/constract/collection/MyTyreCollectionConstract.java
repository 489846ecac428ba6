/*
 * Pairs a presenter with view callbacks for the list and for deletion. The presenter pages through
 * a user's followed MycollectionTyre entries and deletes a follow by id.
 */
package com.pelredor.clds.hcxy.constract.collection;

import com.pelredor.clds.hcxy.model.MycollectionTyre;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class MyTyreCollectionConstract {

    public interface Presenter extends RxPresenter<View> {
        /**
         * Paging arguments are strings, with the isPage flag ahead of currentPage and pageSize.
         */
        void GetMyFollowTyreHcxy(boolean isPage, String currentPage,String pageSize,String userId);

        void DelMyFollow( String followId);

    }

    public interface View extends BaseView{
        void GetMyFollowTyreHcxySuccess(List<MycollectionTyre> mycollectionTyre);

        void DelMyFollowSuccess();
    }

}

/*
 * Pairs a presenter with view callbacks for the loaded list and for deletion. The presenter pages
 * through a user's followed CollectionLube entries and deletes a follow by id.
 */
package com.pelredor.clds.hcxy.constract.collection;

import com.pelredor.clds.hcxy.model.CollectionLube;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class MyLubeCollectionConstract {

    public interface Presenter extends RxPresenter<View> {

        void GetMyFollowLubeHcxy(boolean isPage,String currentPage,String pageSize,String userId);

        void DelMyFollow( String followId);

    }

    public interface View extends BaseView{
        void GetMyFollowLubeHcxySuccess(List<CollectionLube> result);

        /**
         * Deletion success passes no message back to the view.
         */
        void DelMyFollowSuccess();
    }

}

/*
 * Pairs a presenter with a view for followed CollectionMainTain entries. The presenter pages
 * through the entries and deletes follows by id; the view also declares loadNoMoreData.
 */
package com.pelredor.clds.hcxy.constract.collection;

import com.pelredor.clds.hcxy.model.CollectionMainTain;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class MyMaintainCollectionConstract {

    public interface Presenter extends RxPresenter<View> {

        void GetMyFollowRepairs(boolean isPage,String currentPage,String pageSize,String userId);

        void DelMyFollow( String followId);
    }

    public interface View extends BaseView{
        void GetMyFollowRepairsSuccess(List<CollectionMainTain> CollectionMainTain);

        /**
         * Unlike the other collection contracts, deletion success here carries a content string.
         */
        void DelMyFollowSuccess(String content);

        /**
         * Declared only on this collection view, beside the list and delete callbacks.
         */
        void loadNoMoreData();


    }
}

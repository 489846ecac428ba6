/*
 * Declares the followed-items pair: the Presenter pages through a user's Watchful entries and
 * removes one, and the View receives the list or a delete confirmation.
 */
package com.pelredor.clds.hcxy.constract.me;

import com.pelredor.clds.hcxy.model.Watchful;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * 我的关注Contract
 */

public class MyFollowContract {
    public interface View extends BaseView {
        void DelMyFollowSuccess();
        void GetMyFollowSuccess(List<Watchful> watchfuls);
    }

    public interface Presenter extends RxPresenter<MyFollowContract.View> {
        /**
         * The paging values and userId are ints here, while DelMyFollow takes userId as a String,
         * so callers convert between the two.
         */
        void GetMyFollow(boolean isPage,int currentPage,int pageSize,int userId,String  sourceNum);
        /**
         * Deletion passes userId, collectionUserId and sourceNum, all as Strings.
         */
        void DelMyFollow(String userId,String collectionUserId,String sourceNum);
    }
}

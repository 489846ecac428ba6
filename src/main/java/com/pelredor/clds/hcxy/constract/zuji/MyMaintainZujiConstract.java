package com.pelredor.clds.hcxy.constract.zuji;

import com.pelredor.clds.hcxy.model.CollectionMainTain;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class MyMaintainZujiConstract {

    public interface View extends BaseView {

        void GetMyFollowRepairsSuccess(List<CollectionMainTain> list);

        void loadNoMoreData();

        void DelMyFollowSuccess(String content);
    }

    public interface Presenter extends RxPresenter<View> {

        /**
         * The argument order is the paging flag, currentPage, pageSize, then userId, as in the
         * other Zuji contracts.
         */
        void GetMyFollowRepairs(boolean isPage, String currentPage, String pageSize, String userId);

        void DelMyFollow(String sourceType, String browseType, String userId);
    }
}

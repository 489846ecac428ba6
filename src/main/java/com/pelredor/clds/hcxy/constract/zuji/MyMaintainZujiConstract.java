package com.pelredor.clds.hcxy.constract.zuji;

import com.pelredor.clds.hcxy.model.CollectionMainTain;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class MyMaintainZujiConstract {

    public interface View extends BaseView {

        void GetMyFollowRepairsSuccess(List<CollectionMainTain> list);

        void loadNoMoreData();

        void DelMyFollowSuccess(String userId);
    }

    public interface Presenter extends RxPresenter<View> {

        /**
         * Here userId comes before key and the city id comes last, unlike the other Zuji
         * contracts, which pass the city id first.
         */
        void GetMyFollowRepairs(boolean isRefresh, String userId, String key, String mChoseCityId);

        void DelMyFollow(String userId, String volccurrenceld, String hcxyType);
    }
}

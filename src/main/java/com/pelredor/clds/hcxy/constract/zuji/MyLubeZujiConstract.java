package com.pelredor.clds.hcxy.constract.zuji;

import com.pelredor.clds.hcxy.model.CollectionLube;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class MyLubeZujiConstract {

    public interface View extends BaseView {

        void GetMyFollowLubeHcxySuccess(List<CollectionLube> list);

        void DelMyFollowSuccess();
    }

    public interface Presenter extends RxPresenter<View> {

        /**
         * The argument order is refresh flag, city id, key, then userId. MyMaintainZujiConstract
         * orders these differently, so check positions.
         */
        void GetMyFollowLubeHcxy(boolean isRefresh, String mChoseCityId, String key, String userId);
        void DelMyFollow(String userId, String volccurrenceld, String hcxyType);

    }
}

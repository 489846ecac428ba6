package com.pelredor.clds.hcxy.constract.serch;

import com.pelredor.clds.hcxy.model.Tain;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class SerchMainTainFragmentContract {

    public interface View extends BaseView {
        void GetAutoRepairSuccess(ResultTwo<List<Tain>> two);

        void DeleteAutoRepairSuccess();

    }

    public interface Presenter extends RxPresenter<View> {

        /**
         * This is a paged repair search. page and sortType are ints, the time window and rating
         * filters are Strings, and results arrive wrapped in ResultTwo.
         */
        void GetAutoRepair(String userId, String lat, String lng, String cId, boolean isAsf, int sortType, int page, String range, String key, String startTime, String endTime, String community, String convenience, String environment, String service, String master, String level, String brand);

        void DeleteAutoRepair(String userId);
    }
}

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
         * This is a paged repair search. currentPage and pageSize are ints, the repair
         * filters are Strings, and results arrive wrapped in ResultTwo.
         */
        void GetAutoRepair(String nodeType, String resourcePlatform, String serialNumber, String loginUserId, boolean isPage, int currentPage, int pageSize, String keyWords, String carBrand, String loadWeight, String repairLevel, String rapst, String cityId, String countyId, String id, String userId, String baiduMapX, String baiduMapY);

        void DeleteAutoRepair(String userId);
    }
}

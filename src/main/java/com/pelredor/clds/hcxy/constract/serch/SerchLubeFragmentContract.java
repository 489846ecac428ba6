package com.pelredor.clds.hcxy.constract.serch;

import com.pelredor.clds.hcxy.model.LuBe;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class SerchLubeFragmentContract {

    public interface View extends BaseView {
        void GetLubeHcxySuccess(ResultTwo<List<LuBe>> two);

        void DeleteLubeHcxySuccess();

    }

    public interface Presenter extends RxPresenter<View> {

        /**
         * currentPage and pageSize are ints and every filter is a String. Results come back wrapped in
         * ResultTwo through GetLubeHcxySuccess.
         */
        void GetLubeHcxy(String nodeType, String resourcePlatform, String serialNumber, String loginUserId, boolean isPage, int currentPage, int pageSize, String keyWords, String brandId, String lubeViscosityId,String apiGradeId, String cubage, String id, String userId, String baiduMapX, String baiduMapY);

        void DeleteLubeHcxy(String userId);

    }
}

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
         * page and sortType are ints and every filter is a String. Results come back wrapped in
         * ResultTwo through GetLubeHcxySuccess.
         */
        void GetLubeHcxy(String userId, String lat, String lng, String logo, boolean isAdc, int sortType, int page, String range, String code, String model,String param, String age, String brand, String level, String area, String producer);

        void DeleteLubeHcxy(String userId);

    }
}

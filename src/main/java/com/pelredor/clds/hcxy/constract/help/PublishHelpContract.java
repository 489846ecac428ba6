package com.pelredor.clds.hcxy.constract.help;

import com.pelredor.clds.hcxy.model.MyCar;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class PublishHelpContract {

    public interface Presenter extends RxPresenter<View> {

        /**
         * Here state comes last, after the paging values, unlike the rescue contracts where it
         * follows userId.
         */
        void GetMyCarInfo( String userId, boolean isRefresh, String page, String pageSize, String state);

        void PublishHelp(String userId, String carId, String captain, String phone, String mainClass, String remark);
    }

    public interface View extends BaseView {
        void GetMyCarInfoSuccess(List<MyCar> myCarList);

        void PublishHelpSuccess();
    }
}

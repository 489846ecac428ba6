package com.pelredor.clds.hcxy.constract.help;

import com.pelredor.clds.hcxy.model.MyCar;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class PublishHelpContract {

    public interface Presenter extends RxPresenter<View> {

        /**
         * Here id comes last, after the paging values, unlike the rescue contracts where it
         * follows userId.
         */
        void GetMyCarInfo( String userId, boolean isPage, String currentPage, String pageSize, String id);

        void PublishHelp(String userId, String carId, String failureCause, String describe, String mapX, String mapY);
    }

    public interface View extends BaseView {
        void GetMyCarInfoSuccess(List<MyCar> myCarList);

        void PublishHelpSuccess();
    }
}

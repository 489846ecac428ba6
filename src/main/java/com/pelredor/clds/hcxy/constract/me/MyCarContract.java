/*
 * Pairs a Presenter that lists a user's cars and sets a default car with a View that receives the
 * MyCar list or a default-set confirmation.
 */
package com.pelredor.clds.hcxy.constract.me;

import com.pelredor.clds.hcxy.model.MyCar;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * 我的车辆Contract
 */

public class MyCarContract {
    public interface View extends BaseView {
        void GetMyCarInfoSuccess(List<MyCar> myCars);
        void SetDefaultCarSuccess();

    }

    public interface Presenter extends RxPresenter<MyCarContract.View> {
        /**
         * Both IDs are Strings, in the order userId then carId.
         */
        void SetDefaultCar(String userId,String carId);
        /**
         * The second argument is the isPage boolean. The others are Strings.
         */
        void GetMyCarInfo(String userId,boolean isPage,String currentPage,String pageSize,String id);
    }
}

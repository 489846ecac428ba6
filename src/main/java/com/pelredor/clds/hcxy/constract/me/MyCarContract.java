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
        void SetDefaultCar(String userId,String carId);
        /**
         * The second argument is a boolean. Callers must follow positions, not names, to know what
         * each argument means.
         */
        void GetMyCarInfo(String carId,boolean userId,String token,String type,String token1);
    }
}

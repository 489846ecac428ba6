package com.pelredor.clds.hcxy.constract.serch;

import com.pelredor.clds.hcxy.model.Oilgas;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

public class SerchOilgasFragmentContract {

    public interface View extends BaseView {
        void GetOilGasChargingHcxySuccess(ResultTwo<List<Oilgas>> two);

        void DeleteOilGasChargingSuccess();

    }

    public interface Presenter extends RxPresenter<View> {

        void GetOilGasCharging(String userId, String lat, String lng, String logo, boolean isAdc, int sortType, int page, String range, String isoil, String startTime, String fid, String code, String coid, String lubName, String isAm, String brand);

        /**
         * Deletion takes only an id. It is confirmed by DeleteOilGasChargingSuccess, which carries
         * no data.
         */
        void DeleteOilGasCharging(String id);

    }
}

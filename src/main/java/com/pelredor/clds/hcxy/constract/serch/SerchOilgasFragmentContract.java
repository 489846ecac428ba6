/*
 * Pairs a paged oil-gas charging search with a delete request. The search filters by keyword,
 * city, county, brand, business product and map coordinates. The View gets the page wrapped in
 * ResultTwo or a bare delete signal.
 */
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

        void GetOilGasCharging(String nodeType, String resourcePlatform, String serialNumber, String loginUserId, boolean isPage, int currentPage, int pageSize, String keyWords, String cityId, String countyId, String brandId, String businessProduct, String id, String userId, String baiduMapX, String baiduMapY);

        /**
         * Deletion takes an id, whereas the lube and repair contracts pass a userId.
         */
        void DeleteOilGasCharging(String id);

    }
}

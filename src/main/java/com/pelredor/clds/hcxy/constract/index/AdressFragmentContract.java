/*
 * Declares the view callbacks and presenter requests of the map store search; the presenter is an
 * RxPresenter typed to this View.
 */
package com.pelredor.clds.hcxy.constract.index;

import com.pelredor.clds.hcxy.model.MapInfo;
import com.pelredor.clds.hcxy.model.Tain;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 地图找店Contract
 */
public class AdressFragmentContract {
    public interface View extends BaseView {
        void GetAutoRepairByMapSuccess(List<Tain> tainList);

        /**
         * Takes the item list of a map search as MapInfo.DataBean rows.
         */
        void getInfoByMapSuccess(List<MapInfo.DataBean> dataBeans);
    }

    public interface Presenter extends RxPresenter<AdressFragmentContract.View> {
        /**
         * Every filter goes as a separate string, map coordinates included; none is typed.
         */
        void GetAutoRepairByMap(String nodeType, String resourcePlatform, String baiduMapX, String baiduMapY, String keyWords,
                                String carBrand, String loadWeight, String repairLevel, String rapst,
                                String cityId, String countyId);

        /**
         * Takes the prebuilt search body of the map screens.
         */
        void getInfoByMap(RequestBody body);
    }
}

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

        void getInfoByMapSuccess(List<MapInfo.DataBean> dataBeans);
    }

    public interface Presenter extends RxPresenter<AdressFragmentContract.View> {
        void GetAutoRepairByMap(String x, String y, String cityName, String placeName, String address,
                                String name, String skill, String userKind, String subscriberId,
                                String positionId, String token);

        /**
         * Takes the prebuilt search body of the map screens.
         */
        void getInfoByMap(RequestBody body);
    }
}

/*
 * Declares the city-selection pair: a View for hot-city, search and city-list results, a
 * no-more-data signal and an add-area confirmation, and a Presenter, typed to that View, issuing
 * the requests.
 */
package com.pelredor.clds.hcxy.constract.index;

import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.model.HotCity;
import com.pelredor.clds.hcxy.model.SearchCity;
import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.base.RxPresenter;

import java.util.List;

/**
 * 选择城市Contract
 */

public class SelectCityContract {
    public interface View extends BaseView {
        void GetHotSuccess(List<HotCity> hotCitys);
        void SerchCitySuccess(List<SearchCity> searchCitys);
        void GetCitySuccess(List<Address> citys);
        void AddBusinessAreaSuccess();
        void loadNoMoreData();
    }

    public interface Presenter extends RxPresenter<SelectCityContract.View> {
        void GetHotCity();
        void SerchCity(String keyword);
        void GetAreaInfoList();
        /**
         * All four IDs are Strings, so their order must be kept by hand.
         */
        void AddBusinessArea(String resourcePlatform,String userId,String proId,String cityId);
    }
}

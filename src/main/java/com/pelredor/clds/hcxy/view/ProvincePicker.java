package com.pelredor.clds.hcxy.view;

import android.app.Activity;

import com.pelredor.clds.hcxy.model.SixAddress;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.picker.LinkagePicker;

/**
 * Two-column picker for the cities of one province: the first column lists the cities, the
 * second the counties of the chosen city. The OnPickListener gets the city and county (the third
 * value is always null).
 */
public class ProvincePicker extends LinkagePicker<SixAddress.CityDataBean.CitiesBean,
        SixAddress.CityDataBean.CitiesBean.CountiesBean, Void> {

    public ProvincePicker(Activity activity, final ArrayList<SixAddress.CityDataBean.CitiesBean> cities) {
        super(activity, new DataProvider<SixAddress.CityDataBean.CitiesBean,
                SixAddress.CityDataBean.CitiesBean.CountiesBean, Void>() {
            @Override
            public boolean isOnlyTwo() {
                return true;
            }

            @Override
            public List<SixAddress.CityDataBean.CitiesBean> provideFirstData() {
                return cities;
            }

            @Override
            public List<SixAddress.CityDataBean.CitiesBean.CountiesBean> provideSecondData(int firstIndex) {
                return cities.get(firstIndex).getCounties();
            }

            @Override
            public List<Void> provideThirdData(int firstIndex, int secondIndex) {
                return new ArrayList<>();
            }
        });
    }
}

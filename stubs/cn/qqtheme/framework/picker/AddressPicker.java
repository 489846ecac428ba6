package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * Stand-in for AndroidPicker's AddressPicker, written for this project: a LinkagePicker over
 * provinces, their cities and the cities' counties. Submit gives the chosen province, city and
 * county to the OnAddressPickListener (the city or county is null where the list is empty). With
 * the province list hidden, the first province is the one used.
 */
public class AddressPicker extends LinkagePicker<Province, City, County> {

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private boolean hideProvince;

    public AddressPicker(Activity activity, final ArrayList<Province> provinces) {
        super(activity, new DataProvider<Province, City, County>() {
            @Override
            public boolean isOnlyTwo() {
                return false;
            }

            @Override
            public List<Province> provideFirstData() {
                return provinces;
            }

            @Override
            public List<City> provideSecondData(int firstIndex) {
                return provinces.get(firstIndex).getCities();
            }

            @Override
            public List<County> provideThirdData(int firstIndex, int secondIndex) {
                return provinces.get(firstIndex).getCities().get(secondIndex).getCounties();
            }
        });
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setOnAddressPickListener(final OnAddressPickListener listener) {
        setOnPickListener(new OnPickListener<Province, City, County>() {
            @Override
            public void onPicked(Province province, City city, County county) {
                listener.onAddressPicked(province, city, county);
            }
        });
    }

    @Override
    protected void initColumns() {
        super.initColumns();
        column(0).view.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
    }
}

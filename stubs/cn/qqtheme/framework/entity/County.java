package cn.qqtheme.framework.entity;

/**
 * Stand-in for AndroidPicker's County entity, written for this project: a county with the id of
 * its city, the third level of the AddressPicker.
 */
public class County extends Area {

    private String cityId;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}

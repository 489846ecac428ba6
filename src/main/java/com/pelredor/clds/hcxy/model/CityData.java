/*
 * Wraps a list of library Province objects that starts empty, so getCityData returns null only
 * after setCityData(null).
 */
package com.pelredor.clds.hcxy.model;

import cn.qqtheme.framework.entity.Province;

import java.util.ArrayList;

public class CityData {
    ArrayList<Province> cityData = new ArrayList<>();

    public ArrayList<Province> getCityData() {
        return cityData;
    }

    public void setCityData(ArrayList<Province> cityData) {
        this.cityData = cityData;
    }
}

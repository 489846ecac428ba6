/*
 * Serializable wrapper around a list of Address.CityBean entries. The list starts empty, so the
 * getter returns null only after setCityBeens(null).
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecentCity implements Serializable {

    /**
     * The getter returns this live list, so adding to the returned list changes this object
     * directly.
     */
    List<Address.CityBean> cityBeens=new ArrayList<>();

    public List<Address.CityBean> getCityBeens() {
        return cityBeens;
    }

    public void setCityBeens(List<Address.CityBean> cityBeens) {
        this.cityBeens = cityBeens;
    }
}

/*
 * Serializable holder for one city entry: ids for the city and its province, names, a city code,
 * sort and hot-city values, plus an isChecked flag. Values are stored and returned unchanged; no
 * method computes or checks them.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class HotCity implements Serializable {

    private int i_city_identifier;
    private int i_province_identifier;
    private String nvc_city_name;
    /**
     * Stored as an int and never compared here; any ordering by it is left to callers.
     */
    private int i_cooperation_provinces_sorted;
    /**
     * An int rather than a boolean, so it can hold values other than 0 and 1; nothing here
     * restricts the range.
     */
    private int i_hot_city;
    private String nvc_province;
    private String nvc_city_code;
    /**
     * The only field not in snake_case; its accessors isChecked and setChecked make the bean
     * property name checked, not isChecked. False until set.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getI_city_identifier() {
        return i_city_identifier;
    }

    public void setI_city_identifier(int i_city_identifier) {
        this.i_city_identifier = i_city_identifier;
    }

    public int getI_province_identifier() {
        return i_province_identifier;
    }

    public void setI_province_identifier(int i_province_identifier) {
        this.i_province_identifier = i_province_identifier;
    }

    public String getNvc_city_name() {
        return nvc_city_name;
    }

    public void setNvc_city_name(String nvc_city_name) {
        this.nvc_city_name = nvc_city_name;
    }

    public int getI_cooperation_provinces_sorted() {
        return i_cooperation_provinces_sorted;
    }

    public void setI_cooperation_provinces_sorted(int i_cooperation_provinces_sorted) {
        this.i_cooperation_provinces_sorted = i_cooperation_provinces_sorted;
    }

    public int getI_hot_city() {
        return i_hot_city;
    }

    public void setI_hot_city(int i_hot_city) {
        this.i_hot_city = i_hot_city;
    }

    public String getNvc_province() {
        return nvc_province;
    }

    public void setNvc_province(String nvc_province) {
        this.nvc_province = nvc_province;
    }

    public String getNvc_city_code() {
        return nvc_city_code;
    }

    public void setNvc_city_code(String nvc_city_code) {
        this.nvc_city_code = nvc_city_code;
    }
}

/*
 * Mutable Serializable record of ints, one double and strings, accessed only through get/set pairs
 * that store and return values unchanged. All fields are primitives or strings, so Java
 * serialization covers the whole object. No equals or hashCode is defined, so two instances with
 * identical values are still unequal.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class CollectionOilgas implements Serializable {
    /**
     * UserId and i_ui_identifier are two separate ints that both start at 0; no code here keeps
     * them equal.
     */
    private int UserId;
    private int i_mf_identifier;
    private int i_ui_identifier;
    private int i_ogc_identifier;
    private String dt_follow_time;
    private String nvc_company;
    private String nvc_bp;
    /**
     * Price and unit are stored independently as a double and the int i_price_unit; nothing here
     * relates or validates them, and the double holds decimal amounts only approximately.
     */
    private double d_price;
    private String nvc_brand_name;
    private String nvc_title;
    private String nvc_activity;
    private int i_price_unit;

    public int getI_mf_identifier() {
        return i_mf_identifier;
    }

    public void setI_mf_identifier(int i_mf_identifier) {
        this.i_mf_identifier = i_mf_identifier;
    }

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public int getI_ogc_identifier() {
        return i_ogc_identifier;
    }

    public void setI_ogc_identifier(int i_ogc_identifier) {
        this.i_ogc_identifier = i_ogc_identifier;
    }

    public String getDt_follow_time() {
        return dt_follow_time;
    }

    public void setDt_follow_time(String dt_follow_time) {
        this.dt_follow_time = dt_follow_time;
    }

    public String getNvc_company() {
        return nvc_company;
    }

    public void setNvc_company(String nvc_company) {
        this.nvc_company = nvc_company;
    }

    public String getNvc_bp() {
        return nvc_bp;
    }

    public void setNvc_bp(String nvc_bp) {
        this.nvc_bp = nvc_bp;
    }

    public double getD_price() {
        return d_price;
    }

    public void setD_price(double d_price) {
        this.d_price = d_price;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }

    public String getNvc_title() {
        return nvc_title;
    }

    public void setNvc_title(String nvc_title) {
        this.nvc_title = nvc_title;
    }

    public String getNvc_activity() {
        return nvc_activity;
    }

    public void setNvc_activity(String nvc_activity) {
        this.nvc_activity = nvc_activity;
    }

    public int getI_price_unit() {
        return i_price_unit;
    }

    public void setI_price_unit(int i_price_unit) {
        this.i_price_unit = i_price_unit;
    }

    public int getUserId() {
        return UserId;
    }

    /**
     * The parameter differs from the field only in case, so the bare name on the left is the
     * field.
     */
    public void setUserId(int userId) {
        UserId = userId;
    }
}

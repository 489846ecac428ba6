/*
 * Mutable Serializable record of ints, one double and strings, filled and read only through
 * get/set pairs with no checks or derived values. Every field is a primitive or a String, so Java
 * serialization covers the whole object. No equals or hashCode is defined, so value-based list
 * lookups such as contains or remove match only the same instance.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class CollectionLube implements Serializable {
    /**
     * Kept apart from i_ui_identifier; nothing here sets one from the other, so the caller must
     * assign both.
     */
    private int UserId;
    private int i_mf_identifier;
    private int i_ui_identifier;
    private int i_th_identifier;
    private String dt_follow_time;
    private String nvc_company;
    private String nvc_cubage;
    /**
     * A binary double, so a decimal amount such as 0.1 is held only approximately; it reads 0.0
     * until set.
     */
    private double d_price;
    /**
     * A String, unrelated in type to the ApiGrade class of this package; only its text is stored.
     */
    private String APIGrade;
    private String nvc_viscosity_name;
    private String nvc_use_position;
    private String nvc_brand_name;
    private String nvc_name;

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

    public int getI_th_identifier() {
        return i_th_identifier;
    }

    public void setI_th_identifier(int i_th_identifier) {
        this.i_th_identifier = i_th_identifier;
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

    public String getNvc_cubage() {
        return nvc_cubage;
    }

    public void setNvc_cubage(String nvc_cubage) {
        this.nvc_cubage = nvc_cubage;
    }

    public double getD_price() {
        return d_price;
    }

    public void setD_price(double d_price) {
        this.d_price = d_price;
    }

    public String getAPIGrade() {
        return APIGrade;
    }

    public void setAPIGrade(String APIGrade) {
        this.APIGrade = APIGrade;
    }

    public String getNvc_viscosity_name() {
        return nvc_viscosity_name;
    }

    public void setNvc_viscosity_name(String nvc_viscosity_name) {
        this.nvc_viscosity_name = nvc_viscosity_name;
    }

    public String getNvc_use_position() {
        return nvc_use_position;
    }

    public void setNvc_use_position(String nvc_use_position) {
        this.nvc_use_position = nvc_use_position;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }

    public String getNvc_name() {
        return nvc_name;
    }

    public void setNvc_name(String nvc_name) {
        this.nvc_name = nvc_name;
    }

    public int getUserId() {
        return UserId;
    }

    /**
     * The parameter differs from the field only in case, so the bare name on the left refers to
     * the field and no this qualifier is needed.
     */
    public void setUserId(int userId) {
        UserId = userId;
    }
}

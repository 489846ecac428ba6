/*
 * Mutable Serializable record of ints, one double and strings, filled and read through get/set
 * pairs with no validation or conversion. Several values exist in parallel forms, such as two
 * company strings and a unit held both as int and as String, and none is kept in step with
 * another. All fields are primitives or strings, so Java serialization covers the whole object,
 * and equality is by identity since no equals is defined.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class CollectionPei implements Serializable {
    /**
     * Separate from i_ui_identifier; both start at 0, and setting one leaves the other unchanged.
     */
    private int UserId;
    private int i_mf_identifier;
    private int i_ui_identifier;
    private String dt_follow_time;
    private String nvc_company;
    private String nvc_user_name;
    private String nvc_car_part_name;
    /**
     * Company and nvc_company are distinct fields with their own accessors; setting one leaves the
     * other untouched, and Company stays null until setCompany runs.
     */
    private String Company;
    private String nvc_name;
    private String nvc_car_model_name;
    /**
     * A binary double, so decimal prices are held approximately; it reads 0.0 until set.
     */
    private double d_price;
    /**
     * The unit exists twice, as this int and as the String price_unit below; they are never
     * converted into each other, so a caller updating one must set the other too.
     */
    private int i_price_unit;
    private String nvc_adapter_brand_name;
    private String nvc_brand_name;
    private int i_fh_identifier;
    private String nvc_address;
    /**
     * Declared last while its accessors come first in the class, which Java allows; it stays null
     * until setPrice_unit runs.
     */
    private String price_unit;

    public String getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public String getNvc_address() {
        return nvc_address;
    }

    public void setNvc_address(String nvc_address) {
        this.nvc_address = nvc_address;
    }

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

    public String getDt_follow_time() {
        return dt_follow_time;
    }

    public void setDt_follow_time(String dt_follow_time) {
        this.dt_follow_time = dt_follow_time;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getNvc_company() {
        return nvc_company;
    }

    public void setNvc_company(String nvc_company) {
        this.nvc_company = nvc_company;
    }

    public String getNvc_user_name() {
        return nvc_user_name;
    }

    public void setNvc_user_name(String nvc_user_name) {
        this.nvc_user_name = nvc_user_name;
    }

    public String getNvc_car_part_name() {
        return nvc_car_part_name;
    }

    public void setNvc_car_part_name(String nvc_car_part_name) {
        this.nvc_car_part_name = nvc_car_part_name;
    }

    public String getCompany() {
        return Company;
    }

    /**
     * The parameter differs from the field only in case, so the bare name on the left assigns the
     * Company field and not nvc_company.
     */
    public void setCompany(String company) {
        Company = company;
    }

    public String getNvc_name() {
        return nvc_name;
    }

    public void setNvc_name(String nvc_name) {
        this.nvc_name = nvc_name;
    }

    public String getNvc_car_model_name() {
        return nvc_car_model_name;
    }

    public void setNvc_car_model_name(String nvc_car_model_name) {
        this.nvc_car_model_name = nvc_car_model_name;
    }

    public double getD_price() {
        return d_price;
    }

    public void setD_price(double d_price) {
        this.d_price = d_price;
    }

    public int getI_price_unit() {
        return i_price_unit;
    }

    public void setI_price_unit(int i_price_unit) {
        this.i_price_unit = i_price_unit;
    }

    public String getNvc_adapter_brand_name() {
        return nvc_adapter_brand_name;
    }

    public void setNvc_adapter_brand_name(String nvc_adapter_brand_name) {
        this.nvc_adapter_brand_name = nvc_adapter_brand_name;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }

    public int getI_fh_identifier() {
        return i_fh_identifier;
    }

    public void setI_fh_identifier(int i_fh_identifier) {
        this.i_fh_identifier = i_fh_identifier;
    }
}

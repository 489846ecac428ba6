/*
 * Serializable history record for a rescue entry: two int ids, a time string, car details, a title
 * and details text, and a description typed as Object.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class RescueInforHis implements Serializable {

    /**
     * Both ids read 0 until set; neither is compared with or checked against any other field here.
     */
    private int i_rhh_identifier;
    private int i_other_ui_identifier;
    /**
     * Kept as a raw String with no parsing or format check.
     */
    private String dt_time;
    private String nvc_brand_name;
    private String nvc_car_long;
    private String nvc_car_plate_number;
    /**
     * Typed as Object, so Java serialization of the whole record succeeds only if the value stored
     * here is null or itself Serializable; any other value makes writeObject throw
     * NotSerializableException.
     */
    private Object nvc_describe;
    private String nvc_load_weight;
    private String nvc_title;
    /**
     * Plain String, null until set, matching the String Details of RescueInfor rather than the
     * Object Details of RescueHistory.
     */
    private String Details;

    public int getI_rhh_identifier() {
        return i_rhh_identifier;
    }

    public void setI_rhh_identifier(int i_rhh_identifier) {
        this.i_rhh_identifier = i_rhh_identifier;
    }

    public int getI_other_ui_identifier() {
        return i_other_ui_identifier;
    }

    public void setI_other_ui_identifier(int i_other_ui_identifier) {
        this.i_other_ui_identifier = i_other_ui_identifier;
    }

    public String getNvc_car_long() {
        return nvc_car_long;
    }

    public void setNvc_car_long(String nvc_car_long) {
        this.nvc_car_long = nvc_car_long;
    }

    public String getNvc_car_plate_number() {
        return nvc_car_plate_number;
    }

    public void setNvc_car_plate_number(String nvc_car_plate_number) {
        this.nvc_car_plate_number = nvc_car_plate_number;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }

    public String getNvc_load_weight() {
        return nvc_load_weight;
    }

    public void setNvc_load_weight(String nvc_load_weight) {
        this.nvc_load_weight = nvc_load_weight;
    }

    public String getNvc_title() {
        return nvc_title;
    }

    public void setNvc_title(String nvc_title) {
        this.nvc_title = nvc_title;
    }

    /**
     * Returns the stored Object as is, so callers must check its runtime type before casting, e.g.
     * to String.
     */
    public Object getNvc_describe() {
        return nvc_describe;
    }

    public void setNvc_describe(Object nvc_describe) {
        this.nvc_describe = nvc_describe;
    }

    public String getDt_time() {
        return dt_time;
    }

    public void setDt_time(String dt_time) {
        this.dt_time = dt_time;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String details) {
        Details = details;
    }


}

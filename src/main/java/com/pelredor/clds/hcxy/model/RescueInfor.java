/*
 * Serializable rescue entry with the same fields as RescueHistory plus a car photo string, but
 * with Details typed as String and Distance as double. Every field is a primitive or a String, so
 * default Java serialization covers the whole object without extra hooks.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class RescueInfor implements Serializable {

    private int i_rh_identifier;
    private int i_ui_identifier;
    private String nvc_title;
    private String nvc_describe;
    /**
     * Declared only in this class, not in RescueHistory, so converting a RescueHistory into this
     * type leaves it null.
     */
    private String nvc_image_carphote;
    private String dt_publish_time;
    /**
     * A plain int state code with no range check here; it reads 0 until set.
     */
    private int i_state;
    /**
     * Kept as a String, so formatting such as leading zeros is preserved exactly as given.
     */
    private String nvc_mobile;
    private String nvc_car_plate_number;
    private String nvc_car_long;

    private String nvc_load_weight;
    private String nvc_brand_name;
    /**
     * Both coordinates are Strings; any numeric use must parse them and handle null when they were
     * never set.
     */
    private String nvc_baidu_map_x;
    private String nvc_baidu_map_y;
    private String nvc_company;

    private String Details;
    /**
     * A primitive double that reads 0.0 when never set, unlike RescueHistory, where the same field
     * is an Object and reads null.
     */
    private double Distance;

    /**
     * Accessors for the photo field come first; the remaining pairs follow the field order.
     */
    public String getNvc_image_carphote() {
        return nvc_image_carphote;
    }

    public void setNvc_image_carphote(String nvc_image_carphote) {
        this.nvc_image_carphote = nvc_image_carphote;
    }

    public int getI_rh_identifier() {
        return i_rh_identifier;
    }

    public void setI_rh_identifier(int i_rh_identifier) {
        this.i_rh_identifier = i_rh_identifier;
    }

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public String getNvc_title() {
        return nvc_title;
    }

    public void setNvc_title(String nvc_title) {
        this.nvc_title = nvc_title;
    }

    public String getNvc_describe() {
        return nvc_describe;
    }

    public void setNvc_describe(String nvc_describe) {
        this.nvc_describe = nvc_describe;
    }

    public String getDt_publish_time() {
        return dt_publish_time;
    }

    public void setDt_publish_time(String dt_publish_time) {
        this.dt_publish_time = dt_publish_time;
    }

    public int getI_state() {
        return i_state;
    }

    public void setI_state(int i_state) {
        this.i_state = i_state;
    }

    public String getNvc_mobile() {
        return nvc_mobile;
    }

    public void setNvc_mobile(String nvc_mobile) {
        this.nvc_mobile = nvc_mobile;
    }

    public String getNvc_car_plate_number() {
        return nvc_car_plate_number;
    }

    public void setNvc_car_plate_number(String nvc_car_plate_number) {
        this.nvc_car_plate_number = nvc_car_plate_number;
    }

    public String getNvc_car_long() {
        return nvc_car_long;
    }

    public void setNvc_car_long(String nvc_car_long) {
        this.nvc_car_long = nvc_car_long;
    }

    public String getNvc_load_weight() {
        return nvc_load_weight;
    }

    public void setNvc_load_weight(String nvc_load_weight) {
        this.nvc_load_weight = nvc_load_weight;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }

    public String getNvc_baidu_map_x() {
        return nvc_baidu_map_x;
    }

    public void setNvc_baidu_map_x(String nvc_baidu_map_x) {
        this.nvc_baidu_map_x = nvc_baidu_map_x;
    }

    public String getNvc_baidu_map_y() {
        return nvc_baidu_map_y;
    }

    public void setNvc_baidu_map_y(String nvc_baidu_map_y) {
        this.nvc_baidu_map_y = nvc_baidu_map_y;
    }

    public String getNvc_company() {
        return nvc_company;
    }

    public void setNvc_company(String nvc_company) {
        this.nvc_company = nvc_company;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String details) {
        Details = details;
    }

    /**
     * Returns the raw stored value; no unit conversion or rounding happens here.
     */
    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }


}

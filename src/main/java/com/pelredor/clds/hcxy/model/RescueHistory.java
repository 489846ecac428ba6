/*
 * Mutable, non-Serializable record of one rescue entry: ids, title and description, publish time,
 * state code, contact mobile, car plate, length, load weight and brand, map coordinates and
 * company. Details and Distance are typed as Object here, while RescueInfor declares the same
 * names as String and double, so copying between the two needs casts or conversion.
 */
package com.pelredor.clds.hcxy.model;

public class RescueHistory {

    /**
     * Both ids read 0 until set; i_rh_identifier also appears in RescueInfor under the same name.
     */
    private int i_rh_identifier;
    private int i_ui_identifier;
    private String nvc_title;
    private String nvc_describe;
    private String dt_publish_time;
    /**
     * An int state code whose values have no meaning defined in this class; it reads 0 until set.
     */
    private int i_state;
    /**
     * Stored as a String, which keeps leading zeros and a leading "+" that a numeric type would
     * drop.
     */
    private String nvc_mobile;
    private String nvc_car_plate_number;
    /**
     * Car length and load weight are free text, so parse them before comparing or doing
     * arithmetic.
     */
    private String nvc_car_long;

    private String nvc_load_weight;
    private String nvc_brand_name;
    /**
     * Coordinates are Strings and null until set; convert them before any map or distance
     * calculation.
     */
    private String nvc_baidu_map_x;
    private String nvc_baidu_map_y;
    private String nvc_company;

    /**
     * Both are Object and null until set, so callers must check the runtime type, e.g. whether
     * Distance is a Number, before casting.
     */
    private Object Details;
    private Object Distance;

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

    public Object getDetails() {
        return Details;
    }

    public void setDetails(Object details) {
        Details = details;
    }

    public Object getDistance() {
        return Distance;
    }

    public void setDistance(Object distance) {
        Distance = distance;
    }
}

/*
 * Holds one record's data as private fields, each exposed through a getter and setter that only
 * read or assign that field, with no validation, defaults or values computed from other fields.
 * Because it implements Serializable and declares no serialVersionUID, Java serialization computes
 * the version from the class shape, so adding, removing or retyping a field stops older serialized
 * instances from being read back. No method depends on another, so calls may come in any order,
 * and a field never set reads 0, null or 0.0 depending on its type.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class LuBe implements Serializable {

    /**
     * The int identifiers here start at 0 until a setter is called, so a reader cannot tell an
     * unset id from a stored 0.
     */
    private int i_th_identifier;
    private int i_ui_identifier;
    private int i_node_type;
    private String nvc_resource_node;
    private String nvc_release_persion;
    /**
     * Times are kept as raw Strings; nothing here parses or checks their format, so comparing or
     * sorting by them needs parsing first.
     */
    private String dt_publish_time;

    /**
     * The map x and y values are Strings, so any numeric use means parsing them and handling null
     * or non-numeric text at the call site.
     */
    private String nvc_baidu_map_x;
    private String nvc_baidu_map_y;
    private String nvc_company;
    /**
     * These two ids and the brand and viscosity names below use the same field names and types as
     * LubeBrand and LubeViscosity, so a chosen brand or viscosity can be copied in field by field.
     */
    private int i_lb_identifier;
    private int i_lv_identifier;
    private int i_ad_identifier;
    private String nvc_brand_name;
    private String nvc_viscosity_name;
    private String nvc_cubage;
    private String nvc_use_position;
    private String nvc_detail;
    private String nvc_name;
    private String APIGrade;
    /**
     * The price is a double here but a String in LubeHcxy, so moving a price between the two needs
     * a conversion in one direction or the other.
     */
    private double d_price;
    private String image;
    private String VipNumber;
    /**
     * Despite its i_ prefix this field is a String, unlike the int identifiers above, so it
     * defaults to null rather than 0.
     */
    private String i_user_type;

    /**
     * Distance is a double here while MapInfo.DataBean keeps its distance as a String; nothing in
     * this class computes it, so it holds only what a caller sets.
     */
    private double Distance;
    private String dt_begin_time;

    public int getI_th_identifier() {
        return i_th_identifier;
    }

    public void setI_th_identifier(int i_th_identifier) {
        this.i_th_identifier = i_th_identifier;
    }

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public int getI_node_type() {
        return i_node_type;
    }

    public void setI_node_type(int i_node_type) {
        this.i_node_type = i_node_type;
    }

    public String getNvc_resource_node() {
        return nvc_resource_node;
    }

    public void setNvc_resource_node(String nvc_resource_node) {
        this.nvc_resource_node = nvc_resource_node;
    }

    public String getNvc_release_persion() {
        return nvc_release_persion;
    }

    public void setNvc_release_persion(String nvc_release_persion) {
        this.nvc_release_persion = nvc_release_persion;
    }

    public String getDt_publish_time() {
        return dt_publish_time;
    }

    public void setDt_publish_time(String dt_publish_time) {
        this.dt_publish_time = dt_publish_time;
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

    public int getI_lb_identifier() {
        return i_lb_identifier;
    }

    public void setI_lb_identifier(int i_lb_identifier) {
        this.i_lb_identifier = i_lb_identifier;
    }

    public int getI_lv_identifier() {
        return i_lv_identifier;
    }

    public void setI_lv_identifier(int i_lv_identifier) {
        this.i_lv_identifier = i_lv_identifier;
    }

    public int getI_ad_identifier() {
        return i_ad_identifier;
    }

    public void setI_ad_identifier(int i_ad_identifier) {
        this.i_ad_identifier = i_ad_identifier;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }

    public String getNvc_viscosity_name() {
        return nvc_viscosity_name;
    }

    public void setNvc_viscosity_name(String nvc_viscosity_name) {
        this.nvc_viscosity_name = nvc_viscosity_name;
    }

    public String getNvc_cubage() {
        return nvc_cubage;
    }

    public void setNvc_cubage(String nvc_cubage) {
        this.nvc_cubage = nvc_cubage;
    }

    public String getNvc_use_position() {
        return nvc_use_position;
    }

    public void setNvc_use_position(String nvc_use_position) {
        this.nvc_use_position = nvc_use_position;
    }

    public String getNvc_detail() {
        return nvc_detail;
    }

    public void setNvc_detail(String nvc_detail) {
        this.nvc_detail = nvc_detail;
    }

    public String getNvc_name() {
        return nvc_name;
    }

    public void setNvc_name(String nvc_name) {
        this.nvc_name = nvc_name;
    }

    public String getAPIGrade() {
        return APIGrade;
    }

    /**
     * The parameter's lower-case first letter differs from the capitalised field, so the plain
     * assignment writes the field without needing this.
     */
    public void setAPIGrade(String aPIGrade) {
        APIGrade = aPIGrade;
    }

    public double getD_price() {
        return d_price;
    }

    public void setD_price(double d_price) {
        this.d_price = d_price;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }

    public String getDt_begin_time() {
        return dt_begin_time;
    }

    public void setDt_begin_time(String dt_begin_time) {
        this.dt_begin_time = dt_begin_time;
    }

    public String getI_user_type() {
        return i_user_type;
    }

    public void setI_user_type(String i_user_type) {
        this.i_user_type = i_user_type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVipNumber() {
        return VipNumber;
    }

    public void setVipNumber(String vipNumber) {
        VipNumber = vipNumber;
    }
}

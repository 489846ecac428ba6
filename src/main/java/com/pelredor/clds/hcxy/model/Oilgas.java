/*
 * Holds one oil, gas or charging record as a flat bean: publication data, price and unit, location
 * strings, company and brand details, activity text and a distance, with a getter and setter for
 * each field. Values go in and come out exactly as given. Nothing is derived, checked or kept
 * consistent across fields, so callers must fill and read the record as a whole. It implements
 * Serializable with no declared serialVersionUID, so adding, removing or retyping a member changes
 * the derived identifier and older serialized copies no longer read back.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

/**
 * i_ogc_identifier : 油气充电编号
 * dt_publish_time : 发布时间
 * nvc_release_persion : 发布人
 * i_node_type : 节点类型
 * nvc_resource_node : 资源节点
 * d_price : 价格
 * i_user_type : 用户类型
 * i_price_unit : 价格单位
 */

public class Oilgas implements Serializable {

    private int i_ogc_identifier;
    private String dt_publish_time;
    private String nvc_release_persion;
    private int i_node_type;
    private String nvc_resource_node;
    private String nvc_title;
    /**
     * Stored as a double, so decimal prices carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004. OilGasCharginghcxy keeps a field of the same name as a String.
     */
    private double d_price;
    private int i_user_type;
    /**
     * Defaults to false. Its getter is isIs_delete, so accessor-based mappers see a boolean
     * property named is_delete.
     */
    private boolean is_delete;
    /**
     * Kept apart from d_price, and nothing here ties the two together, so the caller must set a
     * price and its unit together.
     */
    private int i_price_unit;
    private String image;
    private String nvc_oil_gas_charging_content;
    /**
     * Both coordinates are text. Any distance or map work must parse them, and null or non-numeric
     * values fail only there.
     */
    private String nvc_baidu_map_x;
    private String nvc_baidu_map_y;
    /**
     * Like the other int identifiers, this defaults to 0 when never set, so an unset id and id 0
     * read the same.
     */
    private int i_co_identifier;
    private int i_c_identifier;
    private String nvc_company;
    private String nvc_bp;
    private int i_p_identifier;
    private int i_ob_identifier;
    private String nvc_brand_name;
    /**
     * Raw text like dt_publish_time; no parsing or ordering check between the two happens here.
     */
    private String dt_begin_time;
    private String nvc_activity;
    private int i_ui_identifier;
    /**
     * Only stored: nothing here computes it from the map coordinates, so its unit and origin are
     * whatever the caller used. The field name is capitalized, so field-based mapping uses the key
     * Distance while accessor-based mapping sees distance.
     */
    private double Distance;
    /**
     * Also capitalized, and kept as a String rather than a number, so it holds whatever text is
     * set.
     */
    private String VipNumber;

    public int getI_ogc_identifier() {
        return i_ogc_identifier;
    }

    public void setI_ogc_identifier(int i_ogc_identifier) {
        this.i_ogc_identifier = i_ogc_identifier;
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

    public String getNvc_title() {
        return nvc_title;
    }

    public void setNvc_title(String nvc_title) {
        this.nvc_title = nvc_title;
    }

    public boolean isIs_delete() {
        return is_delete;
    }

    public void setIs_delete(boolean is_delete) {
        this.is_delete = is_delete;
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

    public String getNvc_oil_gas_charging_content() {
        return nvc_oil_gas_charging_content;
    }

    public void setNvc_oil_gas_charging_content(String nvc_oil_gas_charging_content) {
        this.nvc_oil_gas_charging_content = nvc_oil_gas_charging_content;
    }

    public String getNvc_activity() {
        return nvc_activity;
    }

    public void setNvc_activity(String nvc_activity) {
        this.nvc_activity = nvc_activity;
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

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }

    public String getNvc_bp() {
        return nvc_bp;
    }

    public void setNvc_bp(String nvc_bp) {
        this.nvc_bp = nvc_bp;
    }

    public int getI_p_identifier() {
        return i_p_identifier;
    }

    public void setI_p_identifier(int i_p_identifier) {
        this.i_p_identifier = i_p_identifier;
    }

    public int getI_ob_identifier() {
        return i_ob_identifier;
    }

    public void setI_ob_identifier(int i_ob_identifier) {
        this.i_ob_identifier = i_ob_identifier;
    }

    public int getI_c_identifier() {
        return i_c_identifier;
    }

    public void setI_c_identifier(int i_c_identifier) {
        this.i_c_identifier = i_c_identifier;
    }

    public int getI_co_identifier() {
        return i_co_identifier;
    }

    public void setI_co_identifier(int i_co_identifier) {
        this.i_co_identifier = i_co_identifier;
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
        // No this. prefix is needed, because the field's capital D keeps it distinct from the
        // parameter.
        Distance = distance;
    }

    public String getDt_begin_time() {
        return dt_begin_time;
    }

    public void setDt_begin_time(String dt_begin_time) {
        this.dt_begin_time = dt_begin_time;
    }

    public int getI_user_type() {
        return i_user_type;
    }

    public void setI_user_type(int i_user_type) {
        this.i_user_type = i_user_type;
    }

    public int getI_price_unit() {
        return i_price_unit;
    }

    public void setI_price_unit(int i_price_unit) {
        this.i_price_unit = i_price_unit;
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

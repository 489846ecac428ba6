/*
 * Holds one record as a mutable Serializable bean; each field is read and replaced through a
 * matching getter and setter, with no validation or derived values. Every field is a primitive or
 * a String, so default Java serialization can write any instance without extra code. Prices and
 * distances are primitive doubles and identifiers are ints, so values that were never set read as
 * 0. The dt_ times, the nvc_baidu_map_x/y pair and i_user_type stay as Strings for callers to
 * interpret.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class Tyre implements Serializable{

    /**
     * A primitive double, so an unset price reads as 0.0. Binary floating point also means that
     * decimal amounts such as 0.1 are not held exactly.
     */
    private double d_price;
    private String nvc_company;
    private String nvc_brand_name;
    private String nvc_baidu_map_x;
    private String image;
    private String nvc_lines_name;
    private int i_ui_identifier;
    private String dt_publish_time;
    /**
     * The accessors repeat this spelling exactly (getI_ty_idnetifier, setI_ty_idnetifier), so any
     * reference to them by name must use it too.
     */
    private int i_ty_idnetifier;
    private int i_node_type;
    /**
     * A String here, while Tain declares a field of the same name as an int, so values cannot move
     * between the two without conversion.
     */
    private String i_user_type;
    private String nvc_name;
    private int i_tb_identifier;
    private int i_rl_identifier;
    private int i_ts_identifier;
    private String nvc_baidu_map_y;
    private int i_th_identifier;
    private String nvc_standard_name;
    private String nvc_resource_node;
    private String nvc_release_persion;
    private String nvc_detail;
    private String dt_begin_time;
    /**
     * A bare int with no constants or range checks in this class, so any value is accepted.
     */
    private int i_price_unit;
    /**
     * Has the same simple name as the TyreType class in this package, but holds only a String, not
     * a TyreType object.
     */
    private String TyreType;
    /**
     * Defaults to 0.0 when unset, so an unset distance looks the same as a real zero.
     */
    private double Distance;
    /**
     * Kept as a String, so its content is stored exactly as given and never parsed.
     */
    private String VipNumber;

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

    public int getI_ts_identifier() {
        return i_ts_identifier;
    }

    public void setI_ts_identifier(int i_ts_identifier) {
        this.i_ts_identifier = i_ts_identifier;
    }

    public int getI_tb_identifier() {
        return i_tb_identifier;
    }

    public void setI_tb_identifier(int i_tb_identifier) {
        this.i_tb_identifier = i_tb_identifier;
    }

    public int getI_rl_identifier() {
        return i_rl_identifier;
    }

    public void setI_rl_identifier(int i_rl_identifier) {
        this.i_rl_identifier = i_rl_identifier;
    }

    public int getI_ty_idnetifier() {
        return i_ty_idnetifier;
    }

    public void setI_ty_idnetifier(int i_ty_idnetifier) {
        this.i_ty_idnetifier = i_ty_idnetifier;
    }

    public String getNvc_standard_name() {
        return nvc_standard_name;
    }

    public void setNvc_standard_name(String nvc_standard_name) {
        this.nvc_standard_name = nvc_standard_name;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }

    public String getNvc_lines_name() {
        return nvc_lines_name;
    }

    public void setNvc_lines_name(String nvc_lines_name) {
        this.nvc_lines_name = nvc_lines_name;
    }

    public String getTyreType() {
        return TyreType;
    }

    /**
     * Assigns without this, because the parameter tyreType differs in case from the field
     * TyreType.
     */
    public void setTyreType(String tyreType) {
        TyreType = tyreType;
    }

    public String getNvc_name() {
        return nvc_name;
    }

    public void setNvc_name(String nvc_name) {
        this.nvc_name = nvc_name;
    }

    public String getNvc_detail() {
        return nvc_detail;
    }

    public void setNvc_detail(String nvc_detail) {
        this.nvc_detail = nvc_detail;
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

    /**
     * Assigns without this, because distance and Distance are different identifiers.
     */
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

    /**
     * Accepts any String, including null, and stores it without checking it.
     */
    public void setI_user_type(String i_user_type) {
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

    /**
     * Assigns without this, because the parameter differs in case from the field VipNumber.
     */
    public void setVipNumber(String vipNumber) {
        VipNumber = vipNumber;
    }
}

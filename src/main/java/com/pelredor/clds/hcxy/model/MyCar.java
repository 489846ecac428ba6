/*
 * Holds one vehicle's details as serializable fields: descriptive text values, int ids set
 * separately from that text, a default flag and a photo path. Each accessor reads or assigns a
 * single field with no validation, so this class keeps no consistency between a text value and an
 * id that sits beside it. A caller that changes one must change the other itself if both are
 * shown.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class MyCar implements Serializable {
    private String nvc_car_model;// 车型
    private String dt_publish_time;// 上架时间
    private String nvc_car_plate_number;// 车牌号
    private String nvc_brand_name;// 车辆品牌
    /**
     * Load weight and length are Strings, so numeric comparison needs parsing, and they carry
     * whatever text the caller stores.
     */
    private String nvc_load_weight;// 载重量
    private String nvc_car_long;// 车长
    /**
     * These int ids default to 0 when never set, which callers cannot tell from a stored 0.
     */
    private int i_cb_identifier;//车辆品牌Id
    private int i_ch_identifier;//车辆长度id
    private int i_cl_identifier;//车牌颜色id
    /**
     * i_ui_identifier shares its name and int type with LuBe and MendianModel, so values can be
     * compared directly across those classes.
     */
    private int i_ui_identifier;
    private int i_lt_identifier;//车辆类型
    private int i_ci_identifier;//车辆类型
    /**
     * Unlike the other identifiers, i_cm_identifier is a String, so it defaults to null rather
     * than 0.
     */
    private String i_cm_identifier;//车型
    /**
     * is_default starts false, and setting it on one instance has no effect on any other MyCar
     * instance.
     */
    private boolean is_default;//是否是默认车
    /**
     * The photo path is stored as given; nothing checks that it points to an existing file.
     */
    private String nvc_image_carphote;//车辆照片路径


    public String getNvc_image_carphote() {
        return nvc_image_carphote;
    }

    public void setNvc_image_carphote(String nvc_image_carphote) {
        this.nvc_image_carphote = nvc_image_carphote;
    }

    public boolean is_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public int getI_ch_identifier() {
        return i_ch_identifier;
    }

    public void setI_ch_identifier(int i_ch_identifier) {
        this.i_ch_identifier = i_ch_identifier;
    }

    public int getI_ci_identifier() {
        return i_ci_identifier;
    }

    public void setI_ci_identifier(int i_ci_identifier) {
        this.i_ci_identifier = i_ci_identifier;
    }

    public int getI_cb_identifier() {
        return i_cb_identifier;
    }

    public void setI_cb_identifier(int i_cb_identifier) {
        this.i_cb_identifier = i_cb_identifier;
    }

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public int getI_cl_identifier() {
        return i_cl_identifier;
    }

    public void setI_cl_identifier(int i_cl_identifier) {
        this.i_cl_identifier = i_cl_identifier;
    }

    public String getI_cm_identifier() {
        return i_cm_identifier;
    }

    public void setI_cm_identifier(String i_cm_identifier) {
        this.i_cm_identifier = i_cm_identifier;
    }

    public int getI_lt_identifier() {
        return i_lt_identifier;
    }

    public void setI_lt_identifier(int i_lt_identifier) {
        this.i_lt_identifier = i_lt_identifier;
    }

    public String getDt_publish_time() {
        return dt_publish_time;
    }

    public void setDt_publish_time(String dt_publish_time) {
        this.dt_publish_time = dt_publish_time;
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

    public String getNvc_car_long() {
        return nvc_car_long;
    }

    public void setNvc_car_long(String nvc_car_long) {
        this.nvc_car_long = nvc_car_long;
    }

    public String getNvc_car_model() {
        return nvc_car_model;
    }

    public void setNvc_car_model(String nvc_car_model) {
        this.nvc_car_model = nvc_car_model;
    }
}

/*
 * Serializable record for one published entry: company and contact, vehicle details, repair level
 * and content, publish and begin times, map coordinates, region and node ids, and a computed
 * distance. Every member is a getter/setter pair with no logic, so whatever fills an instance
 * decides all values and no field is checked or derived here. Every field is a primitive or a
 * String, so default Java serialization covers the whole object without extra hooks.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

/**
 * No constructor is declared, so instances start from Java defaults: 0 for ints, false for
 * booleans, 0.0 for Distance and null for every String until a setter runs.
 */
public class Prepare implements Serializable {

    /**
     * Stays 0 until set, so an unset id and a real id of 0 look the same to callers.
     */
    private int i_ar_identifier;
    private String nvc_company;
    /**
     * Repairs carries fields with the same names, i_ui_identifier and i_ar_identifier, also as
     * ints, so values can be copied between the two without conversion.
     */
    private int i_ui_identifier;

    /**
     * 车辆品牌，如大众，金杯
     */
    private String CarBrand;
    /**
     * Kept with the spelling "persion" as it stands; any name-based field mapping goes by this
     * exact spelling.
     */
    private String nvc_release_persion;
    private boolean is_come;
    /**
     * 用户类型
     */
    private String i_user_type;

    private String nvc_repair_level;
    /**
     * LoadWeight and nvc_tonnage are free text with no unit and no numeric check; parse them
     * before doing arithmetic.
     */
    private String LoadWeight;
    private boolean is_trailer;
    private String nvc_brand;
    private String nvc_tonnage;

    private String i_release_source;
    /**
     * A plain flag: nothing in this class hides or filters an entry when it is true, so callers
     * must check it themselves.
     */
    private boolean is_delete;

    /**
     * 企业联系人
     */
    private String nvc_company_people;
    /**
     * 发布信息时间
     */
    private String dt_publish_time;
    /**
     * Times are kept as raw Strings with no parsing or format check, so ordering them as text only
     * works if every producer uses the same fixed-width format.
     */
    private String dt_begin_time;

    /**
     * 服务内容
     */
    private String nvc_auto_repair_content;
    private String RepairAutoServiceType;
    /**
     * Both coordinates are Strings and null until set; convert them to numbers before any distance
     * or map calculation.
     */
    private String nvc_baidu_map_x;
    private String nvc_baidu_map_y;

    /**
     * These region ids are ints here, while ReqBody.DtoBean holds ids with the same names as
     * Strings, so copying between the two needs an explicit conversion, e.g. 12 becomes "12".
     */
    private int i_p_identifier;
    private int i_c_identifier;
    private int i_co_identifier;
    private String nvc_resource_node;
    /**
     * Pairs with nvc_resource_node; DtoBean carries both names as Strings, so this int also has to
     * be converted when one is built from the other.
     */
    private int i_node_type;
    /**
     * A double, so an entry whose distance was never set reads as 0.0, the same as one at zero
     * distance.
     */
    private double Distance;//距离


    public int getI_ar_identifier() {
        return i_ar_identifier;
    }

    public void setI_ar_identifier(int i_ar_identifier) {
        this.i_ar_identifier = i_ar_identifier;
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

    public String getI_release_source() {
        return i_release_source;
    }

    public void setI_release_source(String i_release_source) {
        this.i_release_source = i_release_source;
    }

    /**
     * This getter is named is_come() rather than isIs_come() as in Repairs, and is_trailer() and
     * is_delete() follow the same pattern, so callers must use these exact names.
     */
    public boolean is_come() {
        return is_come;
    }

    public void setIs_come(boolean is_come) {
        this.is_come = is_come;
    }

    public int getI_p_identifier() {
        return i_p_identifier;
    }

    public void setI_p_identifier(int i_p_identifier) {
        this.i_p_identifier = i_p_identifier;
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

    public String getNvc_company_people() {
        return nvc_company_people;
    }

    public void setNvc_company_people(String nvc_company_people) {
        this.nvc_company_people = nvc_company_people;
    }

    public String getNvc_repair_level() {
        return nvc_repair_level;
    }

    public void setNvc_repair_level(String nvc_repair_level) {
        this.nvc_repair_level = nvc_repair_level;
    }

    public boolean is_trailer() {
        return is_trailer;
    }

    public void setIs_trailer(boolean is_trailer) {
        this.is_trailer = is_trailer;
    }

    public boolean is_delete() {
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

    public String getDt_begin_time() {
        return dt_begin_time;
    }

    public void setDt_begin_time(String dt_begin_time) {
        this.dt_begin_time = dt_begin_time;
    }

    public String getNvc_auto_repair_content() {
        return nvc_auto_repair_content;
    }

    public void setNvc_auto_repair_content(String nvc_auto_repair_content) {
        this.nvc_auto_repair_content = nvc_auto_repair_content;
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

    public String getCarBrand() {
        return CarBrand;
    }

    /**
     * Assigns without "this." because the parameter carBrand differs from the field CarBrand in
     * case; setLoadWeight, setRepairAutoServiceType and setDistance rely on the same difference.
     */
    public void setCarBrand(String carBrand) {
        CarBrand = carBrand;
    }

    public String getNvc_brand() {
        return nvc_brand;
    }

    public void setNvc_brand(String nvc_brand) {
        this.nvc_brand = nvc_brand;
    }

    public String getNvc_tonnage() {
        return nvc_tonnage;
    }

    public void setNvc_tonnage(String nvc_tonnage) {
        this.nvc_tonnage = nvc_tonnage;
    }

    public String getLoadWeight() {
        return LoadWeight;
    }

    public void setLoadWeight(String loadWeight) {
        LoadWeight = loadWeight;
    }

    public String getRepairAutoServiceType() {
        return RepairAutoServiceType;
    }

    public void setRepairAutoServiceType(String repairAutoServiceType) {
        RepairAutoServiceType = repairAutoServiceType;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        Distance = distance;
    }

    public String getI_user_type() {
        return i_user_type;
    }

    public void setI_user_type(String i_user_type) {
        this.i_user_type = i_user_type;
    }
}

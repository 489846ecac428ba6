/*
 * Holds one record as a mutable bean whose fields are read and replaced only through matching
 * getters and setters, with no validation, conversion or derived values. Because it implements
 * Serializable, default Java serialization writes every field, so each value stored must itself be
 * serializable. The nvc_baidu_map_x/y pair, the dt_ times, nvc_tonnage and LoadWeight are kept as
 * Strings, which leaves any parsing to callers.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class Tain implements Serializable{

    private String image;
    /**
     * The int identifiers default to 0 when never set, so a 0 cannot be told apart from a missing
     * value.
     */
    private int i_ar_identifier;
    private int i_c_identifier;
    private int i_p_identifier;
    private int i_ui_identifier;
    /**
     * Kept as a String together with nvc_baidu_map_x. Any arithmetic on the pair needs parsing by
     * the caller, and this class does not catch a null or non-numeric value.
     */
    private String nvc_baidu_map_y;
    private String nvc_rapst;
    /**
     * The booleans default to false until set. Their getters keep the full field name after the is
     * prefix, which gives names such as isIs_delete.
     */
    private boolean is_delete;
    /**
     * Declared as Object, so any value can be stored here. Default serialization of the whole
     * record throws NotSerializableException if the value held here does not implement
     * Serializable; null is written without error.
     */
    private Object i_release_source;
    private int i_co_identifier;
    private boolean is_trailer;
    private String nvc_release_persion;
    private int i_node_type;
    private String nvc_tonnage;
    private String nvc_baidu_map_x;
    /**
     * Stored as raw text, and the same holds for dt_begin_time. No date format is enforced or
     * parsed in this class.
     */
    private String dt_publish_time;
    private String nvc_company_people;
    private String nvc_resource_node;
    private boolean is_come;
    private String nvc_auto_repair_content;
    private String dt_begin_time;
    private String nvc_repair_level;
    /**
     * LoadWeight, CarBrand, VipNumber, RepairAutoServiceType and Distance start with a capital
     * letter. Their setters therefore assign without this, because the lowercase parameter name is
     * a different identifier from the field.
     */
    private String LoadWeight;
    private String CarBrand;
    private String VipNumber;
    private String RepairAutoServiceType;
    private String nvc_company;
    private String nvc_brand;
    /**
     * A primitive double, so an unset distance reads as 0.0 and looks the same as a real zero.
     */
    private double Distance;
    /**
     * An int here, whereas Tyre and TyreHcxy declare a field of the same name as a String, so
     * copying between them needs a conversion.
     */
    private int i_user_type;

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

    /**
     * Returns the stored Object as it is. Callers need a cast or an instanceof check to use it as
     * a concrete type.
     */
    public Object getI_release_source() {
        return i_release_source;
    }

    public void setI_release_source(Object i_release_source) {
        this.i_release_source = i_release_source;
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

    public boolean isIs_come() {
        return is_come;
    }

    public void setIs_come(boolean is_come) {
        this.is_come = is_come;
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

    public boolean isIs_trailer() {
        return is_trailer;
    }

    public void setIs_trailer(boolean is_trailer) {
        this.is_trailer = is_trailer;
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
     * Here the bare name CarBrand is the field, because the parameter carBrand differs from it in
     * case.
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

    /**
     * Uses the same case-based assignment as setCarBrand.
     */
    public void setLoadWeight(String loadWeight) {
        LoadWeight = loadWeight;
    }

    public String getRepairAutoServiceType() {
        return RepairAutoServiceType;
    }

    /**
     * Uses the same case-based assignment as setCarBrand.
     */
    public void setRepairAutoServiceType(String repairAutoServiceType) {
        RepairAutoServiceType = repairAutoServiceType;
    }

    public String getNvc_rapst() {
        return nvc_rapst;
    }

    public void setNvc_rapst(String nvc_rapst) {
        this.nvc_rapst = nvc_rapst;
    }

    public double getDistance() {
        return Distance;
    }

    /**
     * Stores the value unchanged. A negative or NaN distance is accepted as given.
     */
    public void setDistance(double distance) {
        Distance = distance;
    }

    public int getI_user_type() {
        return i_user_type;
    }

    public void setI_user_type(int i_user_type) {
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

    /**
     * Uses the same case-based assignment as setCarBrand. The value is kept as a String, so
     * leading zeros or letters survive as given.
     */
    public void setVipNumber(String vipNumber) {
        VipNumber = vipNumber;
    }
}

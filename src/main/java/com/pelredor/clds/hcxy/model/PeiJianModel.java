/*
 * Holds one car part record as a flat bean, with a plain getter and setter for each field. It
 * covers part, brand, adapter and car model names, a price with two unit fields, dispatch and
 * delivery settings, release source and publisher, contact and address strings, map coordinates
 * and a distance. Nothing is derived or validated, and no field is kept in step with another, so a
 * caller reads back exactly what it set. It implements Serializable without a declared
 * serialVersionUID, so changing its members breaks reading of copies serialized earlier.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class PeiJianModel implements Serializable {

    /**
     * Int unit code. price_unit is a separate String, and setting one never updates the other, so
     * code that reads the unit must know which of the two its source filled.
     */
    private int i_price_unit;
    private String nvc_car_model_name;
    /**
     * A double, so decimal prices carry binary rounding; for example, 0.1 * 3 gives
     * 0.30000000000000004. Round or format the value before display or comparison.
     */
    private double d_price;
    private int i_node_type;
    private int i_co_identifier;
    private String nvc_resource_node;
    /**
     * Both coordinates are strings. Numeric use needs parsing, and null or non-numeric text fails
     * only at that point.
     */
    private String nvc_baidu_map_y;
    private String nvc_baidu_map_x;
    /**
     * Shares its name with PeiBrand.nvc_brand_name, as i_fb_identifier does with PeiBrand's field,
     * but nothing here links them. The name is set separately from the id, so the two can
     * disagree.
     */
    private String nvc_brand_name;
    private int i_c_identifier;
    /**
     * Int code with no range enforced here; an unset value reads as 0, just like a set 0.
     */
    private int i_dispatching_type;
    /**
     * Publication and begin times are raw strings, with no parse or order check between them.
     */
    private String dt_publish_time;
    private int i_release_source;
    /**
     * nvc_car_part and nvc_car_part_name are two independent strings, and neither setter fills the
     * other.
     */
    private String nvc_car_part_name;
    private String nvc_delivery_prompt;
    private int i_p_identifier;
    private String nvc_model_number;
    private int i_fh_identifier;
    /**
     * nvc_adapter is likewise separate from this name. PeiAdapterBrand uses the same field name
     * for its own value.
     */
    private String nvc_adapter_brand_name;
    private String nvc_car_part;
    private String nvc_adapter;
    private String nvc_release_persion;
    private String nvc_detail;
    private String nvc_name;
    private int i_ui_identifier;
    private String nvc_address;
    private String nvc_company;
    private int i_fb_identifier;
    /**
     * Contact fields are free text. nvc_contact_phone and nvc_mobile are separate and unchecked,
     * and nvc_address and nvc_detailed_address are also independent of each other.
     */
    private String nvc_contact;
    private String nvc_contact_phone;
    private String nvc_detailed_address;
    private String nvc_mobile;
    /**
     * Defaults to false. The isIs_delete getter exposes it to accessor-based mappers as is_delete.
     */
    private boolean is_delete;
    private String dt_begin_time;
    private String image;
    /**
     * VipNumber and Distance start with capitals, so field-based mapping uses those exact keys
     * while accessor-based mapping sees vipNumber and distance.
     */
    private String VipNumber;
    /**
     * Only stored: nothing here computes it from the coordinate strings, so the caller sets its
     * unit and reference point.
     */
    private double Distance;
    /**
     * Text form of a unit, kept alongside i_price_unit; when both are set, nothing checks that
     * they agree.
     */
    private String price_unit;

    public String getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public int getI_fh_identifier() {
        return i_fh_identifier;
    }

    public void setI_fh_identifier(int i_fh_identifier) {
        this.i_fh_identifier = i_fh_identifier;
    }


    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public String getNvc_name() {
        return nvc_name;
    }

    public void setNvc_name(String nvc_name) {
        this.nvc_name = nvc_name;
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

    public String getDt_publish_time() {
        return dt_publish_time;
    }

    public void setDt_publish_time(String dt_publish_time) {
        this.dt_publish_time = dt_publish_time;
    }

    public String getNvc_detail() {
        return nvc_detail;
    }

    public void setNvc_detail(String nvc_detail) {
        this.nvc_detail = nvc_detail;
    }

    public int getI_fb_identifier() {
        return i_fb_identifier;
    }

    public void setI_fb_identifier(int i_fb_identifier) {
        this.i_fb_identifier = i_fb_identifier;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }

    public String getNvc_car_part() {
        return nvc_car_part;
    }

    public void setNvc_car_part(String nvc_car_part) {
        this.nvc_car_part = nvc_car_part;
    }

    public String getNvc_car_part_name() {
        return nvc_car_part_name;
    }

    public void setNvc_car_part_name(String nvc_car_part_name) {
        this.nvc_car_part_name = nvc_car_part_name;
    }

    public String getNvc_adapter() {
        return nvc_adapter;
    }

    public void setNvc_adapter(String nvc_adapter) {
        this.nvc_adapter = nvc_adapter;
    }

    public String getNvc_adapter_brand_name() {
        return nvc_adapter_brand_name;
    }

    public void setNvc_adapter_brand_name(String nvc_adapter_brand_name) {
        this.nvc_adapter_brand_name = nvc_adapter_brand_name;
    }

    public String getNvc_model_number() {
        return nvc_model_number;
    }

    public void setNvc_model_number(String nvc_model_number) {
        this.nvc_model_number = nvc_model_number;
    }

    public String getNvc_car_model_name() {
        return nvc_car_model_name;
    }

    public void setNvc_car_model_name(String nvc_car_model_name) {
        this.nvc_car_model_name = nvc_car_model_name;
    }

    public String getNvc_delivery_prompt() {
        return nvc_delivery_prompt;
    }

    public void setNvc_delivery_prompt(String nvc_delivery_prompt) {
        this.nvc_delivery_prompt = nvc_delivery_prompt;
    }

    public int getI_dispatching_type() {
        return i_dispatching_type;
    }

    public void setI_dispatching_type(int i_dispatching_type) {
        this.i_dispatching_type = i_dispatching_type;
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

    public String getNvc_resource_node() {
        return nvc_resource_node;
    }

    public void setNvc_resource_node(String nvc_resource_node) {
        this.nvc_resource_node = nvc_resource_node;
    }

    public int getI_node_type() {
        return i_node_type;
    }

    public void setI_node_type(int i_node_type) {
        this.i_node_type = i_node_type;
    }

    public String getDt_begin_time() {
        return dt_begin_time;
    }

    public void setDt_begin_time(String dt_begin_time) {
        this.dt_begin_time = dt_begin_time;
    }

    public boolean isIs_delete() {
        return is_delete;
    }

    public void setIs_delete(boolean is_delete) {
        this.is_delete = is_delete;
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
        // Assigns without this. because the capitalized field name differs from the parameter.
        VipNumber = vipNumber;
    }

    public double getDistance() {
        return Distance;
    }

    public void setDistance(double distance) {
        Distance = distance;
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

    public String getNvc_release_persion() {
        return nvc_release_persion;
    }

    public void setNvc_release_persion(String nvc_release_persion) {
        this.nvc_release_persion = nvc_release_persion;
    }

    public int getI_release_source() {
        return i_release_source;
    }

    public void setI_release_source(int i_release_source) {
        this.i_release_source = i_release_source;
    }

    public String getNvc_contact() {
        return nvc_contact;
    }

    public void setNvc_contact(String nvc_contact) {
        this.nvc_contact = nvc_contact;
    }

    public String getNvc_contact_phone() {
        return nvc_contact_phone;
    }

    public void setNvc_contact_phone(String nvc_contact_phone) {
        this.nvc_contact_phone = nvc_contact_phone;
    }

    public String getNvc_detailed_address() {
        return nvc_detailed_address;
    }

    public void setNvc_detailed_address(String nvc_detailed_address) {
        this.nvc_detailed_address = nvc_detailed_address;
    }

    public String getNvc_address() {
        return nvc_address;
    }

    public void setNvc_address(String nvc_address) {
        this.nvc_address = nvc_address;
    }

    public String getNvc_mobile() {
        return nvc_mobile;
    }

    public void setNvc_mobile(String nvc_mobile) {
        this.nvc_mobile = nvc_mobile;
    }
}

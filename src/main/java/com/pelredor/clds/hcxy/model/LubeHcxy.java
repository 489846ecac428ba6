/*
 * Holds one saved entry as plain fields with direct getters and setters, where only the three
 * identifiers are ints and every other value, the price included, is a String. Unlike LuBe it does
 * not implement Serializable, so passing an instance through Java object serialization throws
 * NotSerializableException.
 */
package com.pelredor.clds.hcxy.model;

public class LubeHcxy {

    private int i_mf_identifier;//收藏id
    /**
     * i_ui_identifier and i_th_identifier share names and int type with LuBe's fields, so an entry
     * can be matched to a LuBe record by comparing them; nothing here enforces that link.
     */
    private int i_ui_identifier;
    private int i_th_identifier;
    /**
     * The time is raw text with no parsing here; sorting entries by it as strings only gives time
     * order if every value uses one fixed-width format.
     */
    private String dt_follow_time;//收藏时间
    private String nvc_company;
    private String nvc_brand_name;
    private String nvc_name;
    private String nvc_cubage;
    /**
     * The price is a String here, unlike LuBe's double, so it can hold null or non-numeric text
     * and must be parsed before any arithmetic.
     */
    private String d_price;
    private String APIGrade;
    private String nvc_viscosity_name;
    private String nvc_use_position;

    public int getI_mf_identifier() {
        return i_mf_identifier;
    }

    public void setI_mf_identifier(int i_mf_identifier) {
        this.i_mf_identifier = i_mf_identifier;
    }

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public int getI_th_identifier() {
        return i_th_identifier;
    }

    public void setI_th_identifier(int i_th_identifier) {
        this.i_th_identifier = i_th_identifier;
    }

    public String getDt_follow_time() {
        return dt_follow_time;
    }

    public void setDt_follow_time(String dt_follow_time) {
        this.dt_follow_time = dt_follow_time;
    }

    public String getNvc_company() {
        return nvc_company;
    }

    public void setNvc_company(String nvc_company) {
        this.nvc_company = nvc_company;
    }

    public String getNvc_cubage() {
        return nvc_cubage;
    }

    public void setNvc_cubage(String nvc_cubage) {
        this.nvc_cubage = nvc_cubage;
    }

    public String getD_price() {
        return d_price;
    }

    public void setD_price(String d_price) {
        this.d_price = d_price;
    }

    public String getAPIGrade() {
        return APIGrade;
    }

    public void setAPIGrade(String aPIGrade) {
        APIGrade = aPIGrade;
    }

    public String getNvc_viscosity_name() {
        return nvc_viscosity_name;
    }

    public void setNvc_viscosity_name(String nvc_viscosity_name) {
        this.nvc_viscosity_name = nvc_viscosity_name;
    }

    public String getNvc_use_position() {
        return nvc_use_position;
    }

    public void setNvc_use_position(String nvc_use_position) {
        this.nvc_use_position = nvc_use_position;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }

    public String getNvc_name() {
        return nvc_name;
    }

    public void setNvc_name(String nvc_name) {
        this.nvc_name = nvc_name;
    }


}

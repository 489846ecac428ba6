/*
 * Holds one browsing record as serializable fields: int ids, names and a time about the browsing
 * side, next to a company's name, map values, addresses, logo, description and three int
 * identifiers. Accessors only read or assign a single field, with no validation and no link
 * between the two groups, so a caller must fill both from its own source. With no serialVersionUID
 * declared, changing any field changes the computed serial version.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

//我看过的店
public class MendianModel implements Serializable {

    /**
     * These three int ids each stay 0 until set, which a reader cannot tell apart from a stored 0.
     */
    private int i_tr_identifier;
    private int i_ui_identifier;
    private int i_browse_userId;
    private String nvc_browse_username;
    private String nvc_browse_company;
    /**
     * dt_browse_time is raw text; nothing here checks or parses it, so ordering records by time
     * needs parsing or a fixed-width format.
     */
    private String dt_browse_time;
    /**
     * d_url is stored exactly as set, with no check that it is well formed.
     */
    private String d_url;


    private String nvc_company;
    private String nvc_user_name;
    /**
     * The map x and y values are Strings, matching MapInfo.DataBean, so a row's values can be
     * copied across unchanged but still need parsing for numeric use.
     */
    private String nvc_baidu_map_x;
    private String nvc_baidu_map_y;
    private String nvc_detailed_address;//详细地址
    private String nvc_business_logo;//商家logo
    private String nvc_company_abstract;  // 公司简介，公司主营范围
    /**
     * These three ids are ints here but Strings in MapInfo.DataBean, so copying from a row means
     * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    private int i_p_identifier;
    private int i_c_identifier;
    private int i_co_identifier;
    /**
     * nvc_address sits beside nvc_detailed_address as an independent field; neither is built from
     * the other.
     */
    private String nvc_address;

    public int getI_tr_identifier() {
        return i_tr_identifier;
    }

    public void setI_tr_identifier(int i_tr_identifier) {
        this.i_tr_identifier = i_tr_identifier;
    }

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public String getDt_browse_time() {
        return dt_browse_time;
    }

    public void setDt_browse_time(String dt_browse_time) {
        this.dt_browse_time = dt_browse_time;
    }

    public String getD_url() {
        return d_url;
    }

    public void setD_url(String d_url) {
        this.d_url = d_url;
    }

    public String getNvc_company() {
        return nvc_company;
    }

    public void setNvc_company(String nvc_company) {
        this.nvc_company = nvc_company;
    }

    public String getNvc_browse_company() {
        return nvc_browse_company;
    }

    public void setNvc_browse_company(String nvc_browse_company) {
        this.nvc_browse_company = nvc_browse_company;
    }

    public String getNvc_user_name() {
        return nvc_user_name;
    }

    public void setNvc_user_name(String nvc_user_name) {
        this.nvc_user_name = nvc_user_name;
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

    public String getNvc_detailed_address() {
        return nvc_detailed_address;
    }

    public void setNvc_detailed_address(String nvc_detailed_address) {
        this.nvc_detailed_address = nvc_detailed_address;
    }

    public String getNvc_business_logo() {
        return nvc_business_logo;
    }

    public void setNvc_business_logo(String nvc_business_logo) {
        this.nvc_business_logo = nvc_business_logo;
    }

    public int getI_browse_userId() {
        return i_browse_userId;
    }

    public void setI_browse_userId(int i_browse_userId) {
        this.i_browse_userId = i_browse_userId;
    }

    public String getNvc_browse_username() {
        return nvc_browse_username;
    }

    public void setNvc_browse_username(String nvc_browse_username) {
        this.nvc_browse_username = nvc_browse_username;
    }

    public String getNvc_address() {
        return nvc_address;
    }

    public void setNvc_address(String nvc_address) {
        this.nvc_address = nvc_address;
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

    public String getNvc_company_abstract() {
        return nvc_company_abstract;
    }

    public void setNvc_company_abstract(String nvc_company_abstract) {
        this.nvc_company_abstract = nvc_company_abstract;
    }
}

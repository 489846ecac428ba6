/*
 * Holds one saved tyre entry as serializable fields: three int ids, text describing the item, a
 * double price with an int unit code, a time string and an extra int user field. Every accessor
 * reads or assigns one field with no checks, so the price and its unit only make sense together
 * when a caller sets both.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

//车辆轮胎收藏
public class MycollectionTyre implements Serializable {
    private int i_mf_identifier;       //收藏id
    private int i_ui_identifier;       //收藏者id
    private int i_th_identifier;       //被收藏轮胎id
    private String nvc_name;               //被收藏轮胎名称
    private String nvc_company;            //所属公司
    private String nvc_brand_name;         //轮胎品牌名称
    private String nvc_lines_name;         //轮胎规格
    private String TyreType;               //使用条件
    /**
     * The price is a double here but a String in LubeHcxy; a double cannot hold null, so a price
     * that was never set reads 0.0, the same as a stored price of zero.
     */
    private double d_price;                //出售价格
    /**
     * The unit is an int code with no meaning defined in this class; 0 is both its default and a
     * possible stored value.
     */
    private int i_price_unit;              //价格单位
    /**
     * The time is raw text, neither parsed nor checked here.
     */
    private String dt_follow_time;         //关注时间;
    /**
     * UserId is separate from i_ui_identifier, so setting one never changes the other, and
     * setUserId writes the capitalised field without needing this.
     */
    private int UserId;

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

    public String getNvc_lines_name() {
        return nvc_lines_name;
    }

    public void setNvc_lines_name(String nvc_lines_name) {
        this.nvc_lines_name = nvc_lines_name;
    }

    public String getTyreType() {
        return TyreType;
    }

    public void setTyreType(String tyreType) {
        TyreType = tyreType;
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

    public String getDt_follow_time() {
        return dt_follow_time;
    }

    public void setDt_follow_time(String dt_follow_time) {
        this.dt_follow_time = dt_follow_time;
    }

    public int getI_price_unit() {
        return i_price_unit;
    }

    public void setI_price_unit(int i_price_unit) {
        this.i_price_unit = i_price_unit;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }
}

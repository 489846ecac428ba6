/*
 * Holds one flat record of three int identifiers plus a follow time and company, price, brand
 * name, title and activity text. Each field is set and read on its own, with no logic between
 * them.
 */
package com.pelredor.clds.hcxy.model;

/**
 * Unlike Oilgas this class does not implement Serializable, so writing it to a Java object stream
 * throws NotSerializableException.
 */
public class OilGasCharginghcxy {

    /**
     * Int identifiers default to 0 when never set, which reads the same as an explicit 0.
     */
    private int i_mf_identifier;
    private int i_ui_identifier;
    private int i_ogc_identifier;
    /**
     * The time is kept as raw text; no format is parsed or checked here.
     */
    private String dt_follow_time;
    private String nvc_company;
    private String nvc_bp;
    /**
     * The price is a String here, while Oilgas.d_price is a double. Moving a value between the two
     * needs parsing or formatting, and non-numeric text fails only at that point.
     */
    private String d_price;
    private String nvc_brand_name;
    private String nvc_title;
    private String nvc_activity;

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

    public int getI_ogc_identifier() {
        return i_ogc_identifier;
    }

    public void setI_ogc_identifier(int i_ogc_identifier) {
        this.i_ogc_identifier = i_ogc_identifier;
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

    public String getNvc_bp() {
        return nvc_bp;
    }

    public void setNvc_bp(String nvc_bp) {
        this.nvc_bp = nvc_bp;
    }

    public String getD_price() {
        return d_price;
    }

    public void setD_price(String d_price) {
        this.d_price = d_price;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }

    public String getNvc_title() {
        return nvc_title;
    }

    public void setNvc_title(String nvc_title) {
        this.nvc_title = nvc_title;
    }

    public String getNvc_activity() {
        return nvc_activity;
    }

    public void setNvc_activity(String nvc_activity) {
        this.nvc_activity = nvc_activity;
    }
}

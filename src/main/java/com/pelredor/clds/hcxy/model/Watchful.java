/*
 * Plain holder for one collection record: identifiers, a collection time, a source number, and
 * company, logo and user-name texts. Each field has a getter and setter that store and return the
 * value unchanged. Unlike the other models in this package it does not implement Serializable, so
 * it cannot go through Java serialization as is.
 */
package com.pelredor.clds.hcxy.model;

public class Watchful {

    /**
     * i_ui_identifier : 32
     * i_collection_identifier : 1
     * dt_collection_time : 2018-11-19T21:15:15.243
     * nvc_source_num : 1
     * nvc_business_logo : Images/UserBackgroundImage/201808191221585415_Keep.jpg
     */

    private int i_ui_identifier;
    /**
     * The int identifiers read 0 when never set, while all the String fields read null.
     */
    private int i_collection_identifier;
    /**
     * The time stays as the raw text received, in the form shown above; comparing or sorting times
     * needs parsing first, since string order only matches time order when every value uses the
     * same format.
     */
    private String dt_collection_time;
    private String nvc_source_num;
    private String nvc_company;
    private String nvc_business_logo;
    private String nvc_company_collect;
    private String nvc_user_name_collect;

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public int getI_collection_identifier() {
        return i_collection_identifier;
    }

    public void setI_collection_identifier(int i_collection_identifier) {
        this.i_collection_identifier = i_collection_identifier;
    }

    public String getDt_collection_time() {
        return dt_collection_time;
    }

    public void setDt_collection_time(String dt_collection_time) {
        this.dt_collection_time = dt_collection_time;
    }

    public String getNvc_source_num() {
        return nvc_source_num;
    }

    public void setNvc_source_num(String nvc_source_num) {
        this.nvc_source_num = nvc_source_num;
    }

    public String getNvc_company() {
        return nvc_company;
    }

    public void setNvc_company(String nvc_company) {
        this.nvc_company = nvc_company;
    }

    public String getNvc_business_logo() {
        return nvc_business_logo;
    }

    public void setNvc_business_logo(String nvc_business_logo) {
        this.nvc_business_logo = nvc_business_logo;
    }

    public String getNvc_company_collect() {
        return nvc_company_collect;
    }

    public void setNvc_company_collect(String nvc_company_collect) {
        this.nvc_company_collect = nvc_company_collect;
    }

    public String getNvc_user_name_collect() {
        return nvc_user_name_collect;
    }

    public void setNvc_user_name_collect(String nvc_user_name_collect) {
        this.nvc_user_name_collect = nvc_user_name_collect;
    }
}

/*
 * Carries a result made of a boolean state, a message, a total count and a list of DataBean rows,
 * each row holding one entry's fields entirely as Strings. The outer object and its rows are
 * linked only through that list, and getData and setData pass the same List reference in and out,
 * so a change made through either side is seen by both. Only DataBean implements Serializable, so
 * a single row can go through Java serialization while a whole MapInfo cannot.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;
import java.util.List;

public class MapInfo {

    private boolean state;
    private String message;
    /**
     * totalCount is a String and is never compared with the size of data; a caller needing a
     * number must parse it and handle null.
     */
    private String totalCount;
    /**
     * data starts as null, not an empty list, so iterating it before setData is called throws
     * NullPointerException.
     */
    private List<DataBean> data;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result alters
     * this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes show up here, and
     * null is stored without complaint.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Being a static nested class, a row can be created with new MapInfo.DataBean() without any
     * enclosing MapInfo instance.
     */
    public static class DataBean implements Serializable {

        /**
         * Every field here, identifiers included, is a String, whereas MendianModel holds its i_p,
         * i_c and i_co identifiers as ints, so copying between them means parsing and handling
         * null or non-numeric text.
         */
        private String i_c_identifier;
        private String i_co_identifier;
        private String i_p_identifier;
        private String i_ui_identifier;
        private String nvc_business_logo;
        private String nvc_baidu_map_x;
        private String nvc_baidu_map_y;
        private String nvc_source_num;
        /**
         * is_vip is text, not a boolean, so any test on it is a string comparison and whatever
         * value is set is kept unchanged.
         */
        private String is_vip;
        private String nvc_company_abstract;
        private String nvc_detailed_address;
        private String i_btsl_identifier;
        private String nvc_company;
        private String nvc_resource_node;
        /**
         * distance is a String here but a double in LuBe, so sorting rows by it as text puts "10"
         * before "9"; parse it first to get numeric order.
         */
        private String distance;
        /**
         * i_node_type is a String here, while LuBe and NodeTypeInfo hold the node type as an int.
         */
        private String i_node_type;
        private String i_user_type;
        private String nvc_user_name;

        public String getI_ui_identifier() {
            return i_ui_identifier;
        }

        public void setI_ui_identifier(String i_ui_identifier) {
            this.i_ui_identifier = i_ui_identifier;
        }

        public String getNvc_company() {
            return nvc_company;
        }

        public void setNvc_company(String nvc_company) {
            this.nvc_company = nvc_company;
        }

        public String getNvc_user_name() {
            return nvc_user_name;
        }

        public void setNvc_user_name(String nvc_user_name) {
            this.nvc_user_name = nvc_user_name;
        }

        public String getI_user_type() {
            return i_user_type;
        }

        public void setI_user_type(String i_user_type) {
            this.i_user_type = i_user_type;
        }

        public String getI_btsl_identifier() {
            return i_btsl_identifier;
        }

        public void setI_btsl_identifier(String i_btsl_identifier) {
            this.i_btsl_identifier = i_btsl_identifier;
        }

        public String getNvc_detailed_address() {
            return nvc_detailed_address;
        }

        public void setNvc_detailed_address(String nvc_detailed_address) {
            this.nvc_detailed_address = nvc_detailed_address;
        }

        public String getNvc_company_abstract() {
            return nvc_company_abstract;
        }

        public void setNvc_company_abstract(String nvc_company_abstract) {
            this.nvc_company_abstract = nvc_company_abstract;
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

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public String getNvc_source_num() {
            return nvc_source_num;
        }

        public void setNvc_source_num(String nvc_source_num) {
            this.nvc_source_num = nvc_source_num;
        }

        public String getI_co_identifier() {
            return i_co_identifier;
        }

        public void setI_co_identifier(String i_co_identifier) {
            this.i_co_identifier = i_co_identifier;
        }

        public String getI_c_identifier() {
            return i_c_identifier;
        }

        public void setI_c_identifier(String i_c_identifier) {
            this.i_c_identifier = i_c_identifier;
        }

        public String getI_p_identifier() {
            return i_p_identifier;
        }

        public void setI_p_identifier(String i_p_identifier) {
            this.i_p_identifier = i_p_identifier;
        }

        public String getNvc_business_logo() {
            return nvc_business_logo;
        }

        public void setNvc_business_logo(String nvc_business_logo) {
            this.nvc_business_logo = nvc_business_logo;
        }

        public String getI_node_type() {
            return i_node_type;
        }

        public void setI_node_type(String i_node_type) {
            this.i_node_type = i_node_type;
        }

        public String getNvc_resource_node() {
            return nvc_resource_node;
        }

        public void setNvc_resource_node(String nvc_resource_node) {
            this.nvc_resource_node = nvc_resource_node;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}

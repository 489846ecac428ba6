/*
 * Serializable holder for one search-content entry with its add time, sort value, show and delete
 * flags and source fields (platform, node type, source number). It only stores values; the flags
 * are plain booleans, so nothing here hides an entry whose is_show is false or whose is_delete is
 * true.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class HotData implements Serializable {

    private int i_hs_identifier;
    private String nvc_search_content;
    /**
     * Kept as a raw String; no parsing or format check is done.
     */
    private String dt_add_time;
    private int i_sort;
    /**
     * Both flags default to false; the accessors isIs_show and isIs_delete give bean properties
     * named is_show and is_delete.
     */
    private boolean is_show;
    private boolean is_delete;
    private String nvc_resource_platform;
    /**
     * Same trio of source fields as Feedbacks: a platform String, a node type int and a source
     * number String.
     */
    private int i_node_type;
    private String nvc_source_num;

    public int getI_hs_identifier() {
        return i_hs_identifier;
    }

    public void setI_hs_identifier(int i_hs_identifier) {
        this.i_hs_identifier = i_hs_identifier;
    }

    public String getNvc_search_content() {
        return nvc_search_content;
    }

    public void setNvc_search_content(String nvc_search_content) {
        this.nvc_search_content = nvc_search_content;
    }

    public String getDt_add_time() {
        return dt_add_time;
    }

    public void setDt_add_time(String dt_add_time) {
        this.dt_add_time = dt_add_time;
    }

    public int getI_sort() {
        return i_sort;
    }

    public void setI_sort(int i_sort) {
        this.i_sort = i_sort;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public boolean isIs_delete() {
        return is_delete;
    }

    public void setIs_delete(boolean is_delete) {
        this.is_delete = is_delete;
    }

    public String getNvc_resource_platform() {
        return nvc_resource_platform;
    }

    public void setNvc_resource_platform(String nvc_resource_platform) {
        this.nvc_resource_platform = nvc_resource_platform;
    }

    public int getI_node_type() {
        return i_node_type;
    }

    public void setI_node_type(int i_node_type) {
        this.i_node_type = i_node_type;
    }

    public String getNvc_source_num() {
        return nvc_source_num;
    }

    public void setNvc_source_num(String nvc_source_num) {
        this.nvc_source_num = nvc_source_num;
    }
}

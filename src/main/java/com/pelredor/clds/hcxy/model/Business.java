/*
 * Flat mutable holder for one record of strings and ints, read and written only through get/set
 * pairs with no validation or conversion. Time values stay as raw strings, and the class defines
 * no equals or hashCode, so instances compare by identity. Accessor names mirror the field names
 * exactly, underscores and spelling included.
 */
package com.pelredor.clds.hcxy.model;

public class Business {
    /**
     * The dt_ fields are kept as unparsed strings; no format or begin-before-end order is checked
     * here, so any such rule must be enforced by the caller.
     */
    private String dt_publish_time;        //发布时间
    private int    i_sort;
    private String nvc_title;
    private String nvc_image;
    private String nvc_release_persion;
    private int    i_brand_id;
    private int    i_ii_identifier;
    private int    i_node_type;
    private String nvc_resource_platform;
    private String dt_begin_time;          //开始时间
    /**
     * An int separate from the String nvc_image; getImage and setImage touch only this int and
     * never the image string.
     */
    private int    image;
    /**
     * The accessor names repeat this exact spelling, so renaming the field alone leaves
     * getI_ch_identiifer and setI_ch_identiifer as they are unless they are renamed too.
     */
    private int    i_ch_identiifer;
    private String dt_end_time;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getI_ch_identiifer() {
        return i_ch_identiifer;
    }

    public void setI_ch_identiifer(int i_ch_identiifer) {
        this.i_ch_identiifer = i_ch_identiifer;
    }

    public int getI_type() {
        return i_type;
    }

    public void setI_type(int i_type) {
        this.i_type = i_type;
    }

    /**
     * Declared after its accessors, which Java allows; like the other int fields it stays 0 until
     * its setter runs.
     */
    private int i_type;

    public int getI_sort() {
        return i_sort;
    }

    public void setI_sort(int i_sort) {
        this.i_sort = i_sort;
    }

    public String getDt_publish_time() {
        return dt_publish_time;
    }

    public void setDt_publish_time(String dt_publish_time) {
        this.dt_publish_time = dt_publish_time;
    }

    public String getNvc_title() {
        return nvc_title;
    }

    public void setNvc_title(String nvc_title) {
        this.nvc_title = nvc_title;
    }

    public String getNvc_image() {
        return nvc_image;
    }

    public void setNvc_image(String nvc_image) {
        this.nvc_image = nvc_image;
    }

    public String getNvc_release_persion() {
        return nvc_release_persion;
    }

    public void setNvc_release_persion(String nvc_release_persion) {
        this.nvc_release_persion = nvc_release_persion;
    }

    public int getI_brand_id() {
        return i_brand_id;
    }

    public void setI_brand_id(int i_brand_id) {
        this.i_brand_id = i_brand_id;
    }

    public int getI_ii_identifier() {
        return i_ii_identifier;
    }

    public void setI_ii_identifier(int i_ii_identifier) {
        this.i_ii_identifier = i_ii_identifier;
    }

    public int getI_node_type() {
        return i_node_type;
    }

    public void setI_node_type(int i_node_type) {
        this.i_node_type = i_node_type;
    }

    public String getNvc_resource_platform() {
        return nvc_resource_platform;
    }

    public void setNvc_resource_platform(String nvc_resource_platform) {
        this.nvc_resource_platform = nvc_resource_platform;
    }

    public String getDt_begin_time() {
        return dt_begin_time;
    }

    public void setDt_begin_time(String dt_begin_time) {
        this.dt_begin_time = dt_begin_time;
    }

    public String getDt_end_time() {
        return dt_end_time;
    }

    public void setDt_end_time(String dt_end_time) {
        this.dt_end_time = dt_end_time;
    }
}

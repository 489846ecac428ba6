/*
 * Serializable holder for one image entry: an identifier, a type code, a sort value, a publish
 * time String, a title, an image string, a release person name and a brand id.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class Image implements Serializable {

    /**
     * The field name is spelled i_ch_identiifer and the accessors match it, so bean property names
     * derived from them carry the same spelling.
     */
    private int i_ch_identiifer;
    private int i_type;
    /**
     * Int values start at 0, so entries whose sort or brand id was never set all compare equal at
     * 0.
     */
    private int i_sort;
    private String dt_publish_time;
    private String nvc_title;
    private String nvc_image;
    private String nvc_release_persion;
    private int i_brand_id;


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
}

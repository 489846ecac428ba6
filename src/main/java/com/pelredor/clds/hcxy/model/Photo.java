/*
 * Holds one image record: two int identifiers, a title, the nvc_img_url string and an added-time
 * string, with plain accessors and no checks.
 */
package com.pelredor.clds.hcxy.model;

public class Photo {

    private int i_ca_identifier;
    private int i_ui_identifier;
    /**
     * Typed as Object, so any value can be stored here, and callers must cast it or check its type
     * before using it as text.
     */
    private Object nvc_title;
    private String nvc_img_url;
    /**
     * The time is kept as raw text and is never parsed.
     */
    private String dt_add_time;

    public int getI_ca_identifier() {
        return i_ca_identifier;
    }

    public void setI_ca_identifier(int i_ca_identifier) {
        this.i_ca_identifier = i_ca_identifier;
    }

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public Object getNvc_title() {
        return nvc_title;
    }

    public void setNvc_title(Object nvc_title) {
        this.nvc_title = nvc_title;
    }

    public String getNvc_img_url() {
        return nvc_img_url;
    }

    public void setNvc_img_url(String nvc_img_url) {
        this.nvc_img_url = nvc_img_url;
    }

    public String getDt_add_time() {
        return dt_add_time;
    }

    public void setDt_add_time(String dt_add_time) {
        this.dt_add_time = dt_add_time;
    }
}

/*
 * Mutable holder of an int identifier and a String brand name with get/set pairs; without an
 * equality override, two instances with the same values remain distinct.
 */
package com.pelredor.clds.hcxy.model;

public class CarBrand {
    private int i_cb_identifier;
    private String nvc_brand_name;

    public int getI_cb_identifier() {
        return i_cb_identifier;
    }

    public void setI_cb_identifier(int i_cb_identifier) {
        this.i_cb_identifier = i_cb_identifier;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }
}

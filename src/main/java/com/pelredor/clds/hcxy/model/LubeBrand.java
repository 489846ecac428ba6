/*
 * Pairs the int i_lb_identifier with nvc_brand_name; an unset instance reads 0 and null, and both
 * setters store whatever is passed without checks.
 */
package com.pelredor.clds.hcxy.model;

public class LubeBrand {

    private int i_lb_identifier;
    private String nvc_brand_name;

    public int getI_lb_identifier() {
        return i_lb_identifier;
    }

    public void setI_lb_identifier(int i_lb_identifier) {
        this.i_lb_identifier = i_lb_identifier;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }
}

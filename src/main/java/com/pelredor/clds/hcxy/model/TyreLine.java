/*
 * Pairs an int identifier with a lines name. nvc_lines_name matches the field of that name on Tyre
 * and TyreHcxy, but neither of them has an i_tl_identifier field.
 */
package com.pelredor.clds.hcxy.model;

public class TyreLine {

    private int i_tl_identifier;
    private String nvc_lines_name;

    public int getI_tl_identifier() {
        return i_tl_identifier;
    }

    public void setI_tl_identifier(int i_tl_identifier) {
        this.i_tl_identifier = i_tl_identifier;
    }

    public String getNvc_lines_name() {
        return nvc_lines_name;
    }

    public void setNvc_lines_name(String nvc_lines_name) {
        this.nvc_lines_name = nvc_lines_name;
    }
}

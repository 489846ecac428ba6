/*
 * Pairs an int identifier with a name. The identifier field has the same name, i_tl_identifier, as
 * the one in TyreLine.
 */
package com.pelredor.clds.hcxy.model;

public class TyreType {

    private int i_tl_identifier;
    private String nvc_name;

    public int getI_tl_identifier() {
        return i_tl_identifier;
    }

    public void setI_tl_identifier(int i_tl_identifier) {
        this.i_tl_identifier = i_tl_identifier;
    }

    public String getNvc_name() {
        return nvc_name;
    }

    public void setNvc_name(String nvc_name) {
        this.nvc_name = nvc_name;
    }
}

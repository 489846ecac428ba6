/*
 * Pairs an int identifier with a load weight kept as text, so a value such as 1.5 is stored as a
 * String and never parsed here.
 */
package com.pelredor.clds.hcxy.model;

public class Load {

    private int i_lw_identifier;
    private String nvc_load_weight;

    public int getI_lw_identifier() {
        return i_lw_identifier;
    }

    public void setI_lw_identifier(int i_lw_identifier) {
        this.i_lw_identifier = i_lw_identifier;
    }

    public String getNvc_load_weight() {
        return nvc_load_weight;
    }

    public void setNvc_load_weight(String nvc_load_weight) {
        this.nvc_load_weight = nvc_load_weight;
    }
}

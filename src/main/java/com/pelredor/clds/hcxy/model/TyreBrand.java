/*
 * Pairs an int identifier with a brand name, using the same field names, i_tb_identifier and
 * nvc_brand_name, that Tyre and TyreHcxy carry.
 */
package com.pelredor.clds.hcxy.model;

public class TyreBrand {

    private int i_tb_identifier;
    private String nvc_brand_name;

    public int getI_tb_identifier() {
        return i_tb_identifier;
    }

    public void setI_tb_identifier(int i_tb_identifier) {
        this.i_tb_identifier = i_tb_identifier;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }
}

/*
 * Carries one oil brand as an int identifier and a name string, through plain accessors that store
 * any value unchecked.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, changing the members changes the derived one.
 */
public class OilBrand implements Serializable {
    /**
     * i_ob_identifier : 编号
     * nvc_brand_name : 品牌名称
     */
    private int i_ob_identifier;
    private String nvc_brand_name;

    public int getI_ob_identifier() {
        return i_ob_identifier;
    }

    public void setI_ob_identifier(int i_ob_identifier) {
        this.i_ob_identifier = i_ob_identifier;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }
}

/*
 * Carries one adapter brand entry, an int identifier and a name string, through plain accessors
 * with no checks.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, changing the members changes the derived one.
 */
public class PeiAdapterBrand implements Serializable {
    /**
     * i_ab_identifier : 编号
     * nvc_adapter_brand_name : 适配品牌名称
     */
    private int i_ab_identifier;
    private String nvc_adapter_brand_name;

    public int getI_ab_identifier() {
        return i_ab_identifier;
    }

    public void setI_ab_identifier(int i_ab_identifier) {
        this.i_ab_identifier = i_ab_identifier;
    }

    public String getNvc_adapter_brand_name() {
        return nvc_adapter_brand_name;
    }

    public void setNvc_adapter_brand_name(String nvc_adapter_brand_name) {
        this.nvc_adapter_brand_name = nvc_adapter_brand_name;
    }
}

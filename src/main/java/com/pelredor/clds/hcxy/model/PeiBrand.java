/*
 * Carries one brand entry, an int id and a name string, with unchecked accessors.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class PeiBrand implements Serializable {
    /**
     * i_fb_identifier : 编号
     * nvc_brand_name : 品牌名称
     */
    private int i_fb_identifier;
    private String nvc_brand_name;

    /**
     * Named for i_ob_identifier, yet this pair reads and writes i_fb_identifier, so accessor-based
     * and field-based mapping use different keys.
     */
    public int getI_ob_identifier() {
        return i_fb_identifier ;
    }

    public void setI_ob_identifier(int i_ob_identifier) {
        this.i_fb_identifier = i_ob_identifier;
    }

    public String getNvc_brand_name() {
        return nvc_brand_name;
    }

    public void setNvc_brand_name(String nvc_brand_name) {
        this.nvc_brand_name = nvc_brand_name;
    }
}

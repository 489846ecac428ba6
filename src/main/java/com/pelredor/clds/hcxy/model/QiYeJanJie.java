/*
 * Pairs a company abstract text with two int ids, each of which reads 0 until it is set.
 */
package com.pelredor.clds.hcxy.model;

public class QiYeJanJie {

    private int i_ca_identifier;
    private int i_ui_identifier;
    private String nvc_company_abstract;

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

    public String getNvc_company_abstract() {
        return nvc_company_abstract;
    }

    public void setNvc_company_abstract(String nvc_company_abstract) {
        this.nvc_company_abstract = nvc_company_abstract;
    }
}

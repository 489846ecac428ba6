/*
 * Holds an abstract text for a company record, keyed by two int identifiers that mirror the first
 * two fields of CompanyImage.
 */
package com.pelredor.clds.hcxy.model;

public class Introduce {

    private int i_ca_identifier;
    private int i_ui_identifier;
    /**
     * Null until set; the setter stores any String, including an empty one, without trimming or a
     * length check.
     */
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

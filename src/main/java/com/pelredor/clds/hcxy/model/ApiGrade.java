/*
 * Mutable holder pairing an int identifier with a String name through get/set pairs; the int
 * starts at 0 and the name at null.
 */
package com.pelredor.clds.hcxy.model;

public class ApiGrade {
    private int i_ag_identifier;
    private String nvc_name;

    public int getI_ag_identifier() {
        return i_ag_identifier;
    }

    public void setI_ag_identifier(int i_ag_identifier) {
        this.i_ag_identifier = i_ag_identifier;
    }

    public String getNvc_name() {
        return nvc_name;
    }

    public void setNvc_name(String nvc_name) {
        this.nvc_name = nvc_name;
    }
}

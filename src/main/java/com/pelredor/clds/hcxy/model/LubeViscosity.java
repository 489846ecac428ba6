/*
 * Pairs the int i_lv_identifier with nvc_viscosity_name through plain accessors; the class is not
 * Serializable, and an unset instance reads 0 and null.
 */
package com.pelredor.clds.hcxy.model;

public class LubeViscosity {
    private int i_lv_identifier;
    private String nvc_viscosity_name;

    public int getI_lv_identifier() {
        return i_lv_identifier;
    }

    public void setI_lv_identifier(int i_lv_identifier) {
        this.i_lv_identifier = i_lv_identifier;
    }

    public String getNvc_viscosity_name() {
        return nvc_viscosity_name;
    }

    public void setNvc_viscosity_name(String nvc_viscosity_name) {
        this.nvc_viscosity_name = nvc_viscosity_name;
    }
}

/*
 * Carries one car part name entry, an int identifier and a name string, through plain accessors
 * with no checks.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, changing the members changes the derived one.
 */
public class PeipartBrand implements Serializable {
    /**
     * i_cp_identifier : 编号
     * nvc_car_part_name : 配件名称
     */
    private int i_cp_identifier;
    private String nvc_car_part_name;

    public int getI_cp_identifier() {
        return i_cp_identifier;
    }

    public void setI_cp_identifier(int i_cp_identifier) {
        this.i_cp_identifier = i_cp_identifier;
    }

    public String getNvc_car_part_name() {
        return nvc_car_part_name;
    }

    public void setNvc_car_part_name(String nvc_car_part_name) {
        this.nvc_car_part_name = nvc_car_part_name;
    }
}

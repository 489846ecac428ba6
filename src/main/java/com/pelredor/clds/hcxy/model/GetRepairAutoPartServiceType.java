/*
 * Holds one service type entry as an int identifier and its text, with plain getters and setters
 * and no validation.
 */
package com.pelredor.clds.hcxy.model;

public class GetRepairAutoPartServiceType {

    /**
     * Defaults to 0 when never set, so 0 cannot be told apart from a missing identifier.
     */
    private int i_rapst_identifier;
    private String nvc_repair_auto_part_service_type;

    public int getI_rapst_identifier() {
        return i_rapst_identifier;
    }

    public void setI_rapst_identifier(int i_rapst_identifier) {
        this.i_rapst_identifier = i_rapst_identifier;
    }

    public String getNvc_repair_auto_part_service_type() {
        return nvc_repair_auto_part_service_type;
    }

    public void setNvc_repair_auto_part_service_type(String nvc_repair_auto_part_service_type) {
        this.nvc_repair_auto_part_service_type = nvc_repair_auto_part_service_type;
    }
}

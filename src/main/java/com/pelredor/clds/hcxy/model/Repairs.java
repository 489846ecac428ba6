/*
 * Mutable holder for one follow-up record: three int ids, company and contact, car brand, load
 * weight, repair level, a follow time and two flags. Unlike Prepare it does not implement
 * Serializable, and its boolean accessors are named differently.
 */
package com.pelredor.clds.hcxy.model;

public class Repairs {

    /**
     * i_mf_identifier appears only here, while i_ui_identifier and i_ar_identifier match int
     * fields of the same names in Prepare; every id reads 0 until set.
     */
    private int i_mf_identifier;
    private int i_ui_identifier;
    private int i_ar_identifier;
    private String nvc_company;
    private String CarBrand;
    private String nvc_company_people;
    private boolean is_come;
    /**
     * Kept as a raw String with no parsing, so any date logic happens in the caller.
     */
    private String dt_follow_time;
    private String nvc_repair_level;
    private String LoadWeight;

    private boolean is_trailer;


    public int getI_mf_identifier() {
        return i_mf_identifier;
    }

    public void setI_mf_identifier(int i_mf_identifier) {
        this.i_mf_identifier = i_mf_identifier;
    }

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public int getI_ar_identifier() {
        return i_ar_identifier;
    }

    public void setI_ar_identifier(int i_ar_identifier) {
        this.i_ar_identifier = i_ar_identifier;
    }

    /**
     * Named isIs_come, whereas Prepare uses is_come(); code that switches between the two classes
     * has to use each class's own name.
     */
    public boolean isIs_come() {
        return is_come;
    }

    public void setIs_come(boolean is_come) {
        this.is_come = is_come;
    }

    public boolean isIs_trailer() {
        return is_trailer;
    }

    /**
     * The setter is spelled setis_trailer with a lowercase "is", unlike setIs_come, so callers
     * must match this exact spelling.
     */
    public void setis_trailer(boolean is_trailer) {
        this.is_trailer = is_trailer;
    }

    public String getNvc_company_people() {
        return nvc_company_people;
    }

    public void setNvc_company_people(String nvc_company_people) {
        this.nvc_company_people = nvc_company_people;
    }

    public String getNvc_repair_level() {
        return nvc_repair_level;
    }

    public void setNvc_repair_level(String nvc_repair_level) {
        this.nvc_repair_level = nvc_repair_level;
    }


    public String getDt_follow_time() {
        return dt_follow_time;
    }

    public void setDt_follow_time(String dt_follow_time) {
        this.dt_follow_time = dt_follow_time;
    }

    public String getNvc_company() {
        return nvc_company;
    }

    public void setNvc_company(String nvc_company) {
        this.nvc_company = nvc_company;
    }

    public String getCarBrand() {
        return CarBrand;
    }

    public void setCarBrand(String carBrand) {
        // Assigns without "this." because the parameter carBrand differs from the field CarBrand
        // only in case; setLoadWeight works the same way.
        CarBrand = carBrand;
    }

    public String getLoadWeight() {
        return LoadWeight;
    }

    public void setLoadWeight(String loadWeight) {
        LoadWeight = loadWeight;
    }


}

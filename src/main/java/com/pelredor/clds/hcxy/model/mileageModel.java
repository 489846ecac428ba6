/*
 * Serializable record of one position entry: identifiers, two pairs of map coordinates, an add
 * time, company and user names, a distance and a ranking. Each is exposed by a getter and setter
 * with no checks. Coordinates and time stay as text, while distance is a double and ranking an
 * int, so only those two can be used directly in arithmetic or sorting.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class mileageModel implements Serializable {

    /**
     * i_ma_identifier : 56
     * i_ui_identifier : 1
     * nvc_baidu_map_x : 123.23
     * nvc_baidu_map_y : 124.34
     * dt_add_time : 2018-09-04T21:28:10.087
     * nvc_distance : 25.36
     * nvc_baidu_oldmap_x : 12.222
     * nvc_baidu_oldmap_y : 13.33
     * i_ranking : 0
     */

    private int i_ma_identifier;
    private int i_ui_identifier;
    /**
     * Coordinates are Strings; to compute with them parse first, e.g. Double.parseDouble("123.23")
     * gives 123.23, and a null or non-numeric value throws NullPointerException or
     * NumberFormatException.
     */
    private String nvc_baidu_map_x;
    private String nvc_baidu_map_y;
    private String dt_add_time;
    private String nvc_company;
    private String nvc_user_name;
    /**
     * Despite the nvc_ prefix shared with the text fields, this is a double, so a value such as
     * 25.36 is stored numerically and an unset one reads 0.0, not null.
     */
    private double nvc_distance;
    /**
     * The oldmap pair is stored separately from the map pair above, and nothing here keeps the two
     * in step.
     */
    private String nvc_baidu_oldmap_x;
    private String nvc_baidu_oldmap_y;
    /**
     * Reads 0 when unset, the same value as an explicit ranking of 0.
     */
    private int i_ranking;

    public int getI_ma_identifier() {
        return i_ma_identifier;
    }

    public void setI_ma_identifier(int i_ma_identifier) {
        this.i_ma_identifier = i_ma_identifier;
    }

    public int getI_ui_identifier() {
        return i_ui_identifier;
    }

    public void setI_ui_identifier(int i_ui_identifier) {
        this.i_ui_identifier = i_ui_identifier;
    }

    public String getNvc_baidu_map_x() {
        return nvc_baidu_map_x;
    }

    public void setNvc_baidu_map_x(String nvc_baidu_map_x) {
        this.nvc_baidu_map_x = nvc_baidu_map_x;
    }

    public String getNvc_baidu_map_y() {
        return nvc_baidu_map_y;
    }

    public void setNvc_baidu_map_y(String nvc_baidu_map_y) {
        this.nvc_baidu_map_y = nvc_baidu_map_y;
    }

    public String getDt_add_time() {
        return dt_add_time;
    }

    public void setDt_add_time(String dt_add_time) {
        this.dt_add_time = dt_add_time;
    }

    public String getNvc_company() {
        return nvc_company;
    }

    public void setNvc_company(String nvc_company) {
        this.nvc_company = nvc_company;
    }

    public String getNvc_user_name() {
        return nvc_user_name;
    }

    public void setNvc_user_name(String nvc_user_name) {
        this.nvc_user_name = nvc_user_name;
    }

    public double getNvc_distance() {
        return nvc_distance;
    }

    public void setNvc_distance(double nvc_distance) {
        this.nvc_distance = nvc_distance;
    }

    public String getNvc_baidu_oldmap_x() {
        return nvc_baidu_oldmap_x;
    }

    public void setNvc_baidu_oldmap_x(String nvc_baidu_oldmap_x) {
        this.nvc_baidu_oldmap_x = nvc_baidu_oldmap_x;
    }

    public String getNvc_baidu_oldmap_y() {
        return nvc_baidu_oldmap_y;
    }

    public void setNvc_baidu_oldmap_y(String nvc_baidu_oldmap_y) {
        this.nvc_baidu_oldmap_y = nvc_baidu_oldmap_y;
    }

    public int getI_ranking() {
        return i_ranking;
    }

    public void setI_ranking(int i_ranking) {
        this.i_ranking = i_ranking;
    }
}

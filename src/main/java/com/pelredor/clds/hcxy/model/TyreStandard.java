/*
 * Pairs an identifier and a standard name with a third int field, and declares an ordering over
 * instances that treats every pair of instances as equal.
 */
package com.pelredor.clds.hcxy.model;

import android.support.annotation.NonNull;

public class TyreStandard implements Comparable<TyreStandard>{

    private int i_ts_identifier;
    private String nvc_standard_name;
    private int i_head_num;

    public int getI_ts_identifier() {
        return i_ts_identifier;
    }

    public void setI_ts_identifier(int i_ts_identifier) {
        this.i_ts_identifier = i_ts_identifier;
    }

    public String getNvc_standard_name() {
        return nvc_standard_name;
    }

    public void setNvc_standard_name(String nvc_standard_name) {
        this.nvc_standard_name = nvc_standard_name;
    }

    public int getI_head_num() {
        return i_head_num;
    }

    public void setI_head_num(int i_head_num) {
        this.i_head_num = i_head_num;
    }

    /**
     * Returns 0 for any argument, so a stable sort such as Collections.sort keeps the input order,
     * and a TreeSet keeps only the first of several instances.
     */
    @Override
    public int compareTo(@NonNull TyreStandard tyreStandard) {
        return 0;
    }
}

/*
 * Serializable holder for one listed item: a name, a whole-number price with a unit string, a type
 * code, an image, a view count and an id.
 */
package com.pelredor.clds.hcxy.model;

import java.io.Serializable;

public class HotSell implements Serializable {

    private String nvc_name;
    /**
     * An int, so a price cannot keep a fractional part; a value of 12.5 would have to become 12 or
     * 13 before setD_price.
     */
    private int d_price;
    private String i_price_unit;
    private int i_type;
    private String nvc_image;
    private int i_view_number;
    /**
     * The accessors getPId and setPId form the bean property PId, because a name whose first two
     * letters are capitals keeps its case.
     */
    private int pId;


    public int getPId() {
        return pId;
    }

    public void setPId(int pId) {
        this.pId = pId;
    }

    public String getNvc_name() {
        return nvc_name;
    }

    public void setNvc_name(String nvc_name) {
        this.nvc_name = nvc_name;
    }

    public int getD_price() {
        return d_price;
    }

    public void setD_price(int d_price) {
        this.d_price = d_price;
    }

    public String getI_price_unit() {
        return i_price_unit;
    }

    public void setI_price_unit(String i_price_unit) {
        this.i_price_unit = i_price_unit;
    }

    public int getI_type() {
        return i_type;
    }

    public void setI_type(int i_type) {
        this.i_type = i_type;
    }

    public String getNvc_image() {
        return nvc_image;
    }

    public void setNvc_image(String nvc_image) {
        this.nvc_image = nvc_image;
    }

    public int getI_view_number() {
        return i_view_number;
    }

    public void setI_view_number(int i_view_number) {
        this.i_view_number = i_view_number;
    }
}

/*
 * Plain holder for one image record: three int ids or type codes, the image string itself, and an
 * image type typed as Object.
 */
package com.pelredor.clds.hcxy.model;

public class ProductImage {

    private int i_ii_identifier;
    private int i_r_identifier;
    private int i_source_type;
    private String nvc_image;
    /**
     * Typed as Object and null until set, so callers must check the runtime type before casting;
     * nothing here restricts which type may be stored.
     */
    private Object i_image_type;

    public int getI_ii_identifier() {
        return i_ii_identifier;
    }

    public void setI_ii_identifier(int i_ii_identifier) {
        this.i_ii_identifier = i_ii_identifier;
    }

    public int getI_r_identifier() {
        return i_r_identifier;
    }

    public void setI_r_identifier(int i_r_identifier) {
        this.i_r_identifier = i_r_identifier;
    }

    public int getI_source_type() {
        return i_source_type;
    }

    public void setI_source_type(int i_source_type) {
        this.i_source_type = i_source_type;
    }

    public Object getI_image_type() {
        return i_image_type;
    }

    public void setI_image_type(Object i_image_type) {
        this.i_image_type = i_image_type;
    }

    public String getNvc_image() {
        return nvc_image;
    }

    public void setNvc_image(String nvc_image) {
        this.nvc_image = nvc_image;
    }
}

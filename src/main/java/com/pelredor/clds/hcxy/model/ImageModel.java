package com.pelredor.clds.hcxy.model;

/**
 * One cell of a picked-image grid: a picked image (IMAGE, with its file path) or the add button
 * (BUTTON, no path).
 */
public class ImageModel {
    private ImageType type;
    private String path;

    public ImageModel(ImageType type, String path) {
        this.type = type;
        this.path = path;
    }

    public ImageType getType() {
        return type;
    }

    public String getPath() {
        return path;
    }
}

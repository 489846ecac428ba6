package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's PictureMimeType, written for this project: the kind of media to
 * pick. The stand-in picker handles images.
 */
public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}

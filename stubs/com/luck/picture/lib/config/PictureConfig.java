package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's PictureConfig, written for this project: the request code the
 * callers use for the picker, its selection modes, and the result Intent's extra.
 */
public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    /** Extra of the result Intent: the chosen media, an ArrayList of LocalMedia. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}

package com.luck.picture.lib.rxbus2;

/**
 * Stand-in for PictureSelector's rxbus2 ThreadMode, written for this project: the thread a
 * subscriber method runs on. MAIN: the main thread.
 */
public enum ThreadMode {
    MAIN
}

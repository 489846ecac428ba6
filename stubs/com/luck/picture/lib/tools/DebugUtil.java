package com.luck.picture.lib.tools;

import android.util.Log;

/**
 * Stand-in for PictureSelector's DebugUtil, written for this project: writes an info line to the
 * log.
 */
public final class DebugUtil {

    private DebugUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}

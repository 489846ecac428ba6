package com.pelredor.fastlibrary;

import android.app.Activity;

/**
 * Remembers the activity last resumed and whether the app is in the foreground.
 */
public class ActivityManager {
    public static Activity topActivity;
    private static boolean runningForground;

    public static void setRunningForground(boolean isRunningForground) {
        runningForground = isRunningForground;
    }
}

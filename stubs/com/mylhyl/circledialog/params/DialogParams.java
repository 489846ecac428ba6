package com.mylhyl.circledialog.params;

/**
 * Stand-in for CircleDialog's DialogParams, written for this project: the look of the dialog
 * window, filled in by ConfigDialog callbacks before the dialog is shown.
 */
public class DialogParams {
    /** Corner radius of the dialog's background, in pixels. */
    public int radius = 24;
    /** Padding of the dialog's content: left, top, right, bottom, in pixels. */
    public int[] mPadding = {24, 24, 24, 24};
}

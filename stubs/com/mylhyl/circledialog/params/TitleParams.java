package com.mylhyl.circledialog.params;

/**
 * Stand-in for CircleDialog's TitleParams, written for this project: the look of the dialog's
 * title area, filled in by a ConfigTitle callback before the dialog is shown.
 */
public class TitleParams {
    /** Height of the title area in pixels; 0 leaves no title area. */
    public int height = 0;
}

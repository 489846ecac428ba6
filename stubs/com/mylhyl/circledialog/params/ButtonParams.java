package com.mylhyl.circledialog.params;

/**
 * Stand-in for CircleDialog's ButtonParams, written for this project: the look of one dialog
 * button, filled in by a ConfigButton callback before the dialog is shown.
 */
public class ButtonParams {
    /** Colour of the button's text. */
    public int textColor = 0xFF007AFF;
}

package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

/**
 * Stand-in for CircleDialog's ConfigButton callback, written for this project: lets the caller change
 * the ButtonParams before the dialog is shown.
 */
public interface ConfigButton {
    void onConfig(ButtonParams params);
}

package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.DialogParams;

/**
 * Stand-in for CircleDialog's ConfigDialog callback, written for this project: lets the caller change
 * the DialogParams before the dialog is shown.
 */
public interface ConfigDialog {
    void onConfig(DialogParams params);
}

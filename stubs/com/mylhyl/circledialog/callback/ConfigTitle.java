package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TitleParams;

/**
 * Stand-in for CircleDialog's ConfigTitle callback, written for this project: lets the caller change
 * the TitleParams before the dialog is shown.
 */
public interface ConfigTitle {
    void onConfig(TitleParams params);
}

package com.hhl.library;

/**
 * Stand-in for FlowTagLayout's OnInitSelectedPosition, written for this project: implemented by
 * a tag adapter to say which tags start out selected when the layout (re)loads its views.
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}

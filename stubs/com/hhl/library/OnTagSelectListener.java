package com.hhl.library;

import java.util.List;

/**
 * Stand-in for FlowTagLayout's OnTagSelectListener, written for this project: told the positions
 * of the selected tags, in position order, each time a tap changes the selection.
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}

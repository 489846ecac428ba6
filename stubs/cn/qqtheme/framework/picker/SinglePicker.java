package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.List;

/**
 * Stand-in for AndroidPicker's SinglePicker, written for this project: one list of items (each
 * shown by its toString), opening on the selected index; submit gives the chosen index and item
 * to the OnItemPickListener. An empty list reports nothing.
 */
public class SinglePicker<T> extends WheelPicker {

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    protected final List<T> items;
    private int selectedIndex;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        onItemPickListener = listener;
    }

    @Override
    protected void initColumns() {
        addColumn(items, selectedIndex);
    }

    @Override
    protected void onSubmit() {
        int index = column(0).getSelected();
        if (index >= 0) {
            onItemPicked(index, items.get(index));
        }
    }

    protected void onItemPicked(int index, T item) {
        if (onItemPickListener != null) {
            onItemPickListener.onItemPicked(index, item);
        }
    }
}

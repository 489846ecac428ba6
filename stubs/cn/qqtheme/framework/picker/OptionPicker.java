package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.Arrays;

/**
 * Stand-in for AndroidPicker's OptionPicker, written for this project: a SinglePicker over
 * strings, which also reports the choice to an OnOptionPickListener.
 */
public class OptionPicker extends SinglePicker<String> {

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private OnOptionPickListener onOptionPickListener;

    public OptionPicker(Activity activity, String[] items) {
        super(activity, Arrays.asList(items));
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        onOptionPickListener = listener;
    }

    @Override
    protected void onItemPicked(int index, String item) {
        super.onItemPicked(index, item);
        if (onOptionPickListener != null) {
            onOptionPickListener.onOptionPicked(index, item);
        }
    }
}

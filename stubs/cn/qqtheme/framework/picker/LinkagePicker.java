package cn.qqtheme.framework.picker;

import android.app.Activity;

import java.util.List;

/**
 * Stand-in for AndroidPicker's LinkagePicker, written for this project: two or three linked
 * lists, where the second lists what belongs to the chosen first entry and the third what
 * belongs to the chosen second one (the DataProvider supplies them). Each list opens on its first
 * entry. Submit gives the chosen entries to the OnPickListener (null for an empty list, and for
 * the third when there are only two).
 */
public class LinkagePicker<F, S, T> extends WheelPicker {

    public interface OnPickListener<F, S, T> {
        void onPicked(F first, S second, T third);
    }

    /** Supplies the lists' entries for the current choices. */
    public interface DataProvider<F, S, T> {
        boolean isOnlyTwo();

        List<F> provideFirstData();

        List<S> provideSecondData(int firstIndex);

        List<T> provideThirdData(int firstIndex, int secondIndex);
    }

    private final DataProvider<F, S, T> provider;
    private OnPickListener<F, S, T> onPickListener;

    public LinkagePicker(Activity activity, DataProvider<F, S, T> provider) {
        super(activity);
        this.provider = provider;
    }

    public void setOnPickListener(OnPickListener<F, S, T> listener) {
        onPickListener = listener;
    }

    @Override
    protected void initColumns() {
        addColumn(provider.provideFirstData(), 0);
        addColumn(null, 0);
        if (!provider.isOnlyTwo()) {
            addColumn(null, 0);
        }
        onColumnSelected(0, column(0).getSelected());
    }

    /** A new first choice refills the second list, and a new second choice the third. */
    @Override
    protected void onColumnSelected(int column, int index) {
        int first = column(0).getSelected();
        if (column == 0) {
            column(1).setItems(first < 0 ? null : provider.provideSecondData(first), 0);
        }
        int second = column(1).getSelected();
        if (!provider.isOnlyTwo() && column < 2) {
            column(2).setItems(second < 0 ? null : provider.provideThirdData(first, second), 0);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onSubmit() {
        if (onPickListener != null) {
            onPickListener.onPicked((F) column(0).selectedItem(), (S) column(1).selectedItem(),
                    provider.isOnlyTwo() ? null : (T) column(2).selectedItem());
        }
    }
}

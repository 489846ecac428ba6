package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's wheel picker base, written for this project: what the option,
 * single, linkage and address pickers share. show() opens a dialog at the bottom of the screen
 * with a top bar (cancel, if visible, and the submit text) over one scrolling list per level of
 * choice, in the colours and sizes set; the chosen entry of each list is marked with the shadow
 * colour. Submit closes the dialog and hands the choice to the subclass (onSubmit). Wheel-only
 * looks with no list counterpart (divider ratio, cycling) are accepted and have no effect.
 */
public abstract class WheelPicker {

    protected final Activity activity;
    private int textSize = 16;
    private int textColor = 0xFF333333;
    private int submitTextSize = 15;
    private int submitTextColor = 0xFF0288CE;
    private CharSequence submitText = "确定";
    private boolean cancelVisible = true;
    private boolean canceledOnTouchOutside = true;
    private int lineColor = 0xFFDDDDDD;
    private int topLineColor = 0xFFDDDDDD;
    private boolean shadowVisible = true;
    private int shadowColor = 0x220288CE;
    private final List<Column> columns = new ArrayList<>();
    private AlertDialog dialog;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setSubmitTextSize(int submitTextSize) {
        this.submitTextSize = submitTextSize;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setSubmitText(CharSequence submitText) {
        this.submitText = submitText;
    }

    public void setCancelVisible(boolean cancelVisible) {
        this.cancelVisible = cancelVisible;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** Colour of the lines between the entries of a list. */
    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    /** Colour of the line under the top bar. */
    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    public void setShadowVisible(boolean shadowVisible) {
        this.shadowVisible = shadowVisible;
    }

    /** Colour (with the given alpha, 0 to 255) that marks the chosen entry. */
    public void setShadowColor(int color, int alpha) {
        shadowColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
        shadowVisible = true;
    }

    public void setDividerRatio(float ratio) {
    }

    public void setCycleDisable(boolean cycleDisable) {
    }

    /** Fills the lists (addColumn) before the dialog is built. */
    protected abstract void initColumns();

    /** Called on submit, before the dialog closes, to report the chosen entries. */
    protected abstract void onSubmit();

    /** Called after the user chose entry {@code index} of list {@code column}. */
    protected void onColumnSelected(int column, int index) {
    }

    protected Column addColumn(List<?> items, int selectedIndex) {
        Column column = new Column(columns.size());
        column.setItems(items, selectedIndex);
        columns.add(column);
        return column;
    }

    protected Column column(int index) {
        return columns.get(index);
    }

    public void show() {
        columns.clear();
        initColumns();
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        LinearLayout topBar = new LinearLayout(activity);
        int pad = dp(12);
        topBar.setPadding(pad, pad, pad, pad);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, submitTextSize);
        cancel.setVisibility(cancelVisible ? View.VISIBLE : View.INVISIBLE);
        TextView submit = new TextView(activity);
        submit.setText(submitText);
        submit.setTextColor(submitTextColor);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, submitTextSize);
        submit.setGravity(Gravity.END);
        topBar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(topBar);
        View topLine = new View(activity);
        topLine.setBackgroundColor(topLineColor);
        content.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout lists = new LinearLayout(activity);
        for (Column column : columns) {
            lists.addView(column.view, new LinearLayout.LayoutParams(0, dp(220), 1));
        }
        content.addView(lists);

        dialog = new AlertDialog.Builder(activity).setView(content).create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
                dialog.dismiss();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(activity.getResources().getDisplayMetrics().widthPixels,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }

    /** One list of choices; its chosen index is -1 while it is empty. */
    protected final class Column extends BaseAdapter {
        final ListView view;
        private final int number;
        private List<?> items = new ArrayList<>();
        private int selected = -1;

        Column(int number) {
            this.number = number;
            view = new ListView(activity);
            view.setDivider(new android.graphics.drawable.ColorDrawable(lineColor));
            view.setDividerHeight(1);
            view.setAdapter(this);
            view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                    selected = position;
                    notifyDataSetChanged();
                    onColumnSelected(Column.this.number, position);
                }
            });
        }

        void setItems(List<?> newItems, int selectedIndex) {
            items = newItems == null ? new ArrayList<>() : newItems;
            selected = items.isEmpty() ? -1 : Math.max(0, Math.min(selectedIndex, items.size() - 1));
            notifyDataSetChanged();
            if (selected >= 0) {
                view.setSelection(selected);
            }
        }

        int getSelected() {
            return selected;
        }

        /** The chosen entry, or null while the list is empty. */
        Object selectedItem() {
            return selected < 0 ? null : items.get(selected);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
            row.setText(String.valueOf(items.get(position)));
            row.setTextColor(textColor);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, dp(10), 0, dp(10));
            row.setBackgroundColor(shadowVisible && position == selected ? shadowColor : Color.TRANSPARENT);
            return row;
        }
    }
}

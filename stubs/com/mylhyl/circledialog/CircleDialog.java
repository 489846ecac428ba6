/*
 * The Builder here builds a plain AlertDialog, shows it at once and returns it, where the
 * CircleDialog library shows its dialogs as a DialogFragment.
 */
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.TitleParams;

/**
 * Stand-in for the CircleDialog library, written for this project: its Builder shows an
 * AlertDialog with the text or the item list that was set, and the positive and negative
 * buttons, after running the configure callbacks on the params objects (rounded corners and
 * padding, the title area's height, the buttons' text colours). A tapped item or button closes
 * the dialog and calls its listener. An item list shows at the bottom of the screen.
 */
public final class CircleDialog {

    private CircleDialog() {
    }

    public static class Builder {
        private final FragmentActivity activity;
        private final DialogParams dialogParams = new DialogParams();
        private final TitleParams titleParams = new TitleParams();
        private final ButtonParams positiveParams = new ButtonParams();
        private final ButtonParams negativeParams = new ButtonParams();
        private CharSequence text;
        private String[] items;
        private AdapterView.OnItemClickListener itemListener;
        private String positiveText, negativeText;
        private View.OnClickListener positiveListener, negativeListener;
        private float width;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder configDialog(ConfigDialog config) {
            config.onConfig(dialogParams);
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(titleParams);
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(positiveParams);
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(negativeParams);
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setItems(String[] items, AdapterView.OnItemClickListener listener) {
            this.items = items;
            this.itemListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /** Width of the dialog as a share of the screen width, e.g. 0.7f. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public AlertDialog show() {
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            int[] p = dialogParams.mPadding;
            content.setPadding(p[0], p[1], p[2], p[3]);
            // A positive titleParams.height only adds an empty strip of that many pixels in this
            // stub, which takes no title text, unlike the library, whose title area shows the text
            // given to its setTitle.
            if (titleParams.height > 0) {
                content.addView(new View(activity), new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, titleParams.height));
            }
            if (text != null) {
                TextView message = new TextView(activity);
                message.setText(text);
                message.setTextSize(16);
                message.setGravity(Gravity.CENTER);
                int pad = dp(20);
                message.setPadding(pad, pad, pad, pad);
                content.addView(message);
            }
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(content)
                    .setCancelable(cancelable);
            ListView list = null;
            if (items != null) {
                list = new ListView(activity);
                list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        TextView row = (TextView) super.getView(position, convertView, parent);
                        row.setGravity(Gravity.CENTER);
                        return row;
                    }
                });
                content.addView(list);
            }
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, null);
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, null);
            }
            final AlertDialog dialog = builder.create();
            if (list != null) {
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        dialog.dismiss();
                        if (itemListener != null) {
                            itemListener.onItemClick(parent, view, position, id);
                        }
                    }
                });
            }
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.show();
            bindButton(dialog, DialogInterface.BUTTON_POSITIVE, positiveParams, positiveListener);
            bindButton(dialog, DialogInterface.BUTTON_NEGATIVE, negativeParams, negativeListener);

            Window window = dialog.getWindow();
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFFFFFFF);
            background.setCornerRadius(dialogParams.radius);
            window.setBackgroundDrawable(background);
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            if (items != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                window.setLayout((int) (screenWidth * (width > 0 ? width : 0.9f)),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        /** A button closes the dialog, then calls its listener with the button's view. */
        private static void bindButton(final AlertDialog dialog, int which, ButtonParams params,
                                       final View.OnClickListener listener) {
            TextView button = dialog.getButton(which);
            if (button == null || button.getVisibility() != View.VISIBLE) {
                return;
            }
            button.setTextColor(params.textColor);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
        }

        private int dp(int value) {
            return (int) (value * activity.getResources().getDisplayMetrics().density);
        }
    }
}

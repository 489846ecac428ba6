/*
 * Wraps a receiver for ACTION_CLOSE_SYSTEM_DIALOGS that forwards only the home-key case to the
 * listener; startWatch registers it on the given context, and stopWatch undoes that.
 */
package com.pelredor.clds.hcxy.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Watches the home key: the system closes its dialogs with reason "homekey" when it is pressed.
 */
public class HomeListener {

    public interface OnHomePressedListener {
        void onHomePressed();
    }

    private Context mContext;
    private OnHomePressedListener mListener;
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts with any other reason are ignored, and with no listener set nothing
            // happens.
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                    && "homekey".equals(intent.getStringExtra("reason"))
                    && mListener != null) {
                mListener.onHomePressed();
            }
        }
    };

    public HomeListener(Context context) {
        mContext = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
    }

    public void startWatch() {
        mContext.registerReceiver(mReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    public void stopWatch() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so call this only after startWatch, and only once.
        mContext.unregisterReceiver(mReceiver);
    }
}

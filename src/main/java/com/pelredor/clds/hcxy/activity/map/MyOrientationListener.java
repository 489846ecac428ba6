/*
 * Registers itself with the sensor service for the orientation sensor on start and unregisters on
 * stop. It passes the heading to the one listener set through setMyOrientationListener. A reading
 * is forwarded only when it differs from the previous reading by more than one degree.
 */
package com.pelredor.clds.hcxy.activity.map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports the phone's heading (degrees around the vertical axis, from the orientation sensor)
 * while started, when it changes by more than one degree.
 */
public class MyOrientationListener implements SensorEventListener {

    public interface onOrientationListener {
        void onOrientationChanged(float x);
    }

    private Context mContext;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    private float lastX;
    private onOrientationListener mOnOrientationListener;

    public MyOrientationListener(Context context) {
        mContext = context;
    }

    public void setMyOrientationListener(onOrientationListener listener) {
        mOnOrientationListener = listener;
    }

    @SuppressWarnings("deprecation")
    public void start() {
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }
        // On a device without this sensor nothing is registered, and no heading is ever reported.
        if (mSensor != null) {
            mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float x = event.values[SensorManager.DATA_X];
            // lastX is updated on every reading, so a slow drift is never forwarded. From 10.0 to
            // 10.8 to 11.6, neither step exceeds one degree and nothing is reported.
            if (Math.abs(x - lastX) > 1.0) {
                if (mOnOrientationListener != null) {
                    mOnOrientationListener.onOrientationChanged(x);
                }
            }
            lastX = x;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

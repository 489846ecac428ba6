// Stand-in for the location SDK's LocationClient, written for this project from its callers. The
// device position is a setting: JVM system properties location.latitude and location.longitude
// (and location.radius, the accuracy in metres). When the client starts, one fix made from them is posted on
// the main looper to each registered listener (if the client is still running then); with no
// position set, no fix comes.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        final BDLocation fix = currentFix();
        if (fix == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(fix);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    /** The device position from the settings, or null when none is set. */
    private static BDLocation currentFix() {
        String latitude = System.getProperty("location.latitude");
        String longitude = System.getProperty("location.longitude");
        if (latitude == null || longitude == null) {
            return null;
        }
        BDLocation fix = new BDLocation();
        fix.latitude = Double.parseDouble(latitude.trim());
        fix.longitude = Double.parseDouble(longitude.trim());
        fix.radius = Float.parseFloat(System.getProperty("location.radius", "0").trim());
        return fix;
    }
}

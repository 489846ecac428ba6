// Stand-in for the location SDK's BDLocation, written for this project from its callers: one
// position fix, filled by the LocationClient stand-in from the device position setting.
package com.baidu.location;

public class BDLocation {
    double latitude;
    double longitude;
    float radius;
    float direction;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return radius;
    }

    /** Heading in degrees; the stand-in device has no compass, so it stays 0. */
    public float getDirection() {
        return direction;
    }
}

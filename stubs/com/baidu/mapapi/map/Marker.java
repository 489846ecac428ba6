// Stand-in for the map SDK's Marker, written for this project from its callers: an icon at a point,
// drawn with the middle of its bottom edge on the point.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;

    public LatLng getPosition() {
        return position;
    }
}

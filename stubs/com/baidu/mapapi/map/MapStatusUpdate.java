// Stand-in for the map SDK's MapStatusUpdate, written for this project from its callers: a pending
// change of the map status (made by MapStatusUpdateFactory, applied by BaiduMap).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    /** The status after this change, for a map of the given size in pixels. */
    MapStatus applyTo(MapStatus current, int width, int height) {
        if (bounds != null) {
            float fit = current.zoom;
            if (width > 0 && height > 0) {
                double dx = Math.abs(BaiduMap.worldX(bounds.northeast.longitude, 0) - BaiduMap.worldX(bounds.southwest.longitude, 0));
                double dy = Math.abs(BaiduMap.worldY(bounds.southwest.latitude, 0) - BaiduMap.worldY(bounds.northeast.latitude, 0));
                double scale = Math.min(width / Math.max(dx, 1e-9), height / Math.max(dy, 1e-9));
                fit = (float) (Math.log(scale) / Math.log(2));
            }
            return new MapStatus(bounds.getCenter(), BaiduMap.clampZoom(fit));
        }
        return new MapStatus(target != null ? target : current.target,
                Float.isNaN(zoom) ? current.zoom : BaiduMap.clampZoom(zoom));
    }
}

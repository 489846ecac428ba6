/*
 * Holds one route set by setData and, when OverlayManager.addToMap asks, turns it into a polyline
 * and end markers; with no route it yields no overlays. Marker taps are claimed only for overlays
 * this manager itself put on the map.
 */
package com.pelredor.clds.hcxy.util;

import android.graphics.Color;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.pelredor.clds.hcxy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route: one line through the way points of all its steps, and a marker at the
 * start and at the end.
 */
public class DrivingRouteOverlay extends OverlayManager {

    /**
     * Null until setData; it is read again on every addToMap, so setData must come first.
     */
    private DrivingRouteLine mRouteLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(DrivingRouteLine routeLine) {
        mRouteLine = routeLine;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        // An empty list makes addToMap only clear the overlays drawn before.
        if (mRouteLine == null) {
            return options;
        }
        List<LatLng> points = new ArrayList<>();
        // Null step lists and null way-point lists are skipped; the points are joined in step
        // order.
        if (mRouteLine.getAllStep() != null) {
            for (DrivingRouteLine.DrivingStep step : mRouteLine.getAllStep()) {
                if (step.getWayPoints() != null) {
                    points.addAll(step.getWayPoints());
                }
            }
        }
        // A line needs at least two points; with fewer, only the markers are drawn.
        if (points.size() >= 2) {
            // Blue at alpha 178 of 255 (about 70 % opaque), 10 wide.
            options.add(new PolylineOptions().points(points).color(Color.argb(178, 0, 78, 255)).width(10));
        }
        if (mRouteLine.getStarting() != null) {
            options.add(new MarkerOptions().position(mRouteLine.getStarting().getLocation())
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_positioning)).zIndex(10));
        }
        if (mRouteLine.getTerminal() != null) {
            options.add(new MarkerOptions().position(mRouteLine.getTerminal().getLocation())
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_positioning)).zIndex(10));
        }
        return options;
    }

    /**
     * A tap on one of this route's markers is handled (true); other markers are left alone.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // mOverlayList holds exactly what addToMap added, so markers of other managers return
        // false.
        return mOverlayList.contains(marker);
    }
}

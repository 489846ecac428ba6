// Stand-in for the search SDK's RoutePlanSearch, written for this project from its callers. No route
// service is asked: a driving route is a straight line between the two nodes, split into way points,
// its length by the haversine formula and its time at an assumed average speed of 60 km/h. The
// result is posted on the main looper to the listener.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanSearch {
    private static final double SPEED_METRES_PER_SECOND = 60 / 3.6;
    private static final int SEGMENTS = 10;

    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final DrivingRouteResult result = new DrivingRouteResult();
        if (option.from == null || option.to == null || option.from.location == null || option.to.location == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.routeLines.add(straightRoute(option.from.location, option.to.location));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetDrivingRouteResult(result);
                }
            }
        });
        return true;
    }

    /** Releases the search: a result still on its way is no longer delivered. */
    public void destroy() {
        listener = null;
    }

    private static DrivingRouteLine straightRoute(LatLng from, LatLng to) {
        int distance = (int) Math.round(LatLng.distance(from, to));
        int duration = (int) Math.round(distance / SPEED_METRES_PER_SECOND);
        DrivingRouteLine.DrivingStep step = new DrivingRouteLine.DrivingStep();
        for (int i = 0; i <= SEGMENTS; i++) {
            double f = (double) i / SEGMENTS;
            step.wayPoints.add(new LatLng(from.latitude + (to.latitude - from.latitude) * f,
                    from.longitude + (to.longitude - from.longitude) * f));
        }
        List<DrivingRouteLine.DrivingStep> steps = new ArrayList<>();
        steps.add(step);
        return new DrivingRouteLine(RouteNode.location(from), RouteNode.location(to), steps, distance, duration);
    }
}

// Stand-in for the search SDK's DrivingRouteResult, written for this project from its callers.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteResult extends SearchResult {
    final List<RouteLine> routeLines = new ArrayList<>();

    /** The routes found, best first (the callers read them as plain RouteLines). */
    public List<RouteLine> getRouteLines() {
        return routeLines;
    }
}

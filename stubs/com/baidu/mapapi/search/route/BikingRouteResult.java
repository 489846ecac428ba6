// Stand-in for the search SDK's BikingRouteResult, written for this project: named by
// OnGetRoutePlanResultListener; the app only searches driving routes, so none is ever made.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}

// Stand-in for the search SDK's RouteStep, written for this project: the base of one leg of a route.
package com.baidu.mapapi.search.core;

public class RouteStep {
}

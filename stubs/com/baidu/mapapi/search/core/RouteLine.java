// Stand-in for the search SDK's RouteLine, written for this project from its callers: a whole route
// (start, end, steps, length in metres, time in seconds). The app hands it to the map screen as a
// Parcelable Intent extra.
package com.baidu.mapapi.search.core;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public abstract class RouteLine<T extends RouteStep> implements Parcelable {
    protected RouteNode starting;
    protected RouteNode terminal;
    protected List<T> steps = new ArrayList<>();
    protected int distance;
    protected int duration;

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public List<T> getAllStep() {
        return steps;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

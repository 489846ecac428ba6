// Stand-in for the search SDK's DrivingRouteLine, written for this project from its callers: a
// driving route made by the RoutePlanSearch stand-in, parcelable so the app can pass it in an Intent.
package com.baidu.mapapi.search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.ArrayList;
import java.util.List;

/**
 * A driving route whose parcel holds only the start and end points, the distance, the duration and
 * each step's way points. createFromParcel reads them back in the order writeToParcel wrote them,
 * and the start and end come back as RouteNodes that carry only a location.
 */
public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {

    /** One leg of the drive, as the points it passes through. */
    public static class DrivingStep extends RouteStep {
        final List<LatLng> wayPoints = new ArrayList<>();

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }
    }

    DrivingRouteLine(RouteNode starting, RouteNode terminal, List<DrivingStep> steps, int distance, int duration) {
        this.starting = starting;
        this.terminal = terminal;
        this.steps = steps;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        writePoint(out, starting.getLocation());
        writePoint(out, terminal.getLocation());
        out.writeInt(distance);
        out.writeInt(duration);
        out.writeInt(steps.size());
        for (DrivingStep step : steps) {
            out.writeInt(step.wayPoints.size());
            for (LatLng point : step.wayPoints) {
                writePoint(out, point);
            }
        }
    }

    public static final Parcelable.Creator<DrivingRouteLine> CREATOR = new Parcelable.Creator<DrivingRouteLine>() {
        @Override
        public DrivingRouteLine createFromParcel(Parcel in) {
            RouteNode starting = RouteNode.location(readPoint(in));
            RouteNode terminal = RouteNode.location(readPoint(in));
            int distance = in.readInt();
            int duration = in.readInt();
            List<DrivingStep> steps = new ArrayList<>();
            for (int n = in.readInt(); n > 0; n--) {
                DrivingStep step = new DrivingStep();
                for (int p = in.readInt(); p > 0; p--) {
                    step.wayPoints.add(readPoint(in));
                }
                steps.add(step);
            }
            return new DrivingRouteLine(starting, terminal, steps, distance, duration);
        }

        @Override
        public DrivingRouteLine[] newArray(int size) {
            return new DrivingRouteLine[size];
        }
    };

    private static void writePoint(Parcel out, LatLng point) {
        out.writeDouble(point.latitude);
        out.writeDouble(point.longitude);
    }

    private static LatLng readPoint(Parcel in) {
        return new LatLng(in.readDouble(), in.readDouble());
    }
}

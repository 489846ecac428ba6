// Stand-in for the map SDK's MapView, written for this project from its callers: a plain FrameLayout
// holding a BaiduMap. It draws no map tiles, only the map's lines, markers and location dot on a
// plain background; a tap on a marker goes to the map's marker listener, and a drag moves the map
// centre (the status listener hears when the drag ends).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Only one-finger gestures do anything here: a drag pans the centre and a short tap picks a
 * marker, so the pinch and double-tap zooming that the SDK's map view supports have no effect.
 */
public class MapView extends FrameLayout {
    private static final String KEY_LATITUDE = "mapview.latitude";
    private static final String KEY_LONGITUDE = "mapview.longitude";
    private static final String KEY_ZOOM = "mapview.zoom";

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** The stand-in map has no zoom buttons to show. */
    public void showZoomControls(boolean show) {
    }

    /** Restores the status saved by onSaveInstanceState. */
    public void onCreate(Context context, Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            map.moveTo(new MapStatus(new LatLng(savedInstanceState.getDouble(KEY_LATITUDE),
                    savedInstanceState.getDouble(KEY_LONGITUDE)), savedInstanceState.getFloat(KEY_ZOOM)));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        MapStatus status = map.getMapStatus();
        outState.putDouble(KEY_LATITUDE, status.target.latitude);
        outState.putDouble(KEY_LONGITUDE, status.target.longitude);
        outState.putFloat(KEY_ZOOM, status.zoom);
    }

    /**
     * Empty in this stub, unlike the SDK, where onResume and onPause resume and pause the map's
     * rendering along with the activity.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Only clears the overlays and the info window here; the SDK's onDestroy also releases the map
     * itself.
     */
    public void onDestroy() {
        map.clear();
    }

    void showInfoWindow(InfoWindow window) {
        addView(window.view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = map.getInfoWindow();
        if (window != null && window.view.getParent() == this) {
            Point p = map.toScreen(window.position);
            View v = window.view;
            int x = p.x - v.getMeasuredWidth() / 2;
            int y = p.y + window.yOffset - v.getMeasuredHeight();
            v.layout(x, y, x + v.getMeasuredWidth(), y + v.getMeasuredHeight());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                    dragging = true;
                }
                if (dragging) {
                    map.dragTo(map.fromScreen(getWidth() / 2.0 - (event.getX() - lastX), getHeight() / 2.0 - (event.getY() - lastY)));
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.moveTo(map.getMapStatus());
                } else {
                    Marker marker = markerAt(event.getX(), event.getY());
                    if (marker != null) {
                        map.clickMarker(marker);
                    } else {
                        performClick();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The topmost marker whose icon covers the pixel, or null. */
    private Marker markerAt(float x, float y) {
        List<Overlay> ordered = map.drawOrder();
        for (int i = ordered.size() - 1; i >= 0; i--) {
            if (ordered.get(i) instanceof Marker) {
                Marker marker = (Marker) ordered.get(i);
                if (iconRect(marker).contains(x, y)) return marker;
            }
        }
        return null;
    }

    private RectF iconRect(Marker marker) {
        Bitmap bitmap = marker.icon != null ? marker.icon.load(getResources()) : null;
        float size = 32 * getResources().getDisplayMetrics().density;
        float w = bitmap != null ? bitmap.getWidth() : size;
        float h = bitmap != null ? bitmap.getHeight() : size;
        Point p = map.toScreen(marker.position);
        float left = p.x - w / 2;
        float top = p.y - h;
        return new RectF(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF3F1EC);
        for (Overlay overlay : map.drawOrder()) {
            if (overlay instanceof Polyline) {
                Polyline line = (Polyline) overlay;
                Path path = new Path();
                for (int i = 0; i < line.points.size(); i++) {
                    Point p = map.toScreen(line.points.get(i));
                    if (i == 0) path.moveTo(p.x, p.y);
                    else path.lineTo(p.x, p.y);
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(line.width);
                paint.setColor(line.color);
                canvas.drawPath(path, paint);
            } else if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                Bitmap bitmap = marker.icon != null ? marker.icon.load(getResources()) : null;
                RectF rect = iconRect(marker);
                paint.setStyle(Paint.Style.FILL);
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, rect.left, rect.top, paint);
                } else {
                    paint.setColor(0xFFE53935);
                    canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 3, paint);
                }
            }
        }
        MyLocationData location = map.getLocationData();
        // The dot has a fixed size in density pixels and ignores the accuracy and direction
        // fields, whereas the SDK's location layer sizes its accuracy circle by the radius and
        // turns its icon by the direction.
        if (map.isMyLocationEnabled() && location != null) {
            Point p = map.toScreen(new LatLng(location.latitude, location.longitude));
            float density = getResources().getDisplayMetrics().density;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x332196F3);
            canvas.drawCircle(p.x, p.y, 24 * density, paint);
            paint.setColor(0xFF2196F3);
            canvas.drawCircle(p.x, p.y, 7 * density, paint);
        }
    }
}

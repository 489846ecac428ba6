// Stand-in for the map SDK's OverlayOptions, written for this project from its callers: the
// description of an overlay, from which BaiduMap.addOverlay makes the overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}

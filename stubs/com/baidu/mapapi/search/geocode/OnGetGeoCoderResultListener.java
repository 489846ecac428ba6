// Stand-in for the search SDK's OnGetGeoCoderResultListener, written for this project from the
// methods its implementers override.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}

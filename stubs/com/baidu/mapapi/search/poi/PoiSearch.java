// Stand-in for the search SDK's PoiSearch, written for this project from its callers: the app makes
// one (MainMapActivity) but never searches with it.
package com.baidu.mapapi.search.poi;

public class PoiSearch {

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void destroy() {
    }
}

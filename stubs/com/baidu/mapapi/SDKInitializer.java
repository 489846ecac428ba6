// Stand-in for the map SDK's SDKInitializer, written for this project from its callers: the stand-in
// map needs no native engine, key check or network, so there is nothing to load.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}

/*
 * Opens a location in an external map app through that app's URI scheme. When no activity can
 * handle the intent, it shows a toast and opens the app's store page instead.
 */
package com.pelredor.clds.hcxy.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/*
 * 经度在前纬度在后
 * */
public class MapUtils {
    //参数一：经度，参数二：纬度
    public static void toLoacation(String longitude,String latitude, Context context) {
//查看百度地图包是否存在
        boolean installed = true;
        // Latitude goes before longitude in the URI, the reverse of the argument order; longitude
        // 116.4 and latitude 39.9 give location=39.9,116.4.
        StringBuffer stringBuffer = new StringBuffer("baidumap://map/geocoder?location=")
                .append(latitude)
                .append(",")
                .append(longitude)
                .append("&type=TIME");
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
        // Restricts the intent to the map app's package.
        in.setPackage("com.baidu.BaiduMap");
        try {
            context.startActivity(in);
        } catch (ActivityNotFoundException e) {
            // Only a missing handler is caught, and the flag then drives the fallback below.
            installed = false;
        }
        if (!installed) {
            Toast.makeText(context, "您尚未安装百度地图", Toast.LENGTH_LONG).show();
            // Without the app, its store page is opened instead, from the given context.
            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

}

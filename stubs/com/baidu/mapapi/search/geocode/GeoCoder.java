// Stand-in for the search SDK's GeoCoder, written for this project from its callers. No geocoding
// service is asked: it answers from a small table of cities (province, city, centre point). A place
// is found when its text names a city of the table (or else a province, giving its first city); a
// point gets the address of the nearest city centre, if it lies in the area the table covers
// (mainland China's box). Answers are posted on the main looper to the listener registered when
// they arrive.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    /** Province, city, latitude, longitude of each city centre (names as in the server stand-in's area data). */
    private static final Object[][] CITIES = {
            {"北京市", "北京市", 39.915, 116.404},
            {"天津市", "天津市", 39.125, 117.190},
            {"上海市", "上海市", 31.231, 121.473},
            {"重庆市", "重庆市", 29.563, 106.551},
            {"河北省", "石家庄市", 38.042, 114.515},
            {"河北省", "唐山市", 39.631, 118.180},
            {"河北省", "秦皇岛市", 39.935, 119.600},
            {"河北省", "保定市", 38.874, 115.465},
            {"河北省", "邯郸市", 36.625, 114.539},
            {"河北省", "沧州市", 38.304, 116.839},
            {"山西省", "太原市", 37.870, 112.549},
            {"内蒙古自治区", "呼和浩特市", 40.842, 111.749},
            {"辽宁省", "沈阳市", 41.805, 123.431},
            {"辽宁省", "大连市", 38.914, 121.615},
            {"吉林省", "长春市", 43.817, 125.324},
            {"黑龙江省", "哈尔滨市", 45.803, 126.535},
            {"山东省", "济南市", 36.651, 117.120},
            {"山东省", "青岛市", 36.067, 120.383},
            {"江苏省", "南京市", 32.060, 118.797},
            {"浙江省", "杭州市", 30.274, 120.155},
            {"河南省", "郑州市", 34.747, 113.625},
            {"湖北省", "武汉市", 30.593, 114.305},
            {"湖南省", "长沙市", 28.228, 112.939},
            {"广东省", "广州市", 23.129, 113.264},
            {"广东省", "深圳市", 22.543, 114.058},
            {"四川省", "成都市", 30.573, 104.066},
            {"陕西省", "西安市", 34.341, 108.940},
            {"云南省", "昆明市", 25.039, 102.718},
            {"新疆维吾尔自治区", "乌鲁木齐市", 43.826, 87.617},
    };

    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        final GeoCodeResult result = new GeoCodeResult();
        Object[] city = find(option.address);
        if (city == null) city = find(option.city);
        if (city == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.location = new LatLng((Double) city[2], (Double) city[3]);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        LatLng point = option.location;
        result.location = point;
        if (point == null || point.latitude < 18 || point.latitude > 54 || point.longitude < 73 || point.longitude > 135) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            Object[] nearest = null;
            double best = Double.MAX_VALUE;
            for (Object[] city : CITIES) {
                double d = LatLng.distance(point, new LatLng((Double) city[2], (Double) city[3]));
                if (d < best) {
                    best = d;
                    nearest = city;
                }
            }
            result.address = nearest[0].equals(nearest[1]) ? (String) nearest[1] : nearest[0] + "" + nearest[1];
            result.sematicDescription = "距" + nearest[1] + "中心" + Math.round(best) + "米";
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    /** Nothing to free: answers already asked for still arrive. */
    public void destroy() {
    }

    /** The city the text names, else the first city of the province it names, else null. */
    private static Object[] find(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        for (Object[] city : CITIES) {
            if (text.contains(shortName((String) city[1]))) return city;
        }
        for (Object[] city : CITIES) {
            if (text.contains(shortName((String) city[0]))) return city;
        }
        return null;
    }

    /** "唐山市" gives "唐山", "河北省" gives "河北", "内蒙古自治区" gives "内蒙古". */
    private static String shortName(String name) {
        return name.replaceAll("(维吾尔自治区|自治区|省|市)$", "");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

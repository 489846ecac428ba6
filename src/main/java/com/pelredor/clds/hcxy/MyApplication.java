package com.pelredor.clds.hcxy;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.model.CityData;
import com.pelredor.clds.hcxy.model.RecentCity;
import com.pelredor.clds.hcxy.model.RecentKeyWord;
import com.pelredor.clds.hcxy.model.SixAddress;
import com.pelredor.clds.hcxy.model.Users;
import com.pelredor.clds.hcxy.util.SharedPreferencesUtils;
import com.pelredor.fastlibrary.FastApp;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Holds the state the screens share: the signed-in user (null when signed out), the chosen city,
 * the device position, the area tree for the pickers and the recent searches and cities.
 */
public class MyApplication extends FastApp {
    private static MyApplication instance;

    public static Users user;
    /** The chosen city. It starts as the default city (area code "0315"), as the home page does. */
    public static Address.CityBean cityBean;
    /** The device position; it starts at the default city's centre. */
    public static double latitude = 39.63;
    public static double longitude = 118.18;
    /** The area tree from res/raw/city.json, once for the address picker and once for the others. */
    public static CityData cityData;
    public static SixAddress sixAddress;
    public static RecentKeyWord recentKeyWord;
    public static RecentCity recentCity;

    @Override
    protected String getBaseUrl() {
        return Apis.BASE_URL;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        loadAreas();
        cityBean = defaultCity();
        // The user LoginActivity keeps in the "five" preferences (logout removes it) stays signed in.
        user = new SharedPreferencesUtils(this, "five").getObject("user", Users.class);
        recentKeyWord = new SharedPreferencesUtils(this, "search").getObject("recent_search", RecentKeyWord.class);
        if (recentKeyWord == null) {
            recentKeyWord = new RecentKeyWord();
        }
        recentCity = new SharedPreferencesUtils(this, "city").getObject("recent_visit", RecentCity.class);
        if (recentCity == null) {
            recentCity = new RecentCity();
        }
    }

    private void loadAreas() {
        Gson gson = new Gson();
        try (Reader reader = new InputStreamReader(getResources().openRawResource(R.raw.city), StandardCharsets.UTF_8)) {
            JsonElement areas = JsonParser.parseReader(reader);
            cityData = gson.fromJson(areas, CityData.class);
            sixAddress = gson.fromJson(areas, SixAddress.class);
        } catch (IOException e) {
            throw new IllegalStateException("res/raw/city.json cannot be read", e);
        }
    }

    private static Address.CityBean defaultCity() {
        Address.CityBean city = new Address.CityBean();
        city.setNvc_province("河北省");
        city.setI_province_identifier(130000);
        city.setNvc_city_name("唐山市");
        city.setI_city_identifier(130200);
        city.setNvc_areacode("0315");
        return city;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * The device's serial number, sent with the search requests.
     */
    public static String getSerialNumber() {
        return Build.SERIAL;
    }
}

/*
 * Exercises the map tab's markers and search, the company result list with its area picker, and
 * the point picker, all in Robolectric. The device position comes from the system properties
 * location.latitude and location.longitude, which tests set before building an activity and
 * noPosition clears after each test. Markers are read back from the map's overlays, dialogs and
 * rows are found by walking view trees with find, and any screen a click starts is taken from the
 * shadow's queue of started activities and built from that intent.
 */
package com.pelredor.clds.hcxy.activity.map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.AppTestBase;
import com.pelredor.clds.hcxy.MainBottomActivity;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.me.DocumentActivity;
import com.pelredor.clds.hcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.hcxy.model.MapInfo;
import com.pelredor.fastlibrary.FastApp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The map tab's markers and search, its result list with the area picker, and the point picker. */
public class MapTest extends AppTestBase {

    @After
    public void noPosition() {
        // Both position properties are cleared after every test, so a position set by one test
        // does not reach the next.
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
    }

    /** The markers that carry a result (the ones the marker listener reads). */
    static List<Marker> resultMarkers(BaiduMap map) {
        List<Marker> found = new ArrayList<>();
        for (Overlay overlay : map.getOverlays()) {
            // Overlays without extra info are skipped, so only markers that carry a company result
            // are returned.
            if (overlay instanceof Marker && overlay.getExtraInfo() != null) {
                found.add((Marker) overlay);
            }
        }
        return found;
    }

    static Fragment openMapTab(MainBottomActivity main) {
        main.findViewById(R.id.tab_map).performClick();
        // The main looper is idled so the tab's fragment transaction has run before the fragment
        // is looked up by its "map" tag.
        shadowOf(getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("map");
    }

    static BaiduMap mapOf(View root, int id) {
        return ((MapView) root.findViewById(id)).getMap();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types the text and presses the keyboard's action key (the box's imeOptions). */
    static void search(Activity screen, EditText box, String text) {
        // Focus is given both to the box and to the shadow's current-focus record before the
        // editor action fires.
        box.setText(text);
        box.requestFocus();
        shadowOf(screen).setCurrentFocus(box);
        // The box's own imeOptions value is sent as the action code, so the editor listener
        // receives the action the layout declares.
        box.onEditorAction(box.getImeOptions());
    }

    /** Picks the row showing this text in the latest picker dialog and submits it. */
    static void pick(String row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first ListView in the dialog's window is used.
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).toString().equals(row)) {
                // Every row whose text equals the given one is clicked with a null view; when no
                // row matches, nothing is picked, yet the button below is still pressed.
                list.performItemClick(null, i, i);
            }
        }
        // The submit button is found by its exact text, spaces included.
        find(dialog.getWindow().getDecorView(), TextView.class, "完 成").performClick();
    }

    static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, null);
    }

    static <T extends View> T find(View view, Class<T> type, String text) {
        // With text given, the match is cast to TextView, so this form suits only TextView types;
        // the view itself is checked before its children, depth first.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> companies(MainMapRecyclerViewActivity list) {
        List<String> names = new ArrayList<>();
        // The names come from the adapter data of the first RecyclerView under the refresh layout,
        // in row order.
        RecyclerView rows = find(list.refreshLayout, RecyclerView.class);
        for (Object row : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            names.add(((MapInfo.DataBean) row).getNvc_company());
        }
        return names;
    }

    @Test
    public void markersAroundPositionAndMarkerOpensCompany() {
        // The position is set before the activity is built.
        System.setProperty("location.latitude", "38.30");
        System.setProperty("location.longitude", "116.85");
        MainBottomActivity main = Robolectric.buildActivity(MainBottomActivity.class).setup().get();
        Fragment tab = openMapTab(main);
        BaiduMap map = mapOf(tab.getView(), R.id.id_mapView);
        waitFor("markers", () -> !resultMarkers(map).isEmpty());
        // Both the app's stored latitude and the map's centre must equal the latitude set above.
        assertEquals(38.30, MyApplication.latitude, 1e-9);
        assertEquals(38.30, map.getMapStatus().target.latitude, 1e-9);

        Marker marker = resultMarkers(map).get(0);
        // The marker listener is called directly instead of through a touch, which opens the info
        // window the test then reads.
        map.getOnMarkerClickListener().onMarkerClick(marker);
        android.widget.Button popup = (android.widget.Button) map.getInfoWindow().getView();
        assertEquals("示范汽修厂", popup.getText().toString());
        popup.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        // The popup click starts company details with that company's user id and name as extras.
        assertEquals(CompanyDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("userId", 0));
        assertEquals("示范汽修厂", details.getStringExtra("companyName"));
    }

    @Test
    public void searchByTextRedrawsMarkers() {
        MainBottomActivity main = Robolectric.buildActivity(MainBottomActivity.class).setup().get();
        View tab = openMapTab(main).getView();
        BaiduMap map = mapOf(tab, R.id.id_mapView);
        waitFor("all markers", () -> !resultMarkers(map).isEmpty());

        // A text that matches no company shows the no_flash message and leaves no result markers.
        search(main, (EditText) tab.findViewById(R.id.sousuo), "没有这家");
        waitFor("no results", () -> tab.findViewById(R.id.no_flash).getVisibility() == View.VISIBLE);
        assertEquals("没有找到与没有这家相关的数据", text(tab, R.id.no_flash));
        assertTrue(resultMarkers(map).isEmpty());

        search(main, (EditText) tab.findViewById(R.id.sousuo), "示范");
        // "示范" matches exactly one company, and w2 then shows the count "1".
        waitFor("found", () -> resultMarkers(map).size() == 1);
        assertEquals("示范汽修厂", ((MapInfo.DataBean) resultMarkers(map).get(0).getExtraInfo().get("info")).getNvc_company());
        assertEquals("1", text(tab, R.id.w2));
        assertEquals(View.GONE, tab.findViewById(R.id.no_flash).getVisibility());
    }

    @Test
    public void resultListNarrowsByPickedCounty() {
        // A second company, in a county of the default city (唐山市, 路南区).
        FastApp.getRetrofit().create(Apis.Informain.class).SaveExtendedUser("2", "0315", "hcxy", null, null,
                "路南轮胎店", "", "50", "130000", "130200", "130202", "路南区新华道1号", "4", "118.20", "39.65").blockingFirst();
        // The position is set before the main screen is built, as in the first test.
        System.setProperty("location.latitude", "39.63");
        System.setProperty("location.longitude", "118.18");
        MainBottomActivity main = Robolectric.buildActivity(MainBottomActivity.class).setup().get();
        View tab = openMapTab(main).getView();
        waitFor("markers", () -> !resultMarkers(mapOf(tab, R.id.id_mapView)).isEmpty());
        // The relative view opens the result list; that screen is built from the intent it
        // started.
        tab.findViewById(R.id.relative).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        MainMapRecyclerViewActivity list = Robolectric.buildActivity(MainMapRecyclerViewActivity.class, open).setup().get();
        // The company added above comes first, and the count text carries three leading spaces.
        waitFor("both companies", () -> companies(list).size() == 2);
        assertEquals("路南轮胎店", companies(list).get(0));
        assertEquals("   共2条", text(list.getWindow().getDecorView(), R.id.size));

        list.findViewById(R.id.ditu_select).performClick();
        // Idling lets the area picker dialog show before pick reads it as the latest dialog.
        shadowOf(getMainLooper()).idle();
        pick("路南区");
        assertEquals("路南区", text(list.getWindow().getDecorView(), R.id.ditu_text_view));
        // sure_tyre runs the search again with the picked county, which narrows the list to one
        // company.
        list.findViewById(R.id.sure_tyre).performClick();
        waitFor("narrowed", () -> companies(list).size() == 1);
        assertEquals("路南轮胎店", companies(list).get(0));
        assertEquals("   共1条", text(list.getWindow().getDecorView(), R.id.size));
        // The screen's province list is a copy: the app's area data keeps its "全国" head.
        assertEquals("全国", MyApplication.cityData.getCityData().get(0).getAreaName());

        // Idling lets the list lay out its rows, so getChildAt(0) returns the first row's view.
        shadowOf(getMainLooper()).idle();
        find(list.refreshLayout, RecyclerView.class).getChildAt(0).findViewById(R.id.company).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(CompanyDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details carry user id 2, the id the company was saved under above.
        assertEquals(2, details.getIntExtra("userId", 0));
    }

    @Test
    public void areaWithNoCompanyEmptiesTheResultList() {
        MainBottomActivity main = Robolectric.buildActivity(MainBottomActivity.class).setup().get();
        View tab = openMapTab(main).getView();
        waitFor("markers", () -> !resultMarkers(mapOf(tab, R.id.id_mapView)).isEmpty());
        // The list screen opens the same way as in the test above.
        tab.findViewById(R.id.relative).performClick();
        MainMapRecyclerViewActivity list = Robolectric.buildActivity(MainMapRecyclerViewActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = find(list.refreshLayout, RecyclerView.class);
        // The child count is polled, not the adapter data, so that row views exist before the area
        // is changed.
        waitFor("companies shown", () -> rows.getChildCount() > 0);

        list.findViewById(R.id.ditu_select).performClick();
        shadowOf(getMainLooper()).idle();
        pick("路北区");
        list.findViewById(R.id.sure_tyre).performClick();
        // The empty result is seen through the count text.
        waitFor("no results", () -> text(list.getWindow().getDecorView(), R.id.size).equals("   共0条"));
        // The idle lets the list drop its old row views before the count is read.
        shadowOf(getMainLooper()).idle();
        // no row of the earlier search is left to tap
        assertEquals(0, rows.getChildCount());
    }

    @Test
    public void pointPickerReturnsReverseGeocodedPlace() {
        System.setProperty("location.latitude", "38.31");
        System.setProperty("location.longitude", "116.86");
        // The address screen needs a signed-in user whose saved address it loads.
        signIn("demo", "123456");
        DocumentActivity document = Robolectric.buildActivity(DocumentActivity.class).setup().get();
        waitFor("user info", () -> text(document.getWindow().getDecorView(), R.id.input_diqu).equals("运河区解放路1号"));
        document.findViewById(R.id.address).performClick();
        // The address row starts the picker for a result, so the intent comes from the for-result
        // queue.
        Intent open = shadowOf(document).getNextStartedActivityForResult().intent;
        MyMainMapActivity picker = Robolectric.buildActivity(MyMainMapActivity.class, open).setup().get();
        // The picker turns the set position into a place name shown in id_page.
        waitFor("located place", () -> text(picker.getWindow().getDecorView(), R.id.id_page).equals("河北省沧州市"));

        search(picker, (EditText) picker.findViewById(R.id.sousuo), "唐山");
        waitFor("searched place", () -> text(picker.getWindow().getDecorView(), R.id.id_page).equals("河北省唐山市"));
        // add ends the picker with RESULT_OK and the chosen point's coordinates as the extras
        // my_lat and my_lng.
        picker.findViewById(R.id.add).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(39.631, result.getDoubleExtra("my_lat", 0), 1e-6);
        assertEquals(118.180, result.getDoubleExtra("my_lng", 0), 1e-6);

        // The result goes back under the same request intent, and the address field then shows the
        // place name.
        shadowOf(document).receiveResult(open, Activity.RESULT_OK, result);
        assertEquals("河北省唐山市", text(document.getWindow().getDecorView(), R.id.input_diqu));
    }

    @Test
    public void pointPickerSearchNeedsAKnownPlace() {
        // No intent is passed, so the picker starts without any caller.
        MyMainMapActivity picker = Robolectric.buildActivity(MyMainMapActivity.class).setup().get();
        // Text made only of spaces counts as empty and gives the prompt toast at once.
        search(picker, (EditText) picker.findViewById(R.id.sousuo), "  ");
        assertEquals("请输入搜索信息", ShadowToast.getTextOfLatestToast());
        search(picker, (EditText) picker.findViewById(R.id.sousuo), "火星");
        // An unknown place answers later, so the looper is idled before its toast is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("未找到火星相关数据", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Exercises the search screen and its category fragments under Robolectric. publish seeds listings
 * for user 1 through the app's save calls. open builds SearchMainNewActivity with a "fragment"
 * extra and the keyword box focused. The helpers read the shown fragment's total line and its list
 * adapter's rows. Tests type a keyword as a search action, wait for the list or total to change,
 * and then check rows, totals, started detail intents, returned results and recent keywords.
 * MyApplication.cityBean is shared static state: the @Before sets it for every test, and the
 * nationwide test changes it in place.
 */
package com.pelredor.clds.hcxy.activity.serch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.AppTestBase;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.publish.PublishTest;
import com.pelredor.clds.hcxy.activity.web.AutoRepairDetailsActivity;
import com.pelredor.clds.hcxy.activity.web.LubeHcxyDetailsActivity;
import com.pelredor.clds.hcxy.activity.web.OilGasChargingDetailsActivity;
import com.pelredor.clds.hcxy.activity.web.PeiDetailsActivity;
import com.pelredor.clds.hcxy.activity.web.TyreHcxyDetailsActivity;
import com.pelredor.clds.hcxy.fragment.index.MainIndexFragmentTest;
import com.pelredor.clds.hcxy.fragment.serch.SerchLubeFragment;
import com.pelredor.clds.hcxy.fragment.serch.SerchMainTainFragment;
import com.pelredor.clds.hcxy.fragment.serch.SerchOilgasFragment;
import com.pelredor.clds.hcxy.fragment.serch.SerchPeiFragment;
import com.pelredor.clds.hcxy.fragment.serch.SerchTyreFragment;
import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.fastlibrary.FastApp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Searching each kind: keyword, refresh and load-more, the drawer filters, the tyre standard, recent keywords. */
public class SearchMainNewActivityTest extends AppTestBase {

    /** The demo company's listings are in Cangzhou: the searches run with that city chosen. */
    @Before
    public void chooseCangzhou() {
        // cityBean is static, so it is replaced before each test, which also undoes the nationwide
        // test's changes.
        Address.CityBean city = new Address.CityBean();
        city.setNvc_province("河北省");
        city.setI_province_identifier(130000);
        city.setNvc_city_name("沧州市");
        city.setI_city_identifier(130900);
        city.setNvc_areacode("0317");
        MyApplication.cityBean = city;
    }

    /** Publishes a listing of the demo user through the app's own save call; returns its id. */
    static int publish(String kind, String... fields) {
        Map<String, RequestBody> map = new HashMap<>();
        // "UserId" is put first, so a "UserId" pair in fields would replace it.
        map.put("UserId", RequestBody.create(MediaType.parse("text/plain"), "1"));
        for (int i = 0; i < fields.length; i += 2) {
            map.put(fields[i], RequestBody.create(MediaType.parse("text/plain"), fields[i + 1]));
        }
        Apis.PublicService s = FastApp.getRetrofit().create(Apis.PublicService.class);
        // Any kind other than the first four names falls through to SaveFixings, as "fixings"
        // does. Every call sends an empty picture list.
        Object[] reply = {kind.equals("repair") ? s.SaveAutoRepair(new ArrayList<>(), map).blockingFirst()
                : kind.equals("tyre") ? s.SaveTyreHcxy(new ArrayList<>(), map).blockingFirst()
                : kind.equals("lube") ? s.SaveLubeHcxy(new ArrayList<>(), map).blockingFirst()
                : kind.equals("oilgas") ? s.SaveOilGasCharging(new ArrayList<>(), map).blockingFirst()
                : s.SaveFixings(new ArrayList<>(), map).blockingFirst()};
        // The result's data is parsed as the listing id; data that is not an integer throws
        // NumberFormatException.
        return Integer.parseInt(((com.pelredor.fastlibrary.base.Result<?>) reply[0]).getData().toString());
    }

    static SearchMainNewActivity open(int fragment) {
        // The tests map fragment 2 to tyres, 3 to lubes, 4 to oil/gas, 5 to repairs and 6 to
        // parts; 0 opens no category.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchMainNewActivity.class).putExtra("fragment", fragment);
        // the keyword box has the focus, as the screen gives it once its window is shown
        org.robolectric.android.controller.ActivityController<SearchMainNewActivity> controller =
                Robolectric.buildActivity(SearchMainNewActivity.class, intent).create();
        // Focus is set after create, before the screen is started and shown.
        shadowOf(controller.get()).setCurrentFocus(controller.get().findViewById(R.id.sr_key_world));
        // The remaining lifecycle steps run one by one after the focus is in place.
        SearchMainNewActivity search = controller.start().postCreate(null).resume().visible().get();
        if (fragment != 0) {
            // a category opened from the home searches by itself about a second later
            waitFor("the first search", () -> total(search).startsWith("共"));
        }
        return search;
    }

    /** The shown category's "共N条" line. */
    static String total(SearchMainNewActivity search) {
        // Most categories show the total in R.id.text, but tyres use R.id.tyre_size. If neither
        // exists, this throws a NullPointerException.
        TextView total = shown(search).findViewById(R.id.text);
        return (total != null ? total : (TextView) shown(search).findViewById(R.id.tyre_size)).getText().toString();
    }

    /** The view of the category shown. */
    static View shown(SearchMainNewActivity search) {
        // The first fragment that is not hidden and has a view wins.
        for (android.support.v4.app.Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no category shown");
    }

    static RecyclerView list(SearchMainNewActivity search) {
        // The list is taken as the first child of the refresh layout.
        return (RecyclerView) ((ViewGroup) shown(search).findViewById(R.id.SixRefreshLayout)).getChildAt(0);
    }

    static void type(SearchMainNewActivity search, String keyword) {
        EditText box = search.findViewById(R.id.sr_key_world);
        box.setText(keyword);
        // Action 3 is EditorInfo.IME_ACTION_SEARCH, the same action the keyboard's search key
        // sends.
        box.onEditorAction(3);
    }

    static int rows(SearchMainNewActivity search) {
        // Counts every loaded row, so the count grows as pages are appended.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list(search).getAdapter()).getData().size();
    }

    @Test
    public void keywordSearchInEachKindOpensTheResultAndKeepsTheKeyword() {
        int repair = publish("repair", "ProductDetails", "刹车片更换");
        int tyre = publish("tyre", "ProductName", "朝阳轮胎");
        int lube = publish("lube", "ProductName", "长城机油");
        int oilgas = publish("oilgas", "ProductName", "加气站");
        int fixings = publish("fixings", "ProductName", "博世滤芯");
        // Each row holds the fragment number, the keyword, the view clicked in row 0, the expected
        // details activity and the expected followId.
        Object[][] kinds = {
                {5, "刹车片", R.id.linerlayout, AutoRepairDetailsActivity.class, repair},
                {2, "朝阳", R.id.go_web, TyreHcxyDetailsActivity.class, tyre},
                {3, "长城", R.id.go_web, LubeHcxyDetailsActivity.class, lube},
                {4, "加气", R.id.go_web, OilGasChargingDetailsActivity.class, oilgas},
                {6, "滤芯", R.id.go_web, PeiDetailsActivity.class, fixings}};
        for (Object[] kind : kinds) {
            SearchMainNewActivity search = open((Integer) kind[0]);
            type(search, (String) kind[1]);
            waitFor("results of " + kind[1], () -> rows(search) == 1);
            MainIndexFragmentTest.clickRow(list(search), 0, (Integer) kind[2]);
            Intent details = shadowOf(search).getNextStartedActivity();
            assertEquals(((Class<?>) kind[3]).getName(), details.getComponent().getClassName());
            assertEquals(kind[4], details.getIntExtra("followId", 0));
            // The newest keyword is expected at index 0 of the recent list.
            assertEquals(kind[1], MyApplication.recentKeyWord.getKeys().get(0));
        }
    }

    @Test
    public void repairListPagesAndDrawerFiltersNarrowIt() {
        // Eleven repairs share the keyword, and only the first has load weight "2".
        for (int i = 0; i < 11; i++) {
            publish("repair", "LoadWeight", i == 0 ? "2" : "1", "ProductDetails", "分页维修" + i);
        }
        SearchMainNewActivity search = open(5);
        type(search, "分页");
        // Eleven matches but ten rows: the first page holds 10.
        waitFor("first page", () -> total(search).equals("共11条") && rows(search) == 10);
        RecyclerView list = list(search);
        list.scrollToPosition(10);
        // clickRow runs again on every check of the condition until the second page brings the row
        // count to 11.
        waitFor("second page", () -> {
            MainIndexFragmentTest.clickRow(list, 0, R.id.linerlayout);
            return rows(search) == 11;
        });

        // the drawer's load weight "10-20吨" (id 2) leaves one
        search.findViewById(R.id.filter_maintain).performClick();
        ViewGroup loads = search.findViewById(R.id.ll_zzdw_layout);
        waitFor("load weights", () -> loads.getChildCount() > 0);
        // The last child of the drawer's load-weight layout is taken as its list, and its row 1 is
        // chosen.
        MainIndexFragmentTest.clickRow((RecyclerView) loads.getChildAt(loads.getChildCount() - 1), 1, R.id.text_view);
        search.findViewById(R.id.sure_tyre).performClick();
        waitFor("filtered", () -> total(search).equals("共1条"));
    }

    @Test
    public void tyreStandardChosenNarrowsTheTyres() {
        // Two tyres share the keyword, with standards 1 and 2.
        publish("tyre", "ProductName", "规格轮胎A", "TyreStandardId", "1");
        publish("tyre", "ProductName", "规格轮胎B", "TyreStandardId", "2");
        SearchMainNewActivity search = open(2);
        type(search, "规格");
        waitFor("all tyres", () -> total(search).equals("共2条"));

        search.findViewById(R.id.guige).performClick();
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(search).getNextStartedActivity();
        TyreStandardActivity standards = Robolectric.buildActivity(TyreStandardActivity.class, started).setup().get();
        RecyclerView list = standards.findViewById(R.id.lv_content);
        // Four standards are expected. Choosing row 1 finishes the screen with result code 12.
        waitFor("standards", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        MainIndexFragmentTest.clickRow(list, 1, R.id.tv_name);
        assertTrue(standards.isFinishing());
        assertEquals(12, shadowOf(standards).getResultCode());

        // The result is handed back by hand with the same intent and code 12.
        shadowOf(search).receiveResult(started, 12, shadowOf(standards).getResultIntent());
        assertEquals("12R22.5", ((TextView) search.findViewById(R.id.qiehuanguige)).getText().toString());
        waitFor("one tyre", () -> total(search).equals("共1条"));
    }

    @Test
    public void recentKeywordTagSearchesAgainAndClearEmptiesThem() {
        SearchMainNewActivity first = open(0);
        type(first, "轮胎");
        // Idles so the typed keyword is stored before the screen is opened again.
        shadowOf(getMainLooper()).idle();
        SearchMainNewActivity again = open(0);
        ViewGroup recent = again.findViewById(R.id.id_flowlayout);
        assertEquals(1, recent.getChildCount());
        recent.getChildAt(0).performClick();
        assertEquals("轮胎", ((EditText) again.findViewById(R.id.sr_key_world)).getText().toString());
        // Tapping the tag fills the box and shows the results container.
        assertEquals(View.VISIBLE, again.findViewById(R.id.container).getVisibility());

        again.findViewById(R.id.clean_his).performClick();
        shadowOf(getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // android.R.id.button1 is the dialog's positive button.
        dialog.findViewById(android.R.id.button1).performClick();
        assertTrue(MyApplication.recentKeyWord.getKeys().isEmpty());
    }

    @Test
    public void aKeywordGivenBeforeTheListIsShownIsSearched() {
        publish("tyre", "ProductName", "先给的轮胎");
        // keySearch is called before any fragment is attached; only the tyre fragment is added to
        // the screen afterwards.
        SerchMainTainFragment.newInstance("", "").keySearch("先给");
        SerchLubeFragment.newInstance("", "").keySearch("先给");
        SerchOilgasFragment.newInstance("", "").keySearch("先给");
        SerchPeiFragment.newInstance("", "").keySearch("先给");
        SerchTyreFragment tyres = SerchTyreFragment.newInstance("", "");
        tyres.keySearch("先给");
        SearchMainNewActivity search = open(0);
        search.getSupportFragmentManager().beginTransaction().add(R.id.container, tyres).commitNow();
        tyres.getView().findViewById(R.id.sure_tyre).performClick(); // the drawer's confirm reloads the list
        TextView total = tyres.getView().findViewById(R.id.tyre_size);
        waitFor("the tyre", () -> total.getText().toString().equals("共1条"));
    }

    /** Nationwide, a province picked in the drawer narrows the list to it: the demo's listings are in 河北省. */
    @Test
    public void aProvincePickedNationwideNarrowsTheList() {
        publish("repair", "ProductDetails", "全国维修");
        publish("oilgas", "ProductName", "全国加气站");
        publish("fixings", "ProductName", "全国滤芯");
        // Changes the shared cityBean in place; @Before restores it for the next test.
        MyApplication.cityBean.setNvc_city_name("全 国");
        MyApplication.cityBean.setNvc_areacode("086");
        // Each row pairs a fragment number with the id of that category's province picker button.
        Object[][] kinds = {{5, R.id.ditu_select}, {4, R.id.select_address}, {6, R.id.select_address}};
        for (Object[] kind : kinds) {
            SearchMainNewActivity search = open((Integer) kind[0]);
            String all = total(search);
            assertNotEquals("共0条", all);
            for (String province : new String[]{"北京市", "河北省"}) {
                shown(search).findViewById((Integer) kind[1]).performClick();
                View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
                ListView provinces = (ListView) PublishTest.find(picker, ListView.class);
                for (int i = 0; i < provinces.getCount(); i++) {
                    // Every item whose string form equals the province is clicked.
                    if (province.equals(String.valueOf(provinces.getItemAtPosition(i)))) {
                        provinces.performItemClick(null, i, i);
                    }
                }
                PublishTest.tap(picker, "完 成");
                shown(search).findViewById(R.id.sure_tyre).performClick();
                // "北京市" must give "共0条", and "河北省" must give back the unfiltered total.
                waitFor(province, () -> total(search).equals(province.equals("北京市") ? "共0条" : all));
            }
        }
    }

    /** The filter screens (nothing starts them): the second tag of their first group comes back under its own code. */
    @Test
    public void filterScreensGiveTheirChoiceBack() {
        // Each row holds the screen, its first tag group, the expected result code and the extra
        // key. The tyre and oil/gas screens share code 12.
        Object[][] screens = {
                {SerchMaintainActivity.class, R.id.zaizhong_flow_layout, 11, "LoadId"},
                {SerchTyreActivity.class, R.id.pinpai_flow_layout, 12, "BrandId"},
                {SerchLubeActivity.class, R.id.pinpai_flow_layout, 13, "BrandId"},
                {SerchOilgasActivity.class, R.id.pinpai_flow_layout, 12, "BrandId"}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity filter = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            ViewGroup tags = filter.findViewById((Integer) screen[1]);
            waitFor("tags", () -> tags.getChildCount() > 1);
            // Child 1 is the second tag, which is expected to return "2" under the extra key.
            tags.getChildAt(1).performClick();
            filter.findViewById(R.id.sure_tyre).performClick();
            shadowOf(getMainLooper()).idle();
            assertTrue(filter.isFinishing());
            // The class name is the failure message, so a failure names the screen that failed.
            assertEquals(screen[0].toString(), screen[2], shadowOf(filter).getResultCode());
            assertEquals(screen[0].toString(), "2", shadowOf(filter).getResultIntent().getStringExtra((String) screen[3]));
        }
    }
}

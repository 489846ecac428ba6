/*
 * Tests the home tab of MainBottomActivity, which is built with no sign-in, and the city screen
 * reached from it. Its entries are checked through the intents they start, one at a time, via
 * next. SelectCityActivity keeps its recent and hot grids in the header row at position 0 of its
 * list, and that list is laid out by hand before any row is read. A picked city is checked in the
 * result intent and in MyApplication's cityBean and recentCity. The static helpers lay out lists,
 * tap grid cells and taps in general so that hidden views still respond.
 */
package com.pelredor.clds.hcxy.fragment.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.pelredor.clds.hcxy.AppTestBase;
import com.pelredor.clds.hcxy.MainBottomActivity;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.SelectCityActivity;
import com.pelredor.clds.hcxy.activity.serch.SearchMainNewActivity;
import com.pelredor.clds.hcxy.activity.web.LubeHcxyDetailsActivity;
import com.pelredor.clds.hcxy.activity.web.TyreHcxyDetailsActivity;
import com.pelredor.clds.hcxy.activity.web.WebLBTActivity;
import com.pelredor.clds.hcxy.model.Address;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The home tab (banner, hot list, category entries) and choosing its city on SelectCityActivity. */
public class MainIndexFragmentTest extends AppTestBase {

    /** Lays the list out and taps the child view of the row at position. */
    public static void clickRow(RecyclerView list, int position, int childId) {
        // Measures the list 1080 wide and at most 4000 tall, then lays it out.
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId).performClick();
    }

    /**
     * Builds a fresh cell view from the adapter and passes position as both the position and the
     * id. This reaches the grid's item click listener without any layout.
     */
    static void clickCell(GridView grid, int position) {
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /** A tap, then the main looper runs (ButterKnife takes one tap per looper turn). */
    static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Pops the next started activity, so each call consumes one intent, and checks its class.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeEntriesOpenBannerPageHotItemAndCategorySearch() {
        MainBottomActivity home = Robolectric.buildActivity(MainBottomActivity.class).setup().get();
        RecyclerView hot = home.findViewById(R.id.recycle_hot);
        // The hot list loads asynchronously, and the seed gives it two items.
        waitFor("hot list", () -> hot.getAdapter().getItemCount() == 2);

        // the banner's first advert has no user: a tap opens its page
        View image = ((android.view.ViewGroup) home.findViewById(R.id.convenientBanner)).getChildAt(0);
        // Banner images arrive late, so the test retries the tap. Because && short-circuits, the
        // started activity is checked only when the image handled the click.
        waitFor("banner", () -> image.performClick() && shadowOf(home).peekNextStartedActivity() != null);
        // The page URL is built from advert id 1.
        assertEquals("http://app.example/Web/Advert?id=1", next(home, WebLBTActivity.class).getStringExtra("url"));

        clickRow(hot, 0, R.id.item_layout);
        // Row 0 opens a lube page with followId 1, and row 1 opens a tyre page with followId 2.
        assertEquals(1, next(home, LubeHcxyDetailsActivity.class).getIntExtra("followId", 0));
        clickRow(hot, 1, R.id.item_layout);
        assertEquals(2, next(home, TyreHcxyDetailsActivity.class).getIntExtra("followId", 0));

        click(home.findViewById(R.id.relese_tyre));
        // The entries differ by the "fragment" extra: 2 for the tyre entry, and 5 for the repair
        // entry, which also carries IndexRapstId "7".
        assertEquals(2, next(home, SearchMainNewActivity.class).getIntExtra("fragment", 0));
        click(home.findViewById(R.id.maintain_zhidong));
        Intent repair = next(home, SearchMainNewActivity.class);
        assertEquals(5, repair.getIntExtra("fragment", 0));
        assertEquals("7", repair.getStringExtra("IndexRapstId"));
    }

    @Test
    public void hotCityChosenComesBackToHome() {
        MainBottomActivity home = Robolectric.buildActivity(MainBottomActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        click(home.findViewById(R.id.select_city));
        Intent started = next(home, SelectCityActivity.class);

        SelectCityActivity picker = Robolectric.buildActivity(SelectCityActivity.class, started).setup().get();
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) picker.findViewById(R.id.refresh_layout)).getChildAt(0);
        // The hot grid sits in the header row and fills asynchronously. The header is laid out
        // again on each poll.
        waitFor("hot cities", () -> ((GridView) header(list).findViewById(R.id.select_city_hot_grid)).getCount() > 0);
        GridView hotGrid = header(list).findViewById(R.id.select_city_hot_grid);
        Address.CityBean first = (Address.CityBean) hotGrid.getAdapter().getItem(0);
        clickCell(hotGrid, 0);

        // A pick finishes the screen with RESULT_OK, sets MyApplication.cityBean and puts the city
        // first in recentCity.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(first.getNvc_city_name(), MyApplication.cityBean.getNvc_city_name());
        assertEquals(first.getNvc_city_name(), MyApplication.recentCity.getCityBeens().get(0).getNvc_city_name());
        // Delivers the result to home, whose city label then shows the picked city.
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(first.getNvc_city_name(), ((TextView) home.findViewById(R.id.select_city)).getText().toString());
    }

    @Test
    public void recentCitiesKeepTheLastThreePicksNewestFirst() {
        // the hot cities 北京市, 石家庄市, 济南市 and 青岛市 (the last two of 山东省), picked in turn
        for (int i = 0; i < 4; i++) {
            // Each pick opens a new screen, so its recent grid is rebuilt from
            // MyApplication.recentCity. Four picks, A, B, C and D, leave D, C and B.
            clickCell(cityHeader().findViewById(R.id.select_city_hot_grid), i);
        }
        // A fifth screen shows the recent list after all four picks.
        GridView recent = cityHeader().findViewById(R.id.select_city_recent_grid);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < recent.getCount(); i++) {
            shown.add(((Address.CityBean) recent.getAdapter().getItem(i)).getNvc_city_name());
        }
        assertEquals(Arrays.asList("青岛市", "济南市", "石家庄市"), shown);
    }

    /** The header (recent and hot cities) of a newly opened city screen, once the hot cities came. */
    private static View cityHeader() {
        // Opens a new city screen, waits for the hot cities to arrive and returns that screen's
        // header row.
        SelectCityActivity picker = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) picker.findViewById(R.id.refresh_layout)).getChildAt(0);
        waitFor("hot cities", () -> ((GridView) header(list).findViewById(R.id.select_city_hot_grid)).getCount() > 0);
        return header(list);
    }

    @Test
    public void cityFromProvinceListAndFromKeywordSearch() {
        SelectCityActivity picker = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) picker.findViewById(R.id.refresh_layout)).getChildAt(0);
        // Row 2 must exist, because the province tap further down uses it.
        waitFor("provinces", () -> list.getAdapter().getItemCount() > 2);

        // an empty keyword is refused; "北京" shows its city, whose tap returns it
        EditText keyWord = header(list).findViewById(R.id.select_city_key_word);
        // Searching with an empty keyword is refused with a toast.
        keyWord.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        keyWord.setText("北京");
        shadowOf(picker).setCurrentFocus(keyWord);
        keyWord.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        GridView found = picker.findViewById(R.id.search_city_grid);
        // Waits until the search grid has an adapter holding exactly one city.
        waitFor("search result", () -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        clickCell(found, 0);
        Address.CityBean city = (Address.CityBean) shadowOf(picker).getResultIntent().getSerializableExtra("name");
        // The result intent carries the picked CityBean under "name".
        assertEquals("北京市", city.getNvc_province());

        // a city from a province's grid
        SelectCityActivity second = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
        RecyclerView provinces = (RecyclerView) ((android.view.ViewGroup) second.findViewById(R.id.refresh_layout)).getChildAt(0);
        waitFor("provinces", () -> provinces.getAdapter().getItemCount() > 2);
        // Tapping row 2's address layout opens its city grid, which must then be visible.
        clickRow(provinces, 2, R.id.address_layout);
        GridView cities = provinces.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.city_filter_type);
        assertEquals(View.VISIBLE, cities.getVisibility());
        Address.CityBean shown = (Address.CityBean) cities.getAdapter().getItem(1);
        clickCell(cities, 1);
        assertEquals(shown.getNvc_city_name(), ((Address.CityBean) shadowOf(second).getResultIntent()
                .getSerializableExtra("name")).getNvc_city_name());
        assertEquals(shown.getNvc_city_name(), MyApplication.cityBean.getNvc_city_name()); // what the searches read
    }

    /**
     * Uses the same layout as clickRow. The view holder at position 0 is the header row, which
     * holds the keyword box and the recent and hot grids.
     */
    private static View header(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}

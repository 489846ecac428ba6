/*
 * Tests the "me" screens of the app under Robolectric against a live backend: each test signs in,
 * builds an activity, polls with waitFor until data fetched in the background reaches the views,
 * and then clicks rows or buttons and checks the next started intent, the latest toast or the data
 * read back through the Retrofit services. The static helpers pickDay and monthNumber step a
 * calendar widget to a given month and day by clicking its own header buttons, so the screen
 * reacts as it does to a real tap. The web pages are checked by fetching each WebView's last
 * loaded URL over HTTP, because the WebView itself loads nothing in these tests.
 */
package com.pelredor.clds.hcxy.activity.me;

import static com.pelredor.clds.hcxy.activity.me.ContactCarTest.find;
import static com.pelredor.clds.hcxy.activity.me.ContactCarTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.AppTestBase;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.fastlibrary.FastApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Mileage, follows, the collection tabs, feedback and the web pages of the "me" page. */
public class MePagesTest extends AppTestBase {

    /**
     * Returns the view itself, not its text; callers cast it as needed.
     */
    static View text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the id is
     * absent from the activity.
     */
    static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Goes to the month with the calendar's own buttons and clicks the day. */
    static void pickDay(android.view.ViewGroup calendar, String month, String day) {
        // Assumes the calendar's first child is a header whose middle child holds the month title,
        // and whose outer children step the month back and forward.
        android.view.ViewGroup header = (android.view.ViewGroup) calendar.getChildAt(0);
        TextView title = (TextView) header.getChildAt(1);
        // Bounded to 240 clicks so that a title never matching the target ends the loop instead of
        // spinning; each pass re-reads the title after the previous click.
        for (int i = 0; i < 240 && !title.getText().toString().equals(month); i++) {
            // Clicks child 0 while the shown month is later than the target and child 2 otherwise;
            // for example, at "2026年3月" aiming for "2026年1月" it clicks child 0 twice.
            header.getChildAt(monthNumber(title.getText().toString()) > monthNumber(month) ? 0 : 2).performClick();
        }
        // The grid is the calendar's second child; its first seven children are skipped and never
        // matched as days.
        android.view.ViewGroup grid = (android.view.ViewGroup) calendar.getChildAt(1);
        // Clicks the first cell whose text equals the day and returns; if no cell matches, nothing
        // is clicked and no error is raised.
        for (int i = 7; i < grid.getChildCount(); i++) {
            if (((TextView) grid.getChildAt(i)).getText().toString().equals(day)) {
                grid.getChildAt(i).performClick();
                return;
            }
        }
    }

    /**
     * Maps a "year年month月" title to a single comparable count: "2026年1月" loses 月, splits on 年 into
     * 2026 and 1, and gives 2026*12+1 = 24313; any other format throws on parsing or indexing.
     */
    static int monthNumber(String title) {
        String[] parts = title.replace("月", "").split("年");
        return Integer.parseInt(parts[0]) * 12 + Integer.parseInt(parts[1]);
    }

    @Test
    public void mileageRankingOwnRowAndPickedDay() {
        signIn("demo", "123456");
        MyMileageActivity mileage = Robolectric.buildActivity(MyMileageActivity.class).setup().get();
        // Polls because the rank and total arrive in the background; the demo account is expected
        // to rank first with 206.7 km.
        waitFor("own row", () -> textOf(mileage, R.id.tv_paiming).equals("1"));
        assertEquals("206.7KM", textOf(mileage, R.id.tv_licheng));
        assertEquals("示范汽修厂", textOf(mileage, R.id.tv_name));
        RecyclerView ranking = find(mileage.refreshLayout, RecyclerView.class);
        waitFor("ranking", () -> ranking.getAdapter().getItemCount() >= 1);

        // The calendar icon only starts MyCollendActivity, so the test builds that activity itself
        // from the captured intent.
        mileage.findViewById(R.id.iv_callend).performClick();
        Intent open = shadowOf(mileage).getNextStartedActivity();
        MyCollendActivity calendar = Robolectric.buildActivity(MyCollendActivity.class, open).setup().get();
        waitFor("whole mileage", () -> textOf(calendar, R.id.tv_licheng).equals("206.7KM"));
        // Picking the 6th switches the total from the whole mileage to that one day's figure, and
        // the date label follows the picked day.
        pickDay(calendar.ncalendar, "2026年1月", "6");
        waitFor("picked day", () -> textOf(calendar, R.id.tv_licheng).equals("110.2KM"));
        assertEquals("2026年1月6日", textOf(calendar, R.id.tv_data));
        // A day with no trips shows the no-data text instead of a distance.
        pickDay(calendar.ncalendar, "2026年1月", "7");
        waitFor("day without trips", () -> textOf(calendar, R.id.tv_licheng).equals("暂无数据"));
    }

    @Test
    public void followedCompanyOpensAndUnfollows() {
        signIn("demo", "123456");
        // Creates the follow directly through the API before the screen opens, so its first load
        // already has exactly one row.
        FastApp.getRetrofit().create(Apis.DeleteService.class).AddMyFollow("1", "1", "hcxy", "1").blockingFirst();
        MyFollowActivity follows = Robolectric.buildActivity(MyFollowActivity.class).setup().get();
        RecyclerView list = find(follows.SixRefreshLayout, RecyclerView.class);
        waitFor("followed company", () -> list.getAdapter().getItemCount() == 1);
        // The row click must pass the followed company's user id and name to the details page.
        row(list, 0, R.id.relativeLayout).performClick();
        Intent details = shadowOf(follows).getNextStartedActivity();
        assertEquals(CompanyDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("userId", 0));
        assertEquals("示范汽修厂", details.getStringExtra("companyName"));
        // The follow icon asks for confirmation first; the row is only removed after the dialog's
        // confirm button, and the empty layout then shows.
        row(list, 0, R.id.me_image_follow).performClick();
        clickInDialog("确定");
        waitFor("unfollowed", () -> follows.ll_empty_layout.getVisibility() == View.VISIBLE);
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectionTabStripIsSpaced() {
        signIn("demo", "123456");
        MeCollectionActivity collection = Robolectric.buildActivity(MeCollectionActivity.class).setup().get();
        // Polled rather than checked once, so it passes as soon as the first tab's LinearLayout
        // weight becomes 1.
        waitFor("tab strip spaced", () -> {
            View tab = ((android.view.ViewGroup) collection.tabLayout.getChildAt(0)).getChildAt(0);
            return ((android.widget.LinearLayout.LayoutParams) tab.getLayoutParams()).weight == 1;
        });
    }

    @Test
    public void feedbackSentShowsNextTime() {
        signIn("demo", "123456");
        FeedbackActivity chat = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView list = chat.msgRecyclerView;
        // A fresh chat already holds one message before the user sends anything.
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) chat.findViewById(R.id.et_chat_message)).setText("地图上找不到我的店");
        // Sending adds the message to the list at once, before the server has answered.
        chat.findViewById(R.id.btn_chat_message_send).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        // Waits until the server returns exactly one stored feedback, so the reopened screen can
        // load it.
        waitFor("saved", () -> FastApp.getRetrofit().create(Apis.MeService.class)
                .GetFeedBack("1", "hcxy", "1", "086").blockingFirst().getData().size() == 1);
        // A second screen shows the initial message plus the feedback saved earlier, two rows in
        // all.
        FeedbackActivity again = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        waitFor("earlier feedback", () -> again.msgRecyclerView.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aboutVersionAndRatingPagesLoadFromTheServer() throws Exception {
        // The same load-and-fetch check runs for each of the three screens; each is built with an
        // explicit intent so its setup sees one.
        Class<?>[] screens = {ForUsActivity.class, VersionHistoryListActivity.class, GoodCommentActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screens[i]);
            Activity page = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), open).setup().get();
            // Uses the URL the screen handed to its WebView; a screen without a WebView makes find
            // fail here.
            String url = shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
            // fetched as the WebView would, through the proxy setting (the server stand-in), never the address itself
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection(new Proxy(Proxy.Type.HTTP,
                    new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort"))));
            // The http.proxyPort system property must be set, or unboxing its null value throws
            // before the request; the page must answer 200 with an HTML content type.
            assertEquals(200, conn.getResponseCode());
            assertTrue(conn.getContentType().startsWith("text/html"));
            // try-with-resources closes the stream after the body is read in full and checked for
            // an html tag.
            try (InputStream in = conn.getInputStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<html>"));
            }
        }
    }
}

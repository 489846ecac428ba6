/*
 * Checks the tab hub: the current extra picks the page, page buttons start the expected screens,
 * and the position taken at start and again on request reaches MyApplication and the city list.
 */
package com.pelredor.clds.hcxy;

import static com.pelredor.clds.hcxy.activity.AccountTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelredor.clds.hcxy.activity.FeedOneBackActivity;
import com.pelredor.clds.hcxy.activity.SelectCityActivity;
import com.pelredor.clds.hcxy.activity.me.MePublishActivity;
import com.pelredor.clds.hcxy.activity.me.MeZuJiActivity;
import com.pelredor.clds.hcxy.util.LocationEvent;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The hub: the current extra picks the tab, whose pages open the screens the first commit names. */
public class MainBottomActivityTest extends AppTestBase {

    /**
     * Takes the next started intent off the shadow's queue and names its class; an empty queue
     * gives null and ends in a NullPointerException.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeAndMePagesOpenTheirScreens() {
        // Signed in first, since each test starts signed out.
        signIn("rescuer", "123456");
        MainBottomActivity home = Robolectric.buildActivity(MainBottomActivity.class).setup().get();
        click(home, R.id.image_search_right);
        assertEquals(FeedOneBackActivity.class.getName(), next(home));

        // Extra current 4 opens the Me page in a second hub.
        MainBottomActivity me = Robolectric.buildActivity(MainBottomActivity.class, new Intent().putExtra("current", 4)).setup().get();
        click(me, R.id.release_goods);
        assertEquals(MePublishActivity.class.getName(), next(me));
        click(me, R.id.my_zuji);
        assertEquals(MeZuJiActivity.class.getName(), next(me));
    }

    @Test
    public void hubTakesThePositionAtStartAndAgainForTheCityScreen() {
        // Set before the hub starts; the wait below expects MyApplication to hold exactly these
        // values.
        System.setProperty("location.latitude", "38.3");
        System.setProperty("location.longitude", "116.8");
        try {
            Robolectric.buildActivity(MainBottomActivity.class).setup();
            waitFor("the fix at start", () -> MyApplication.latitude == 38.3 && MyApplication.longitude == 116.8);
            SelectCityActivity city = Robolectric.buildActivity(SelectCityActivity.class).setup().get();
            // The list is the refresh layout's child 0, the RecyclerView that SixRefreshLayout
            // adds in its constructor.
            RecyclerView list = (RecyclerView) ((ViewGroup) city.findViewById(R.id.refresh_layout)).getChildAt(0);
            // Kept so a reload shows as a changed adapter; no row content is compared.
            RecyclerView.Adapter<?> before = list.getAdapter();

            // Only latitude changes; longitude stays 116.8.
            System.setProperty("location.latitude", "39.1");
            EventBus.getDefault().post(new LocationEvent()); // what pulling the city list sends
            waitFor("the new fix", () -> MyApplication.latitude == 39.1);
            waitFor("the city list reloaded", () -> list.getAdapter() != before);
        } finally {
            System.clearProperty("location.latitude");
            System.clearProperty("location.longitude");
        }
    }
}

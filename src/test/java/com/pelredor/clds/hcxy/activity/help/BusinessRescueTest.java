/*
 * Checks a rescuer's side of the requests that owner 2 publishes: the nearby list, the saved call
 * history and the ringing incoming-request screen. The helpers read the server through the app's
 * own Retrofit calls, so each wait polls the server's state as well as the list shown.
 */
package com.pelredor.clds.hcxy.activity.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.TextureMapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.hcxy.MainBottomActivity;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.map.MainMapActivity;
import com.pelredor.clds.hcxy.model.RescueInfor;
import com.pelredor.clds.hcxy.model.RescueInforHis;
import com.pelredor.fastlibrary.view.SixRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.EnumSet;
import java.util.List;

/**
 * A business user (rescuer, id 4, type "1") and the car owners' requests: the nearby list on the
 * rescue tab, the call history, and one incoming request. Seed: owner (id 2, CarId 1, request 1 of long ago).
 */
public class BusinessRescueTest extends RescueTestBase {

    /**
     * The rows are whatever data the list's BaseQuickAdapter holds at the moment of the call.
     */
    private static List<?> rows(View root) {
        return ((BaseQuickAdapter<?, ?>) list(root).getAdapter()).getData();
    }

    /**
     * The app's nearby query at fixed coordinates, reduced to the first request with this title,
     * or null when none has it.
     */
    private static RescueInfor nearby(String fault) {
        return help().GetRescueHcxy("118.18", "39.63", "0315").blockingFirst().getData().stream()
                .filter(r -> fault.equals(r.getNvc_title())).findFirst().orElse(null);
    }

    /**
     * The saved history of user 4, the rescuer, as the server returns it now.
     */
    private static List<RescueInforHis> history() {
        return help().GetRescueHcxyHistory("4", null, false, null, null).blockingFirst().getData();
    }

    @Test
    public void nearbyRequestIsCalledAndOpened() {
        // Published by owner 2 before the rescuer signs in, so the first list load can contain it.
        publish(2, "1", "车轮抱死");
        signIn("rescuer", "123456");
        // Extra current 2 opens the rescue tab.
        MainBottomActivity a = Robolectric.buildActivity(MainBottomActivity.class, new Intent().putExtra("current", 2)).setup().get();
        View root = a.findViewById(R.id.refresh_layout);
        waitFor("the request", () -> rows(root).stream().anyMatch(r -> "车轮抱死".equals(((RescueInfor) r).getNvc_title())));
        // Row position of the request, found once it is listed; the row clicks below use it.
        int row = rows(root).indexOf(rows(root).stream().filter(r -> "车轮抱死".equals(((RescueInfor) r).getNvc_title())).findFirst().get());
        // the open request of long ago is deleted, not shown
        waitFor("the old request deleted", () -> nearby("全车无电") == null);

        // Contact asks first in a dialog; its dial button starts ACTION_DIAL with the owner's
        // number, not a direct call.
        clickRow(root, row, R.id.text_contact);
        clickInDialog("拨打");
        Intent dial = started(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
        // Dialing also stores the request in the rescuer's history, polled here from the server.
        waitFor("the call kept in the history", () -> history().stream().anyMatch(h -> "车轮抱死".equals(h.getNvc_title())));

        clickRow(root, row, R.id.help);
        RescueDetailsActivity d = Robolectric.buildActivity(RescueDetailsActivity.class, started(a)).setup().get();
        assertEquals("车轮抱死", ((TextView) d.findViewById(R.id.ans_type)).getText().toString());
        // The call button shows for a request opened from the nearby list; opened from the history
        // it is hidden.
        assertEquals(View.VISIBLE, d.findViewById(R.id.call_iphone).getVisibility());

        // The record link is in the toolbar of the layout's parent, not under the refresh layout.
        TextView link = ((View) root.getParent()).findViewById(R.id.toolbar_title_right);
        assertEquals("救援记录", link.getText().toString());
        click(link);
        assertEquals(BusinessRescueActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void requestPublishedWhileOnAnotherTabIsListedOnReturn() {
        signIn("rescuer", "123456");
        MainBottomActivity a = Robolectric.buildActivity(MainBottomActivity.class, new Intent().putExtra("current", 2)).setup().get();
        SixRefreshLayout root = a.findViewById(R.id.refresh_layout);
        // Waits for the first load to end, so the request published next cannot be in it.
        waitFor("the first list", () -> !root.isRefreshing());
        publish(2, "1", "变速箱没有档");
        assertTrue(rows(root).stream().noneMatch(r -> "变速箱没有档".equals(((RescueInfor) r).getNvc_title())));

        // Leaving for the Me tab and coming back reloads the list, which then holds the new
        // request.
        click(a.findViewById(R.id.tab_me));
        click(a.findViewById(R.id.tab_rescue));
        waitFor("the new request", () -> rows(root).stream().anyMatch(r -> "变速箱没有档".equals(((RescueInfor) r).getNvc_title())));
    }

    @Test
    public void historyOpensAndDeletesEntries() {
        publish(2, "1", "驱动桥发响");
        // Puts the request into the history straight through the app's call; + "" turns the
        // numeric id into a string.
        help().SaveRescueHcxyHistory("4", nearby("驱动桥发响").getI_rh_identifier() + "").blockingFirst();
        signIn("rescuer", "123456");
        BusinessRescueActivity a = Robolectric.buildActivity(BusinessRescueActivity.class).setup().get();
        View root = a.findViewById(R.id.refresh_layout);
        // The list must reach the server's history size and hold rows, so the wait ends only after
        // the load.
        waitFor("the history", () -> rows(root).size() == history().size() && !rows(root).isEmpty());
        int row = rows(root).indexOf(rows(root).stream().filter(h -> "驱动桥发响".equals(((RescueInforHis) h).getNvc_title())).findFirst().get());

        clickRow(root, row, R.id.help);
        RescueDetailsActivity d = Robolectric.buildActivity(RescueDetailsActivity.class, started(a)).setup().get();
        assertEquals("驱动桥发响", ((TextView) d.findViewById(R.id.ans_type)).getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.call_iphone).getVisibility());

        // Counted on the server just before deleting, so both the server and the list must drop by
        // exactly one.
        int before = history().size();
        clickRow(root, row, R.id.tv_delete);
        waitFor("the entry deleted", () -> history().size() == before - 1 && rows(root).size() == before - 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(history().stream().noneMatch(h -> "驱动桥发响".equals(h.getNvc_title())));
    }

    /** Nothing in the app starts HelpRexcueActivity: it is started here with the extra its code reads. */
    @Test
    public void incomingRequestRingsShowsPlaceRouteAndCall() {
        // Gives every data source an empty MediaInfo, which Robolectric's MediaPlayer needs before
        // it can prepare and play the ring.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        publish(2, "1", "制动气压异常");
        signIn("rescuer", "123456");
        RescueInfor request = nearby("制动气压异常");
        HelpRexcueActivity a = Robolectric.buildActivity(HelpRexcueActivity.class,
                new Intent().putExtra("RescueInfor", request)).setup().get();
        // The player is a private field, read by reflection.
        MediaPlayer ring = ReflectionHelpers.getField(a, "mMediaPlayer");
        // the looping ring was started (a timer stops it after two seconds)
        assertTrue(ring.isLooping());
        // Either state passes, as the stop timer may already have run by this point.
        assertTrue(EnumSet.of(State.STARTED, State.STOPPED).contains(shadowOf(ring).getState()));
        assertEquals("距您2.81公里", ((TextView) a.findViewById(R.id.juli)).getText().toString());
        assertEquals("冀B12345       解放/20-30吨/9.6米", ((TextView) a.findViewById(R.id.car_brand)).getText().toString());
        waitFor("the address", () -> ((TextView) a.findViewById(R.id.weizhi)).getText().toString().equals("河北省唐山市"));

        click(a.findViewById(R.id.look_map));
        // Opening the map stops the ring before the route screen starts.
        assertEquals(State.STOPPED, shadowOf(ring).getState());
        Intent route = started(a);
        MainMapActivity map = Robolectric.buildActivity(MainMapActivity.class, route).setup().get();
        // The route intent makes the map screen draw at least one overlay.
        assertFalse(((TextureMapView) map.findViewById(R.id.id_mapView)).getMap().getOverlays().isEmpty());

        click(a.findViewById(R.id.contact_he));
        clickInDialog("拨打");
        // Contacting the owner uses the same dialog and dial number as the nearby list.
        assertEquals("tel:13800000002", started(a).getDataString());
        waitFor("the call kept in the history", () -> history().stream().anyMatch(h -> "制动气压异常".equals(h.getNvc_title())));
    }
}

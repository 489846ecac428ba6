/*
 * Drives the car owner's rescue-record screens in Robolectric through the app's HelpService calls,
 * with every test signed in as the seeded "owner". records builds HelpRecordActivity on a pager
 * page, page finds a page's view by fragment class, and rows and shows read the rows that page's
 * adapter holds. state reads the same request from the server list of user 2, so each check
 * compares what the screen shows with what the server holds. Clicks go through clickRow, and any
 * screen a click starts is taken with started and built from that intent.
 */
package com.pelredor.clds.hcxy.activity.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.fragment.help.FinishsFragment;
import com.pelredor.clds.hcxy.fragment.help.PublishFragment;
import com.pelredor.clds.hcxy.fragment.help.RevokeFragment;
import com.pelredor.clds.hcxy.model.RescueInfor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The car owner's rescue records: HelpRecordActivity's three lists, and PublicRecordActivity. Seed: owner (id 2, car CarId 1, request 1 of long ago). */
public class HelpRecordActivityTest extends RescueTestBase {

    /**
     * Signs in before the activity is built so the screen starts as the owner, then turns the
     * pager; tests pass 0 before reading the open list and later switch to 2 for the finished
     * list.
     */
    private static HelpRecordActivity records(int page) {
        signIn("owner", "123456");
        HelpRecordActivity a = Robolectric.buildActivity(HelpRecordActivity.class).setup().get();
        ((ViewPager) a.findViewById(R.id.vp_collection)).setCurrentItem(page);
        return a;
    }

    private static View page(HelpRecordActivity a, Class<? extends Fragment> type) {
        // Only fragments the manager already holds are searched, so a page is found only once the
        // pager has created it.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // A missing page fails the test with the fragment's class name instead of returning a null
        // view.
        throw new AssertionError(type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static List<RescueInfor> rows(View page) {
        // The adapter is read afresh on each call, so a polling lambda sees rows that were loaded
        // after the poll began.
        return ((BaseQuickAdapter<RescueInfor, ?>) list(page).getAdapter()).getData();
    }

    private static boolean shows(View page, String fault) {
        // Titles match exactly; a row with a null title never matches because the comparison
        // starts from fault.
        return rows(page).stream().anyMatch(r -> fault.equals(r.getNvc_title()));
    }

    private static int state(String fault) {
        // get() throws when no request of user 2 carries that title.
        return mine(2).stream().filter(r -> fault.equals(r.getNvc_title())).findFirst().get().getI_state();
    }

    @Test
    public void revokesOpenRequestResendsItAndOpensDetails() {
        publish(2, "1", "无方向");
        HelpRecordActivity a = records(0);
        View open = page(a, PublishFragment.class);
        View revoked = page(a, RevokeFragment.class);
        waitFor("the open request", () -> shows(open, "无方向"));
        // Row 0 is taken to be the new request once the poll above has seen it in the open list.
        clickRow(open, 0, R.id.chexiao);
        // Both conditions are polled together because the revoked list and the open list refresh
        // on their own.
        waitFor("the request revoked", () -> shows(revoked, "无方向") && !shows(open, "无方向"));
        assertEquals(3, state("无方向"));

        // The revoked list also holds the seeded old request, so the resent row is found by its
        // title rather than assumed to be row 0.
        int row = rows(revoked).indexOf(rows(revoked).stream().filter(r -> "无方向".equals(r.getNvc_title())).findFirst().get());
        clickRow(revoked, row, R.id.resend);
        waitFor("the request open again", () -> shows(open, "无方向") && !shows(revoked, "无方向"));
        assertEquals(1, state("无方向"));

        clickRow(open, 0, R.id.help);
        Intent details = started(a);
        // The details screen is built from the intent the row's help button started, then shows
        // the fault title, the seeded plate and a hidden call button.
        RescueDetailsActivity d = Robolectric.buildActivity(RescueDetailsActivity.class, details).setup().get();
        assertEquals("无方向", ((TextView) d.findViewById(R.id.ans_type)).getText().toString());
        assertEquals("冀B12345", ((TextView) d.findViewById(R.id.car_num)).getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.call_iphone).getVisibility());
    }

    @Test
    public void finishesRequestThenDeletesIt() {
        publish(2, "1", "没有离合");
        HelpRecordActivity a = records(0);
        View open = page(a, PublishFragment.class);
        waitFor("the open request", () -> shows(open, "没有离合"));
        clickRow(open, 0, R.id.finish);
        // Finishing is confirmed on the server, where state 2 marks the request as finished,
        // before the finished page is opened.
        waitFor("the request finished", () -> state("没有离合") == 2);

        ((ViewPager) a.findViewById(R.id.vp_collection)).setCurrentItem(2);
        // The page is looked up inside the poll because the finished fragment may only exist after
        // the pager moves to page 2.
        waitFor("the finished list", () -> shows(page(a, FinishsFragment.class), "没有离合"));
        clickRow(page(a, FinishsFragment.class), 0, R.id.delete);
        // The deletion is seen through the success toast, and the next line checks that the server
        // no longer lists the request.
        waitFor("the deletion answered", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(mine(2).stream().noneMatch(r -> "没有离合".equals(r.getNvc_title())));
    }

    @Test
    public void requestOpenForOverThreeHoursMovesToRevoked() {
        // Nothing is published here, so the only request in play is the seeded one, whose age
        // passes three hours.
        HelpRecordActivity a = records(0);
        View revoked = page(a, RevokeFragment.class);
        // State 3 on the server comes first; the open list is then checked not to show the
        // request, and the revoked list is polled until it does.
        waitFor("the old request revoked", () -> state("全车无电") == 3);
        assertFalse(shows(page(a, PublishFragment.class), "全车无电"));
        waitFor("the revoked list", () -> shows(revoked, "全车无电"));
    }

    @Test
    public void publicRecordListsOwnRequestsAndCallsTheNumber() {
        signIn("owner", "123456");
        PublicRecordActivity a = Robolectric.buildActivity(PublicRecordActivity.class).setup().get();
        View root = a.findViewById(R.id.refresh_layout);
        waitFor("the requests", () -> !rows(root).isEmpty());
        // Every request the server lists for user 2 appears as a row, so the count of rows must
        // equal the count the server returns.
        assertEquals(mine(2).size(), rows(root).size());
        assertTrue(rows(root).stream().anyMatch(r -> "全车无电".equals(r.getNvc_title())));

        // The contact button opens a dialog, and only its "拨打" button starts the dial screen.
        clickRow(root, 0, R.id.text_contact);
        clickInDialog("拨打");
        Intent dial = started(a);
        // The intent uses ACTION_DIAL, which opens the dialer with the seeded number instead of
        // placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
        clickRow(root, 0, R.id.help);
        assertEquals(RescueDetailsActivity.class.getName(), started(a).getComponent().getClassName());
    }
}

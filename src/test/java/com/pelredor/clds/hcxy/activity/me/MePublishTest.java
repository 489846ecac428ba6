/*
 * Tests the My publications screen: a ViewPager of five fragments, each listing only the signed-in
 * user's listings of one kind, with edit, delete and details reached from a row. Listings are
 * created first through PublishTest's save helpers, then the screen is built and polled with
 * waitFor. The tab helper switches the pager, runs the main looper so the fragment exists, and
 * returns its adapter's data list; clickFirstRow lays out the repair list so that its first row
 * exists as a view before clicking one of its children. Edits are checked by reading the saved
 * record back from the server, not from the screen.
 */
package com.pelredor.clds.hcxy.activity.me;

import static android.os.Looper.getMainLooper;
import static com.pelredor.clds.hcxy.activity.AccountTest.newAccount;
import static com.pelredor.clds.hcxy.activity.publish.PublishTest.publicApi;
import static com.pelredor.clds.hcxy.activity.publish.PublishTest.saveListing;
import static com.pelredor.clds.hcxy.activity.publish.PublishTest.saveRepair;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.hcxy.AppTestBase;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.publish.PublishMaintainActivity;
import com.pelredor.clds.hcxy.activity.publish.PublishPeiActivity;
import com.pelredor.clds.hcxy.activity.publish.PublishTest;
import com.pelredor.clds.hcxy.activity.web.AutoRepairDetailsActivity;
import com.pelredor.clds.hcxy.fragment.mypublish.LubeFragment;
import com.pelredor.clds.hcxy.fragment.mypublish.MainTainFragment;
import com.pelredor.clds.hcxy.fragment.mypublish.OilgasFragment;
import com.pelredor.clds.hcxy.fragment.mypublish.PeiFragment;
import com.pelredor.clds.hcxy.fragment.mypublish.TyreFragment;
import com.pelredor.clds.hcxy.model.PeiJianModel;
import com.pelredor.clds.hcxy.model.Tain;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** My publications: each tab lists the user's own listings; edit, delete and details from a row. */
public class MePublishTest extends AppTestBase {

    /** Shows the tab and returns the rows its fragment has loaded. */
    private static List<?> tab(MePublishActivity screen, int index, Class<? extends Fragment> type) {
        ((ViewPager) screen.findViewById(R.id.vp_publish)).setCurrentItem(index);
        // Running the queued main-looper work lets the pager create and attach the fragment of the
        // selected page before the fragment manager is searched.
        shadowOf(getMainLooper()).idle();
        // Takes the first attached fragment of the wanted class; its view must already contain a
        // RecyclerView, or list returns null and adapter throws.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return adapter(list(fragment.getView())).getData();
            }
        }
        // Fails the test when no fragment of that class is attached after the switch.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Depth-first search returning the first RecyclerView at or under the view, or null when there
     * is none, including a null view.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof check in the loop condition stops the search at leaf views without
        // casting them.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Assumes every publication list uses BaseQuickAdapter, whose getData exposes the rows the
     * fragment has loaded.
     */
    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** Opens My publications on the repair tab, once its first page has arrived. */
    private static MePublishActivity open() {
        // The pager opens on the repair tab, index 0.
        MePublishActivity screen = Robolectric.buildActivity(MePublishActivity.class).setup().get();
        // Each poll re-selects tab 0 and re-reads its rows until the first page is non-empty.
        waitFor("first page", () -> !tab(screen, 0, MainTainFragment.class).isEmpty());
        return screen;
    }

    /** Clicks the view of the repair tab's first row. */
    private static void clickFirstRow(MePublishActivity screen, int id) {
        // Takes the first RecyclerView found depth-first under the pager, which these tests treat
        // as the repair tab's list.
        RecyclerView list = list(screen.findViewById(R.id.vp_publish));
        // A list with no layout has no child views; measuring and laying it out at 360 by 640
        // makes the first rows exist before getChildAt(0).
        list.measure(0, 0);
        list.layout(0, 0, 360, 640);
        // Clicks the given child of the first row on screen, not of the first adapter item by
        // lookup.
        list.getChildAt(0).findViewById(id).performClick();
    }

    @Test
    public void eachTabListsTheUsersOwnListingsPageByPage() {
        // A fresh account, so the only listings in every tab are the ones saved below.
        newAccount("13900000201", "pw", "1");
        int user = signIn("13900000201", "pw").getUserId();
        // Twelve repairs is more than one page: the first load shows 10, and the rest only come
        // after scrolling.
        for (int i = 1; i <= 12; i++) {
            saveRepair(user, 0, "一类");
        }
        // A repair owned by user 1 must never show on this user's tab, which the owner check below
        // confirms.
        saveRepair(1, 0, "二类");
        // One listing of each other kind, so each of the other four tabs should hold exactly one
        // row.
        saveListing(publicApi()::SaveFixings, 0, "UserId", user + "", "ProductName", "刹车片");
        saveListing(publicApi()::SaveTyreHcxy, 0, "UserId", user + "", "ProductName", "轮胎");
        saveListing(publicApi()::SaveLubeHcxy, 0, "UserId", user + "", "ProductName", "机油");
        saveListing(publicApi()::SaveOilGasCharging, 0, "UserId", user + "", "ProductName", "加油站");
        MePublishActivity screen = open();
        assertEquals(10, tab(screen, 0, MainTainFragment.class).size());
        RecyclerView repairs = list(screen.findViewById(R.id.vp_publish));
        // Scrolling to the last loaded row triggers the next page, bringing the total from 10 to
        // 12.
        repairs.scrollToPosition(adapter(repairs).getItemCount() - 1);
        waitFor("second page", () -> tab(screen, 0, MainTainFragment.class).size() == 12);
        // Every row on the repair tab must belong to the signed-in user.
        for (Object row : tab(screen, 0, MainTainFragment.class)) {
            assertEquals(user, ((Tain) row).getI_ui_identifier());
        }
        // Tabs 1 to 4 hold parts, tyres, lubes and oil and gas, each expected to show the single
        // listing saved above.
        waitFor("parts", () -> tab(screen, 1, PeiFragment.class).size() == 1);
        waitFor("tyres", () -> tab(screen, 2, TyreFragment.class).size() == 1);
        waitFor("lubes", () -> tab(screen, 3, LubeFragment.class).size() == 1);
        waitFor("oil and gas", () -> tab(screen, 4, OilgasFragment.class).size() == 1);
    }

    @Test
    public void editingARepairServiceOpensItFilledInAndSavesTheChange() throws Exception {
        int user = signIn("demo", "123456").getUserId();
        // The id returned by the save is compared later with the edited record's id, so the edit
        // must update this listing rather than create a new one.
        String id = saveRepair(user, 1, "其它");
        MePublishActivity screen = open();
        // The edit button opens the publish screen; the test builds it from the captured intent.
        clickFirstRow(screen, R.id.tv_update);
        Intent started = shadowOf(screen).getNextStartedActivity();
        // The screen must come up in edit mode, titled and filled from the existing listing, with
        // its level, brand and tonnage chips already selected.
        PublishMaintainActivity edit = Robolectric.buildActivity(PublishMaintainActivity.class, started).setup().get();
        assertEquals("编辑维修", ((android.widget.TextView) edit.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("老店", ((android.widget.TextView) edit.findViewById(R.id.xaingqing)).getText().toString());
        // The detail text and chip choices checked here are the values this saveRepair call
        // stores.
        assertTrue(PublishTest.chosen(edit, "其它") && PublishTest.chosen(edit, "东风") && PublishTest.chosen(edit, "10-20吨"));
        PublishTest.tap(edit, "二类");
        PublishTest.save(edit);
        // Reads the stored repairs for the user and takes the first, expected to be the edited
        // one.
        Tain saved = PublishTest.repairs(user).get(0);
        assertEquals(id, saved.getI_ar_identifier() + "");
        assertEquals("二类", saved.getNvc_repair_level());
        // The brand and the other multi-choice field keep their stored comma-terminated values
        // after the edit; only the level changes.
        assertEquals("2,", saved.getNvc_brand());
        assertEquals("1,3,", saved.getNvc_rapst());
        // The edit must keep the listing's single stored image rather than dropping or duplicating
        // it.
        assertEquals(1, PublishTest.images(id, "7"));
    }

    @Test
    public void editingAPartKeepsItsBrandAndDelivery() throws Exception {
        int user = signIn("demo", "123456").getUserId();
        // Saves a part whose fields are given as name/value pairs; the brand, delivery type and
        // price unit set here are the ones asserted after the edit.
        saveListing(publicApi()::SaveFixings, 0, "UserId", user + "", "ProductName", "滤芯", "Price", "30",
                "i_fb_identifier", "3", "PriceUnit", "2", "i_dispatching_type", "2", "nvc_adpater", "1",
                "nvc_car_part", "1", "nvc_model_number", "F1", "nvc_car_model_name", "J6", "nvc_delivery_prompt", "包邮",
                "ProductDetails", "原厂");
        MePublishActivity screen = open();
        List<?> parts = tab(screen, 1, PeiFragment.class);
        waitFor("parts", () -> !parts.isEmpty());
        // Opens the edit screen directly with the part model taken from the tab, the way the
        // screen is expected to receive it.
        PublishPeiActivity edit = Robolectric.buildActivity(PublishPeiActivity.class,
                new Intent().putExtra("model", (PeiJianModel) parts.get(0))).setup().get();
        PublishTest.type(edit, R.id.oilgas_price, "35");
        PublishTest.save(edit);
        // Reads back the user's first part through the list service, filtering by user id and
        // leaving the other filters null.
        PeiJianModel saved = (PeiJianModel) PublishTest.lists().GetFixings(null, null, null, null, true, 1, 10, null,
                null, null, null, null, null, user + "", null, null).blockingFirst().getData().get(0);
        // A zero delta makes the price check exact: 35 after the edit, with brand 3, delivery type
        // 2 and price unit 2 unchanged from the save.
        assertEquals(35, saved.getD_price(), 0);
        assertEquals(3, saved.getI_fb_identifier());
        assertEquals(2, saved.getI_dispatching_type());
        assertEquals(2, saved.getI_price_unit());
    }

    @Test
    public void deletingARowRemovesTheListing() {
        int user = signIn("demo", "123456").getUserId();
        saveRepair(user, 0, "一类");
        // The second repair saved is expected to be the first row, so deleting the first row must
        // remove this one.
        String gone = saveRepair(user, 0, "三类");
        MePublishActivity screen = open();
        int before = tab(screen, 0, MainTainFragment.class).size();
        // Deleting from a row goes straight to the server; the test waits for the success toast
        // and for the list to reload one row shorter.
        clickFirstRow(screen, R.id.tv_delete);
        waitFor("deleted", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("list reloaded", () -> tab(screen, 0, MainTainFragment.class).size() == before - 1);
        // The deleted id must be absent from the user's repairs as read from the server.
        for (Object row : PublishTest.repairs(user)) {
            assertTrue(!gone.equals(((Tain) row).getI_ar_identifier() + ""));
        }
    }

    @Test
    public void aRowOpensTheListingsDetails() {
        int user = signIn("demo", "123456").getUserId();
        String id = saveRepair(user, 0, "一类");
        MePublishActivity screen = open();
        clickFirstRow(screen, R.id.linearlayout);
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(AutoRepairDetailsActivity.class.getName(), started.getComponent().getClassName());
        AutoRepairDetailsActivity details = Robolectric.buildActivity(AutoRepairDetailsActivity.class, started).setup().get();
        WebView page = (WebView) details.findViewById(R.id.goods_detail_webView);
        // The trailing ampersand makes the match exact, so that id 1 does not match a URL carrying
        // followId=12&.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("followId=" + id + "&"));
    }
}

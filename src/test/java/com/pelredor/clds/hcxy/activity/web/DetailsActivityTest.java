/*
 * Drives each web details activity through Robolectric and checks follow, call, share and feedback
 * on it. Each page is opened with an intent whose "userId" extra is the publisher and whose
 * "followId" extra is the item. Results are read from three places: the URL the WebView last
 * loaded, the "jslisten" object that the tests call in the page's place, and the server's follow
 * record read through IsFollow. The follow state is checked both on the server and by the toolbar
 * follow view's selected state. Every helper runs the main looper after acting, so posted work
 * such as toasts and started activities is done before the asserts.
 */
package com.pelredor.clds.hcxy.activity.web;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.AppTestBase;
import com.pelredor.clds.hcxy.MainBottomActivity;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.LoginActivity;
import com.pelredor.clds.hcxy.activity.me.FeedbackActivity;
import com.pelredor.fastlibrary.FastApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


/** The details pages of a result of each kind and of a company: page, follow, call, share, feedback, popup. */
public class DetailsActivityTest extends AppTestBase {

    /**
     * Runs every task queued on the main looper, so callbacks that network responses or handlers
     * posted have finished before the next check.
     */
    static void settle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Taps, then idles the looper, so the tap's posted effects happen before the caller reads any
     * state.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Builds the activity through create, start and resume with the publisher and item extras,
     * then settles so the first page load and any follow lookup end. For example, open(type, 99,
     * 5) opens item 5 of publisher 99, which is someone else's item when user 1 is signed in.
     */
    static <T extends Activity> T open(Class<T> type, int publisher, int item) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("userId", publisher).putExtra("followId", item);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * The shadow keeps only the latest loadUrl argument, so after the activity evaluates a
     * "javascript:" call, that call replaces the page address here.
     */
    static String lastUrl(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.goods_detail_webView)).getLastLoadedUrl();
    }

    /**
     * Returns the object the activity registered under "jslisten"; the tests cast it to that
     * activity's JavascriptInterface class and call its methods as the page's script would.
     */
    static Object page(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.goods_detail_webView)).getJavascriptInterface("jslisten");
    }

    /**
     * Asks the server, through the app's own Retrofit client and synchronously via blockingFirst,
     * whether user "1" follows the item under the given type; the data "0" means no follow. The
     * type is "4" for repair and "7" for oil and gas, and the kinds table gives the rest.
     */
    static String followOf(String item, String type) {
        return FastApp.getRetrofit().create(Apis.DeleteService.class).IsFollow("1", item, "hcxy", type).blockingFirst().getData();
    }

    /**
     * Each call taps share, which shows the popup anew, and then searches the latest popup window,
     * so the entry returned always belongs to the newest popup.
     */
    static View popupEntry(Activity activity, int id) {
        click(activity.findViewById(R.id.toolbar_share));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void repairDetailsFollowUnfollowCallShareFeedbackAndPopupTabs() {
        signIn("demo", "123456");
        AutoRepairDetailsActivity details = open(AutoRepairDetailsActivity.class, 99, 5);
        // With user 1 signed in, the URL carries loginUserId=1 and isShare=true, and the followId
        // comes from the intent.
        assertEquals("http://app.example/Web/AutoRepairDetails?SourceNum=hcxy&mapx=118.18&mapy=39.63&followId=5&loginUserId=1&isShare=true",
                lastUrl(details));

        View follow = details.findViewById(R.id.toolbar_follow);
        click(follow);
        // Settles once more, so that work posted while the first round ran also finishes before
        // the checks.
        settle();
        assertTrue(follow.isSelected());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The server now holds a follow of item 5 under type "4".
        assertNotEquals("0", followOf("5", "4"));
        // A tap on the already selected follow view unfollows, and the record returns to "0".
        click(follow);
        settle();
        assertFalse(follow.isSelected());
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals("0", followOf("5", "4"));

        // call: the page answers getPhone() through the jslisten interface
        click(details.findViewById(R.id.rl_zixun));
        // The call area does not dial by itself. It asks the page for the number by evaluating
        // getPhone().
        assertEquals("javascript:getPhone()", lastUrl(details));
        ((AutoRepairDetailsActivity.JavascriptInterface) page(details)).toPhone("13800000000", "1");
        // Runs whatever the toPhone call posted to the main thread before the started activity is
        // read.
        shadowOf(getMainLooper()).idle();
        Intent dial = shadowOf(details).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in. It places no call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());

        // share: the popup's entry asks the page, whose answer opens the share
        click(popupEntry(details, R.id.tv_4));
        assertEquals("javascript:ShareAutoRepairDetail()", lastUrl(details));
        ((AutoRepairDetailsActivity.JavascriptInterface) page(details)).ShareDetail(5, "示范汽修厂", "发动机维修", "", "");
        shadowOf(getMainLooper()).idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // tv_3 opens feedback, and the item id 5 travels as the string extra "sourceNum".
        click(popupEntry(details, R.id.tv_3));
        Intent feedback = shadowOf(details).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("5", feedback.getStringExtra("sourceNum"));

        // tv_2's intent is fed to a new MainBottomActivity, which shows that it selects the "me"
        // tab.
        click(popupEntry(details, R.id.tv_2));
        Intent me = shadowOf(details).getNextStartedActivity();
        MainBottomActivity main = Robolectric.buildActivity(MainBottomActivity.class, me).setup().get();
        assertTrue(((RadioButton) main.findViewById(R.id.tab_me)).isChecked());
        // tv_1 starts the main screen with "current" 0 and also finishes the details page.
        click(popupEntry(details, R.id.tv_1));
        assertEquals(0, shadowOf(details).getNextStartedActivity().getIntExtra("current", -1));
        assertTrue(details.isFinishing());
    }

    @Test
    public void followNeedsSignInAndNotOnesOwnRepair() {
        AutoRepairDetailsActivity signedOut = open(AutoRepairDetailsActivity.class, 1, 5);
        // When signed out, loginUserId is empty and there is no isShare parameter, and followId
        // comes last.
        assertEquals("http://app.example/Web/AutoRepairDetails?SourceNum=hcxy&mapx=118.18&mapy=39.63&loginUserId=&followId=5",
                lastUrl(signedOut));
        click(signedOut.findViewById(R.id.toolbar_follow));
        // When signed out, a follow tap goes to LoginActivity and leaves the server untouched.
        assertEquals(LoginActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());

        signIn("demo", "123456");
        // The publisher id 1 equals the signed-in user, whose id shows as loginUserId=1, so the
        // item is the user's own and cannot be followed.
        AutoRepairDetailsActivity own = open(AutoRepairDetailsActivity.class, 1, 5);
        click(own.findViewById(R.id.toolbar_follow));
        settle();
        assertEquals("不能收藏自己", ShadowToast.getTextOfLatestToast());
        assertEquals("0", followOf("5", "4"));
    }

    /** A guest sent to sign in by follow comes back to the page and can follow at once. */
    @Test
    public void oilGasFollowWorksAfterSigningInFromThePage() {
        // The controller is kept so the test can later drive the lifecycle the way returning from
        // the login screen would.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OilGasChargingDetailsActivity.class)
                .putExtra("userId", 99).putExtra("followId", 3);
        ActivityController<OilGasChargingDetailsActivity> controller =
                Robolectric.buildActivity(OilGasChargingDetailsActivity.class, intent).setup();
        settle();
        OilGasChargingDetailsActivity details = controller.get();
        click(details.findViewById(R.id.toolbar_follow));
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        signIn("demo", "123456");
        // The activity is not rebuilt, so it has to read the new sign-in state during restart or
        // resume for the follow below to succeed.
        controller.pause().stop().restart().start().resume();
        settle();
        View follow = details.findViewById(R.id.toolbar_follow);
        click(follow);
        settle();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(follow.isSelected());
        // Oil and gas follows are stored under type "7", as in the kinds table.
        assertNotEquals("0", followOf("3", "7"));
    }

    /** Each kind's page, follow under its own type, the follow shown when the page opens again, and unfollow. */
    @Test
    public void otherKindsFollowShowsOnReopenAndUnfollows() {
        signIn("demo", "123456");
        // Each row gives the activity class, the expected URL prefix and the follow type. The lube
        // page is served from a different host.
        Object[][] kinds = {
                {TyreHcxyDetailsActivity.class, "http://app.example/Web/TyreHcxyDetails?", "5"},
                {LubeHcxyDetailsActivity.class, "http://app-server.example/Web/LubeHcxyDetails?", "6"},
                {OilGasChargingDetailsActivity.class, "http://app.example/Web/OilGasChargingDetails?", "7"},
                {PeiDetailsActivity.class, "http://app.example/Web/FixingsDetails?", "8"}};
        for (Object[] kind : kinds) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) kind[0];
            Activity details = open(type, 99, 7);
            // The URL is passed as the message, so a failing check shows the address that was
            // actually loaded.
            assertTrue(lastUrl(details), lastUrl(details).startsWith((String) kind[1]) && lastUrl(details).contains("&followId=7&loginUserId=1"));
            click(details.findViewById(R.id.toolbar_follow));
            settle();
            assertNotEquals(type.getSimpleName(), "0", followOf("7", (String) kind[2]));

            // A fresh instance reads the follow from the server, so its follow view must already
            // be selected.
            Activity again = open(type, 99, 7);
            View follow = again.findViewById(R.id.toolbar_follow);
            assertTrue(type.getSimpleName(), follow.isSelected());
            click(follow);
            settle();
            // Unfollowing from the reopened page clears the server record for this kind's type.
            assertEquals(type.getSimpleName(), "0", followOf("7", (String) kind[2]));
            assertFalse(follow.isSelected());
        }
    }

    @Test
    public void companyPageSharesAndOpensItsListings() {
        signIn("demo", "123456");
        // The company page takes companyName and a string loginUserId instead of followId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyDetailsActivity.class)
                .putExtra("userId", 1).putExtra("companyName", "示范汽修厂").putExtra("loginUserId", "1");
        CompanyDetailsActivity company = Robolectric.buildActivity(CompanyDetailsActivity.class, intent).setup().get();
        // isShare is empty here and userId comes last.
        assertEquals("http://app.company.example/Web/CompanyDetails?mapx=118.18&mapy=39.63&loginUserId=1&isShare=&userId=1",
                lastUrl(company));
        // the first commit hides the follow control of a company page
        assertEquals(View.GONE, company.findViewById(R.id.toolbar_follow).getVisibility());

        // On a company page the share button asks the page directly, without the popup.
        click(company.findViewById(R.id.toolbar_share));
        assertEquals("javascript:ShareCompanyDetails()", lastUrl(company));
        CompanyDetailsActivity.JavascriptInterface js = (CompanyDetailsActivity.JavascriptInterface) page(company);
        js.ShareCompanyDetails("1", "示范汽修厂", "运河区解放路1号", "");
        shadowOf(getMainLooper()).idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // The "3" passed here arrives as the int extra followId 3, so the string is parsed. With
        // these arguments the listing opens in PeiDetailsActivity.
        js.toResoure("", "3", "1", "5");
        shadowOf(getMainLooper()).idle();
        Intent parts = shadowOf(company).getNextStartedActivity();
        assertEquals(PeiDetailsActivity.class.getName(), parts.getComponent().getClassName());
        assertEquals(3, parts.getIntExtra("followId", 0));
    }
}

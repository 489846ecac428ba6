/*
 * Tests the rescue-request form on MainBottomActivity's tab 2 for the seeded owners, checking both
 * the screens it opens and the records it stores. A request counts as open while its i_state is 1,
 * and changing its state to "2" through ChangeMyRescueHcxyState stops it counting toward the cap
 * of ten. Each test signs in before building the activity, so the tab loads that user's car and
 * open count. Loading is asynchronous, which is why every screen value is awaited with waitFor
 * before it is used.
 */
package com.pelredor.clds.hcxy.fragment.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hhl.library.FlowTagLayout;
import com.pelredor.clds.hcxy.MainBottomActivity;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.help.RescueTestBase;
import com.pelredor.clds.hcxy.activity.me.AddCarActivity;
import com.pelredor.clds.hcxy.activity.publish.PublishRescueSuccessActivity;
import com.pelredor.clds.hcxy.model.MyCar;
import com.pelredor.clds.hcxy.model.RescueInfor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A car owner asks for help on the rescue tab (HelpFragment). Seed: owner (id 2, car 冀B12345), owner2 (id 3, no car). */
public class HelpFragmentTest extends RescueTestBase {

    /**
     * Signs in first, so that creation loads this user's data. The "current" extra 2 selects the
     * rescue tab.
     */
    private static ActivityController<MainBottomActivity> rescueTab(String name) {
        signIn(name, "123456");
        return Robolectric.buildActivity(MainBottomActivity.class, new Intent().putExtra("current", 2)).setup();
    }

    /**
     * Counts this user's requests whose state is 1. For example, three requests in state 1 and one
     * in state 2 give 3.
     */
    private static long open(int userId) {
        return mine(userId).stream().filter(r -> r.getI_state() == 1).count();
    }

    @Test
    public void publishesRequestForPickedCarAndFaultAtTheDevicePosition() {
        // The position properties are set only while the activity is created and are cleared in
        // finally, so later tests never see them, even if the build throws.
        System.setProperty("location.latitude", "38.04");
        System.setProperty("location.longitude", "114.51");
        MainBottomActivity a;
        try {
            a = rescueTab("owner").get(); // the map tab is never opened
        } finally {
            System.clearProperty("location.latitude");
            System.clearProperty("location.longitude");
        }
        TextView car = a.findViewById(R.id.car_name);
        // The default car arrives asynchronously, so the test waits for its label before tapping
        // it.
        waitFor("the default car", () -> car.getText().toString().equals("当前车辆：冀B12345"));
        click(car);
        // The car tap opens a picker dialog, and "完 成" confirms the car that is shown.
        clickInDialog("完 成");
        FlowTagLayout faults = a.findViewById(R.id.help_flow_layout);
        // The fault at child 12 is the one whose title the checks below expect.
        click(faults.getChildAt(12));
        // the picked fault looks unlike the others
        assertNotEquals(((TextView) faults.getChildAt(0).findViewById(R.id.textview)).getCurrentTextColor(),
                ((TextView) faults.getChildAt(12).findViewById(R.id.textview)).getCurrentTextColor());
        ((EditText) a.findViewById(R.id.miaoshu)).setText("高速上爆胎");
        click(a.findViewById(R.id.save_miaoshu));
        // Lets the publish response run and start the success screen before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent success = started(a);
        assertEquals(PublishRescueSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("车轮爆胎", success.getStringExtra("FailureCause"));
        assertEquals("冀B12345", ((MyCar) success.getSerializableExtra("car")).getNvc_car_plate_number());
        // The first of user 2's requests is taken as the one just published.
        RescueInfor saved = mine(2).get(0);
        assertEquals("车轮爆胎", saved.getNvc_title());
        assertEquals("高速上爆胎", saved.getNvc_describe());
        assertEquals("冀B12345", saved.getNvc_car_plate_number());
        assertEquals(1, saved.getI_state());
        // The map x holds the longitude and the map y the latitude. Both are stored as strings and
        // compared within 1e-9.
        assertEquals(114.51, Double.parseDouble(saved.getNvc_baidu_map_x()), 1e-9);
        assertEquals(38.04, Double.parseDouble(saved.getNvc_baidu_map_y()), 1e-9);
    }

    @Test
    public void userWithoutCarAddsOneThroughAddCarActivity() {
        MainBottomActivity a = rescueTab("owner2").get();
        TextView car = a.findViewById(R.id.car_name);
        waitFor("no car", () -> car.getText().toString().equals("请添加车辆"));
        // Without a car, publishing is refused before any fault check.
        click(a.findViewById(R.id.save_miaoshu));
        assertEquals("请先添加车辆", ShadowToast.getTextOfLatestToast());

        click(car);
        // When the user has no car, tapping the car label opens AddCarActivity.
        Intent add = started(a);
        AddCarActivity form = Robolectric.buildActivity(AddCarActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.thing_name)).setText("冀B54321");
        // Each of the three rows opens a new picker. Waiting until the latest dialog differs from
        // the previous one keeps clickInDialog from confirming the old picker again.
        for (int row : new int[]{R.id.xuanze_pinpai, R.id.xuanze_zaizhong, R.id.xuanze_chechang}) {
            Dialog before = ShadowDialog.getLatestDialog();
            click(form.findViewById(row));
            waitFor("a picker", () -> ShadowDialog.getLatestDialog() != before);
            clickInDialog("完 成");
        }
        click(form.findViewById(R.id.save_miaoshu));
        waitFor("the car saved", form::isFinishing);
        // The form finishes with result code 1004 after saving.
        assertEquals(1004, shadowOf(form).getResultCode());

        // Hands the form's result back to the main activity under the original request intent, as
        // the system would on return.
        shadowOf(a).receiveResult(add, 1004, shadowOf(form).getResultIntent());
        waitFor("the new car", () -> car.getText().toString().equals("当前车辆：冀B54321"));
        click(a.findViewById(R.id.save_miaoshu));
        // The refusal is now for the missing fault type, which shows that the car check passed.
        assertEquals("请选择故障类型", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void capCountsOnlyOpenRequests() {
        // Tops user 2 up to exactly ten open requests from whatever the seed holds. With 3 open,
        // it publishes 7, and with ten or more, it publishes none.
        for (long i = open(2); i < 10; i++) {
            publish(2, "1", "其他");
        }
        ActivityController<MainBottomActivity> c = rescueTab("owner");
        MainBottomActivity a = c.get();
        TextView count = a.findViewById(R.id.msg_text);
        waitFor("ten open requests", () -> count.getText().toString().equals("有10条救援信息发布中"));
        TextView car = a.findViewById(R.id.car_name);
        waitFor("the car", () -> car.getText().toString().equals("当前车辆：冀B12345"));
        click(((FlowTagLayout) a.findViewById(R.id.help_flow_layout)).getChildAt(0));
        click(a.findViewById(R.id.save_miaoshu));
        // At ten open requests the publish is refused, and the count is still 10 afterwards.
        assertEquals("已达到发布上限，请撤销已发布的救援信息再尝试。", ShadowToast.getTextOfLatestToast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(10, open(2));

        // finished requests don't count
        for (RescueInfor r : mine(2)) {
            // State "2" ends each request. blockingFirst waits for the server before the screen
            // reloads.
            help().ChangeMyRescueHcxyState(r.getI_rh_identifier() + "", "2").blockingFirst();
        }
        // Pausing and resuming makes the tab reload its open count.
        c.pause().resume();
        waitFor("no open request", () -> count.getText().toString().equals("有0条救援信息发布中"));
        click(a.findViewById(R.id.save_miaoshu));
        // With no open requests the publish goes through and leaves exactly one open.
        assertEquals(PublishRescueSuccessActivity.class.getName(), started(a).getComponent().getClassName());
        assertEquals(1, open(2));
    }

    @Test
    public void bannerShowsAgainWhenAPublishFollowsZeroOpenRequests() {
        for (RescueInfor r : mine(2)) {
            help().ChangeMyRescueHcxyState(r.getI_rh_identifier() + "", "2").blockingFirst();
        }
        ActivityController<MainBottomActivity> c = rescueTab("owner");
        MainBottomActivity a = c.get();
        View banner = a.findViewById(R.id.click_msg);
        // With zero open requests the banner is hidden.
        waitFor("the banner hidden at zero", () -> banner.getVisibility() == View.GONE);
        TextView car = a.findViewById(R.id.car_name);
        waitFor("the car", () -> car.getText().toString().equals("当前车辆：冀B12345"));
        click(((FlowTagLayout) a.findViewById(R.id.help_flow_layout)).getChildAt(0));
        click(a.findViewById(R.id.save_miaoshu));
        assertEquals(PublishRescueSuccessActivity.class.getName(), started(a).getComponent().getClassName());

        c.pause().resume(); // back from the success screen
        TextView count = a.findViewById(R.id.msg_text);
        waitFor("one open request", () -> count.getText().toString().equals("有1条救援信息发布中"));
        // A count that rises above zero must bring the hidden banner back.
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}

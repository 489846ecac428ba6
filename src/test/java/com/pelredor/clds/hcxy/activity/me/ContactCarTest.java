/*
 * Drives the contact list and form and the car list and form in Robolectric. Each form is built
 * from the intent its list screen started, and it saves by finishing. The list screen is then
 * restarted through restart so that it shows the change, and its adapter rows are polled with
 * rows. Row buttons are reached with row, which lays the list out first so view holders exist, and
 * confirmation dialogs are answered with clickInDialog.
 */
package com.pelredor.clds.hcxy.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.AppTestBase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.publish.PublishTest;
import com.pelredor.clds.hcxy.model.Contact;
import com.pelredor.clds.hcxy.model.MyCar;
import com.pelredor.fastlibrary.FastApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Contacts (ContactListActivity, ContactWayActivity) and cars (MyCarActivity, AddCarActivity). */
public class ContactCarTest extends AppTestBase {

    /** The child view of the list row at this position, after the list is laid out. */
    static View row(RecyclerView list, int position, int id) {
        // Measuring and laying out at a fixed 1080 by 4000 pixels makes the list bind view
        // holders; a row that falls outside that height has no holder and gives a null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static RecyclerView list(Activity activity) {
        // The first RecyclerView found depth first in the window is used.
        return find(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    static <T extends View> T find(View view, Class<T> type) {
        // The view itself is checked before its children, and the first match wins.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> rows(Activity activity) {
        // The adapter data is cast to whatever element type the caller expects, and a wrong type
        // fails only when an element is used.
        return (List<T>) ((com.chad.library.adapter.base.BaseQuickAdapter) list(activity).getAdapter()).getData();
    }

    static String toast() {
        // The main looper is idled first so that a toast posted by the click has been shown.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    static void restart(ActivityController<?> controller) {
        // The full pause, stop and restart sequence gives the screen the same lifecycle calls it
        // gets when a form closes over it.
        controller.pause().stop().restart().start().resume();
    }

    @Test
    public void addEditDeleteAndChooseFirstContact() {
        signIn("demo", "123456");
        ActivityController<ContactListActivity> controller = Robolectric.buildActivity(ContactListActivity.class).setup();
        ContactListActivity screen = controller.get();
        // The toolbar's right text opens the add form.
        screen.findViewById(R.id.toolbar_right_text).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        ContactWayActivity form = Robolectric.buildActivity(ContactWayActivity.class, add).setup().get();
        // Saving an empty form prompts for the contact person first, then for the phone number.
        form.findViewById(R.id.save_person).performClick();
        assertEquals("请输入联系人", toast());
        ((EditText) form.findViewById(R.id.contact_person_c)).setText("张三");
        form.findViewById(R.id.save_person).performClick();
        assertEquals("请输入手机号码", toast());
        ((EditText) form.findViewById(R.id.input_phone)).setText("13900000001");
        form.findViewById(R.id.save_person).performClick();
        // A saved contact shows as the form finishing.
        waitFor("first contact saved", form::isFinishing);
        // a second contact, then the list shows both after coming back
        form = Robolectric.buildActivity(ContactWayActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.contact_person_c)).setText("李四");
        ((EditText) form.findViewById(R.id.input_phone)).setText("13900000002");
        // The second contact is saved through a new form built from the same add intent.
        form.findViewById(R.id.save_person).performClick();
        waitFor("second contact saved", form::isFinishing);
        restart(controller);
        waitFor("two contacts listed", () -> rows(screen).size() == 2);
        List<Contact> contacts = rows(screen);
        // The contact saved first is flagged as the first contact.
        assertTrue(contacts.get(0).isIsFirstContact());
        // Deleting the first contact is refused with a toast and no dialog.
        row(list(screen), 0, R.id.tv_delete).performClick();
        assertEquals("第一联系人不能删除", toast());

        // edit the second one
        row(list(screen), 1, R.id.tv_update).performClick();
        // The edit button starts the form with the chosen contact, whose fields are filled in when
        // it opens.
        Intent edit = shadowOf(screen).getNextStartedActivity();
        form = Robolectric.buildActivity(ContactWayActivity.class, edit).setup().get();
        assertEquals("李四", ((EditText) form.findViewById(R.id.contact_person_c)).getText().toString());
        ((EditText) form.findViewById(R.id.input_work)).setText("经理");
        form.findViewById(R.id.save_person).performClick();
        waitFor("contact edited", form::isFinishing);
        restart(controller);
        // Both the row count and the new post are polled, because the list may refresh in steps.
        waitFor("edit listed", () -> rows(screen).size() == 2 && "经理".equals(((Contact) rows(screen).get(1)).getContactPost()));

        // make it the first contact, then delete the other
        row(list(screen), 1, R.id.first_person).performClick();
        // The rows keep their order: the contact at index 1 now carries the first-contact flag.
        waitFor("first contact moved", () -> rows(screen).size() == 2 && ((Contact) rows(screen).get(1)).isIsFirstContact());
        // Row 0 is no longer the first contact, so its delete asks for confirmation.
        row(list(screen), 0, R.id.tv_delete).performClick();
        clickInDialog("确定");
        waitFor("contact deleted", () -> rows(screen).size() == 1);
        // The contact left is the one made first.
        assertEquals("李四", ((Contact) rows(screen).get(0)).getContactPerson());
    }

    @Test
    public void addEditDefaultAndDeleteCars() {
        signIn("demo", "123456");
        ActivityController<MyCarActivity> controller = Robolectric.buildActivity(MyCarActivity.class).setup();
        MyCarActivity screen = controller.get();
        // The list's first load has to end before the add form is opened.
        waitFor("empty car list", () -> screen.sixRefreshLayout.isRefreshing() == false);
        screen.findViewById(R.id.toolbar_right).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        AddCarActivity form = Robolectric.buildActivity(AddCarActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.thing_name)).setText("冀A12345");
        // With only a plate filled in, saving is stopped by the brand prompt.
        form.findViewById(R.id.save_miaoshu).performClick();
        assertEquals("请选择品牌", toast());
        // Each picker is opened, the test waits until a new dialog replaces the previously latest
        // one, and then accepts its default row.
        for (int id : new int[] {R.id.xuanze_pinpai, R.id.xuanze_zaizhong, R.id.xuanze_chechang}) {
            Dialog before = ShadowDialog.getLatestDialog();
            form.findViewById(id).performClick();
            waitFor("picker", () -> ShadowDialog.getLatestDialog() != before);
            clickInDialog("完 成");
        }
        // The brand picker's default choice is "解放".
        assertEquals("解放", ((TextView) form.findViewById(R.id.pinpai_text_view)).getText().toString());
        form.findViewById(R.id.save_miaoshu).performClick();
        // A final copy is needed because form is reassigned below and the lambda cannot capture
        // it.
        AddCarActivity saved = form;
        waitFor("car saved", saved::isFinishing);
        // The saved form finishes with result code 1004.
        assertEquals(1004, shadowOf(form).getResultCode());

        form = Robolectric.buildActivity(AddCarActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.thing_name)).setText("冀B54321");
        for (int id : new int[] {R.id.xuanze_pinpai, R.id.xuanze_zaizhong, R.id.xuanze_chechang}) {
            Dialog before = ShadowDialog.getLatestDialog();
            form.findViewById(id).performClick();
            waitFor("picker", () -> ShadowDialog.getLatestDialog() != before);
            clickInDialog("完 成");
        }
        form.findViewById(R.id.save_miaoshu).performClick();
        // Again a final copy, so the lambda can capture the form.
        AddCarActivity second = form;
        waitFor("second car saved", second::isFinishing);
        restart(controller);
        waitFor("two cars", () -> rows(screen).size() == 2);
        // newest first: the second car is row 0, the first (default) row 1
        assertTrue(((MyCar) rows(screen).get(1)).is_default());
        // The default car cannot be deleted, as its toast shows.
        row(list(screen), 1, R.id.tv_delete).performClick();
        assertEquals("默认车辆无法删除", toast());

        row(list(screen), 0, R.id.tv_update).performClick();
        // The edit form is built from the intent that row 0's edit button started, and only its
        // plate is changed.
        form = Robolectric.buildActivity(AddCarActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.thing_name)).setText("冀B99999");
        form.findViewById(R.id.save_miaoshu).performClick();
        // Again a final copy, so the lambda can capture the form.
        AddCarActivity edited = form;
        waitFor("car edited", edited::isFinishing);
        restart(controller);
        // The edited car stays at row 0.
        waitFor("edit listed", () -> rows(screen).size() == 2 && "冀B99999".equals(((MyCar) rows(screen).get(0)).getNvc_car_plate_number()));

        // Making row 0 the default lets the former default at row 1 be deleted after confirmation.
        row(list(screen), 0, R.id.default_car).performClick();
        waitFor("default moved", () -> rows(screen).size() == 2 && ((MyCar) rows(screen).get(0)).is_default());
        row(list(screen), 1, R.id.tv_delete).performClick();
        clickInDialog("确定");
        waitFor("car deleted", () -> rows(screen).size() == 1);
    }

    @Test
    public void carsPastTheFirstPageLoadWhenScrolledTo() {
        // The user id is needed as the UserId field of each saved car.
        int user = signIn("owner2", "123456").getUserId();
        // Twelve cars with plates 冀A10011 to 冀A10022 (10010 plus i for i from 1 to 12) give one
        // page of ten and a second page of two.
        for (int i = 1; i <= 12; i++) { // as AddCarActivity saves a car
            PublishTest.saveListing(FastApp.getRetrofit().create(Apis.HelpService.class)::AddCarHcxy, 0,
                    "UserId", user + "", "CarPlateNumber", "冀A" + (10010 + i), "CarBrandId", "1");
        }
        MyCarActivity screen = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        // The first load stops at ten rows.
        waitFor("first page", () -> rows(screen).size() == 10);
        // Scrolling to position 10 makes the list load its next page.
        list(screen).scrollToPosition(10);
        // The poll accepts twelve rows or more, so a duplicated page would still reach the
        // assertion below and fail there.
        waitFor("second page", () -> rows(screen).size() >= 12);
        List<String> plates = new ArrayList<>();
        for (Object car : rows(screen)) {
            plates.add(((MyCar) car).getNvc_car_plate_number());
        }
        // newest first, each car once
        assertEquals("[冀A10022, 冀A10021, 冀A10020, 冀A10019, 冀A10018, 冀A10017, 冀A10016, 冀A10015, 冀A10014, "
                + "冀A10013, 冀A10012, 冀A10011]", plates.toString());
    }
}

/*
 * Tests the company profile, introduction and album screens, the collection and footprint lists,
 * one-off feedback and the share and call entries of the me page, each against the live backend.
 * Screens are driven through click, which runs the main looper after every tap, and results are
 * checked by reading the user record back through userInfo or through the list services.
 * pickPicture writes a real PNG to shared storage and drives the picture picker end to end, then
 * hands its result back to the screen that opened it, so the screen's own upload path runs. The
 * profile test also captures RxJava errors raised after the screen has been destroyed.
 */
package com.pelredor.clds.hcxy.activity.me;

import static android.os.Looper.getMainLooper;
import static com.pelredor.clds.hcxy.activity.me.ContactCarTest.find;
import static com.pelredor.clds.hcxy.activity.me.ContactCarTest.row;
import static com.pelredor.clds.hcxy.activity.me.ContactCarTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.AppTestBase;
import com.pelredor.clds.hcxy.MainBottomActivity;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.activity.FeedOneBackActivity;
import com.pelredor.clds.hcxy.activity.publish.PublishTest;
import com.pelredor.clds.hcxy.activity.web.AutoRepairDetailsActivity;
import com.pelredor.clds.hcxy.activity.web.CompanyDetailsActivity;
import com.pelredor.clds.hcxy.model.Users;
import com.pelredor.fastlibrary.FastApp;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;

/** Company profile, introduction and album; collections, footprints, one-off feedback; share and call. */
public class ProfileTest extends AppTestBase {

    /**
     * Tests tap the same control twice in a row, as in the hot-city checks, so the looper must run
     * between taps or the second one would be dropped.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle(); // ButterKnife takes the next tap once the looper ran
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads the demo account's record from the server; the first entry of the returned list is the
     * user.
     */
    static Users userInfo() {
        return FastApp.getRetrofit().create(Apis.GetService.class).GetUserInfo("1", "demo", "hcxy").blockingFirst().getData().get(0);
    }

    /** Puts a new PNG in the shared Pictures folder, chooses the album in the screen's sheet and ticks it in the picker. */
    static void pickPicture(Activity screen) throws Exception {
        // The caller must already have opened the screen's picture sheet dialog, because the album
        // entry is clicked in the latest dialog below.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The nanoTime suffix gives each call a new file name, so repeated picks never overwrite
        // an earlier picture.
        File file = new File(dir, "profile" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Dated an hour ahead so the new file is later than anything else already in the folder.
        file.setLastModified(System.currentTimeMillis() + 3_600_000L);
        // Position 1 of the sheet's list is the album entry; the click must start the picker for a
        // result.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, 1, 1);
        // The picker is built from the very intent the screen started, so it keeps the screen's
        // selection limits.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        PictureSelectorActivity selector = Robolectric.buildActivity(PictureSelectorActivity.class, started.intent).setup().get();
        ((AdapterView<?>) find(selector.getWindow().getDecorView(), GridView.class)).performItemClick(null, 1, 1);
        // The done button's label carries the selection count and the screen's limit from
        // picture_max; with a limit of 1 it reads 完成(1/1).
        PublishTest.tap(selector, "完成(1/" + started.intent.getIntExtra("picture_max", 0) + ")");
        // Hands the picker's result code and data to the screen as its activity result, which
        // starts the screen's upload.
        shadowOf(screen).receiveResult(started.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    @Test
    public void companyProfileSavesNameLogoAndBusinessArea() throws Exception {
        signIn("demo", "123456");
        String oldLogo = userInfo().getCompanyLogo();
        // The controller is kept so the screen can later be paused, stopped and destroyed as a
        // finished activity would be.
        ActivityController<DocumentActivity> controller = Robolectric.buildActivity(DocumentActivity.class).setup();
        DocumentActivity screen = controller.get();
        // Waits until the stored company name has reached the name field before editing it.
        waitFor("profile", () -> text(screen, R.id.company).equals("示范汽修厂"));
        ((EditText) screen.findViewById(R.id.company)).setText("");
        // Saving with an empty name must stop at the name prompt; the second attempt clears the
        // address to check the address prompt in turn.
        click(screen, R.id.save_company);
        assertEquals("请填写企业名称", toast());
        ((EditText) screen.findViewById(R.id.company)).setText("示范汽修厂");
        ((EditText) screen.findViewById(R.id.input_diqu)).setText("");
        click(screen, R.id.save_company);
        assertEquals("请填写详细地址", toast());

        // business area: a hot city saved on AddressActivity shows when it closes
        click(screen, R.id.marketing_address);
        // The area screen is started for a result; the test builds it from that intent.
        AddressActivity area = Robolectric.buildActivity(AddressActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        waitFor("hot cities", () -> area.hotCityRecycle.getAdapter() != null && area.hotCityRecycle.getAdapter().getItemCount() > 0);
        // The hot-city list gets a size so its first row holds a view to click.
        area.hotCityRecycle.measure(0, 0);
        area.hotCityRecycle.layout(0, 0, 1080, 1000);
        TextView city = (TextView) area.hotCityRecycle.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.grade_item_view);
        click(city);
        click(area, R.id.btn_sure);
        waitFor("area saved", area::isFinishing);
        // Once the area screen finishes, the profile shows the chosen city and the server's
        // business area holds it.
        waitFor("area shown", () -> text(screen, R.id.marketing_text).contains(city.getText()));
        assertTrue(userInfo().getBusinessArea().contains(city.getText()));

        // The logo tap opens the picture sheet that pickPicture expects.
        click(screen, R.id.logo);
        pickPicture(screen);
        ((EditText) screen.findViewById(R.id.company)).setText("新示范汽修厂");
        ((EditText) screen.findViewById(R.id.input_diqu)).setText("运河区解放路2号");
        // A plain performClick, without idling, so the loop below can run the queued tasks one at
        // a time.
        screen.findViewById(R.id.save_company).performClick();
        // At most ten tasks are run; the save must finish the screen within them, while the logo
        // upload is still pending.
        for (int i = 0; i < 10 && !screen.isFinishing(); i++) {
            shadowOf(getMainLooper()).runOneTask(); // up to the save's answer, leaving the rest queued
        }
        assertTrue(screen.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Installed before the screen is destroyed, so any error raised by the late upload reply
        // is collected instead of thrown.
        ArrayList<Throwable> crashes = new ArrayList<>(); // on a phone, each would end the app
        RxJavaPlugins.setErrorHandler(crashes::add);
        controller.pause().stop().destroy(); // as a phone does after finish; the logo upload's answer comes later
        // The logo counts as uploaded once the stored logo differs from the one read before the
        // test.
        waitFor("logo uploaded", () -> !userInfo().getCompanyLogo().equals(oldLogo));
        Users saved = userInfo();
        assertEquals("新示范汽修厂", saved.getCompanyName());
        assertEquals("运河区解放路2号", saved.getDetailAddress());
        assertTrue(saved.getCompanyLogo().startsWith("http://api.example/Upload/"));
        // Runs what is left on the looper after the destroy, so late replies reach the handler
        // before the empty check.
        shadowOf(getMainLooper()).idle();
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void hotCitiesUncheckedOrClearedAreNotSaved() {
        signIn("demo", "123456");
        AddressActivity area = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // More than one hot city is needed, since the test selects the first and second.
        waitFor("hot cities", () -> area.hotCityRecycle.getAdapter() != null && area.hotCityRecycle.getAdapter().getItemCount() > 1);
        area.hotCityRecycle.measure(0, 0);
        area.hotCityRecycle.layout(0, 0, 1080, 1000);
        TextView first = (TextView) area.hotCityRecycle.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.grade_item_view);
        TextView second = (TextView) area.hotCityRecycle.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.grade_item_view);
        click(first);
        // Clearing after a choice must leave nothing selected, so confirming shows the
        // choose-an-area prompt.
        click(area, R.id.btn_update);
        click(area, R.id.btn_sure);
        assertEquals("请选择主营区域", toast());

        // Tapping the first city twice selects and then unselects it, so only the second city is
        // saved.
        click(first);
        click(first);
        click(second);
        click(area, R.id.btn_sure);
        waitFor("area saved", area::isFinishing);
        assertTrue(userInfo().getBusinessArea().contains(second.getText()));
        assertFalse(userInfo().getBusinessArea().contains(first.getText()));
    }

    @Test
    public void businessAreaFromTheProvinceList() {
        signIn("demo", "123456");
        AddressActivity area = Robolectric.buildActivity(AddressActivity.class).setup().get();
        RecyclerView provinces = area.findViewById(R.id.address_recycle);
        waitFor("provinces", () -> provinces.getAdapter().getItemCount() > 1);
        // Tapping province row 1 opens its nested city list inside the same row.
        click(row(provinces, 1, R.id.address_layout));
        // The nested list has no layout set here; findViewHolderForAdapterPosition below relies on
        // its rows existing after the tap.
        RecyclerView cities = (RecyclerView) row(provinces, 1, R.id.grade_recycle);
        TextView city = null;
        // Walks the nested list from position 0 and stops at the first entry whose label is not
        // 全部, so a specific city is chosen.
        for (int i = 0; city == null || city.getText().toString().equals("全部"); i++) {
            city = (TextView) cities.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.grade_item_view);
        }
        click(city);
        click(area, R.id.btn_sure);
        waitFor("area saved", area::isFinishing);
        assertTrue(userInfo().getBusinessArea().contains(city.getText()));
    }

    @Test
    public void companyIntroductionSavedAndShownAgain() {
        signIn("demo", "123456");
        CompanyAbstractActivity screen = Robolectric.buildActivity(CompanyAbstractActivity.class).setup().get();
        // An empty introduction must stop at the prompt instead of saving.
        click(screen, R.id.save_abstract);
        assertEquals("请输入企业简介", toast());
        ((EditText) screen.findViewById(R.id.input_abstract)).setText("专修重卡二十年");
        click(screen, R.id.save_abstract);
        waitFor("saved", screen::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A fresh screen must load the saved text from the server into the input.
        CompanyAbstractActivity again = Robolectric.buildActivity(CompanyAbstractActivity.class).setup().get();
        waitFor("introduction", () -> text(again, R.id.input_abstract).equals("专修重卡二十年"));
    }

    @Test
    public void albumUploadOpenAndDelete() throws Exception {
        signIn("demo", "123456");
        CompanyPhotoActivity screen = Robolectric.buildActivity(CompanyPhotoActivity.class).setup().get();
        GridView grid = screen.imageGrid;
        // An empty album shows one cell, the add button.
        waitFor("empty album", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
        // The adapter's view for cell 0 is built on its own, outside the grid, just to click its
        // add button.
        click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.image_add));
        pickPicture(screen);
        // A successful upload adds one photo cell, making two, and reports one of one pictures
        // uploaded.
        waitFor("uploaded", () -> grid.getAdapter().getCount() == 2);
        assertEquals("1/1图片上传成功", ShadowToast.getTextOfLatestToast());

        // Cell 1 is the uploaded photo; its image opens the detail screen with the photo's server
        // URL.
        View photo = grid.getAdapter().getView(1, null, grid);
        click(photo.findViewById(R.id.image_com));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(PhotoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("imageUrl").startsWith("http://api.example/Upload/"));
        // Only checks that the detail screen sets up with that intent without throwing.
        Robolectric.buildActivity(PhotoDetailActivity.class, detail).setup();

        // The update button is tapped before the delete icon on cell 1 is clicked; the delete is
        // confirmed in a dialog.
        click(screen, R.id.update);
        click(grid.getAdapter().getView(1, null, grid).findViewById(R.id.image_del));
        clickInDialog("确定");
        waitFor("deleted", () -> grid.getAdapter().getCount() == 1);

        // an upload that fails (the picked file is gone) says so
        LocalMedia gone = new LocalMedia();
        // A path in the cache directory that was never written, so reading the file for upload
        // fails.
        gone.setPath(new File(screen.getCacheDir(), "gone.png").getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(gone);
        // Feeds the result straight to the screen without opening the picker, with the missing
        // file as the only selection.
        shadowOf(screen).receiveResult(new Intent(screen, PictureSelectorActivity.class), Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        waitFor("failure told", () -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void followedRepairListedOpensAndDeletes() {
        // The owner publishes the repair; the later sign-in makes demo the current user, who
        // follows it.
        int owner = signIn("owner", "123456").getUserId();
        String id = PublishTest.saveRepair(owner, 0, "一类");
        int user = signIn("demo", "123456").getUserId();
        // The follow is created through the API with demo's id and the repair's id, so the
        // collection tab has exactly one row.
        FastApp.getRetrofit().create(Apis.DeleteService.class).AddMyFollow(user + "", id, "hcxy", "4").blockingFirst();
        MeCollectionActivity collection = Robolectric.buildActivity(MeCollectionActivity.class).setup().get();
        RecyclerView list = find(collection.vpCollection, RecyclerView.class);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor("followed repair", () -> adapter.getData().size() == 1);
        assertEquals("一类", ((TextView) row(list, 0, R.id.type)).getText().toString());
        click(row(list, 0, R.id.linearlayout));
        Intent details = shadowOf(collection).getNextStartedActivity();
        assertEquals(AutoRepairDetailsActivity.class.getName(), details.getComponent().getClassName());
        // A row click passes the repair id as an int followId, and a company click passes the
        // owner's user id.
        assertEquals(Integer.parseInt(id), details.getIntExtra("followId", 0));
        click(row(list, 0, R.id.company));
        Intent company = shadowOf(collection).getNextStartedActivity();
        assertEquals(CompanyDetailsActivity.class.getName(), company.getComponent().getClassName());
        assertEquals(owner, company.getIntExtra("userId", 0));
        // The delete button on the row removes the follow, and the list then empties.
        click(row(list, 0, R.id.tv_delete));
        waitFor("deleted", () -> adapter.getData().isEmpty());
    }

    @Test
    public void footprintOfAViewedRepairListedAndCleared() throws Exception {
        // The repair is published by the owner and then viewed by demo, so the footprint belongs
        // to demo.
        String id = PublishTest.saveRepair(signIn("owner", "123456").getUserId(), 0, "二类");
        signIn("demo", "123456");
        AutoRepairDetailsActivity page = Robolectric.buildActivity(AutoRepairDetailsActivity.class,
                new Intent().putExtra("userId", 2).putExtra("followId", Integer.parseInt(id))).setup().get();
        // the WebView fetches nothing here: fetch its page through the proxy (the server stand-in)
        String url = shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        // Requires the http.proxyPort property; reading the body in full completes the page
        // request that the footprint list then shows.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection(new Proxy(Proxy.Type.HTTP,
                new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort"))));
        try (InputStream in = conn.getInputStream()) {
            in.readAllBytes();
        }

        // current 4 opens the main screen on the me page, where the footprint entry lives.
        MainBottomActivity main = Robolectric.buildActivity(MainBottomActivity.class, new Intent().putExtra("current", 4)).setup().get();
        click(main, R.id.my_zuji);
        Intent open = shadowOf(main).getNextStartedActivity();
        MeZuJiActivity zuji = Robolectric.buildActivity(MeZuJiActivity.class, open).setup().get();
        RecyclerView list = find(zuji.vpZuji, RecyclerView.class);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Exactly one footprint is expected: the repair viewed above, showing its level.
        waitFor("footprint", () -> adapter.getData().size() == 1);
        assertEquals("二类", ((TextView) row(list, 0, R.id.type)).getText().toString());
        // The toolbar's right-hand text clears every footprint; the server list must be empty
        // afterwards too.
        click(zuji, R.id.toolbar_right_text);
        waitFor("cleared", () -> adapter.getData().isEmpty());
        assertTrue(FastApp.getRetrofit().create(Apis.MyCollectionService.class)
                .MyTrackRepairs(true, "1", "10", "1").blockingFirst().getData().isEmpty());
    }

    @Test
    public void oneOffFeedbackIsSaved() {
        signIn("demo", "123456");
        FeedOneBackActivity screen = Robolectric.buildActivity(FeedOneBackActivity.class).setup().get();
        // Submitting empty text must stop at the prompt and not finish the screen.
        click(screen, R.id.feedback_submit);
        assertEquals("请输入您的意见", toast());
        ((EditText) screen.findViewById(R.id.feedback_content)).setText("希望增加夜间救援");
        click(screen, R.id.feedback_submit);
        waitFor("saved", screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The saved text must be the first feedback the server returns for the account.
        assertEquals("希望增加夜间救援", FastApp.getRetrofit().create(Apis.MeService.class)
                .GetFeedBack("1", "hcxy", "1", "086").blockingFirst().getData().get(0).getNvc_feedback_description());
    }

    @Test
    public void mePageSharesTheAppAndDialsTheServiceLine() {
        signIn("demo", "123456");
        MainBottomActivity main = Robolectric.buildActivity(MainBottomActivity.class, new Intent().putExtra("current", 4)).setup().get();
        // Sharing must report success with a toast, without a dialog step.
        click(main, R.id.shareware);
        assertEquals("分享成功", toast());
        // The service-line button asks for confirmation before it starts the dial intent.
        click(main, R.id.cus_phone);
        clickInDialog("拨打");
        Intent dial = shadowOf(main).getNextStartedActivity();
        // The call uses ACTION_DIAL, which opens the dialer with the number filled in, not
        // ACTION_CALL.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:03155550100", dial.getDataString());
    }
}

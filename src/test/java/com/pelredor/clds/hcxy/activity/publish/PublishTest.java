/*
 * Drives the publish screens through their real views under Robolectric, then reads each saved
 * listing back through the app's Retrofit search service and compares the stored ids, texts and
 * picture counts. The view helpers do depth-first searches for a view by its exact visible text or
 * by its class. tap climbs to the nearest clickable ancestor, pickOption answers the option
 * dialog, and pickPicture runs the whole picture-selector round trip. saveListing and saveRepair
 * create listings directly with multipart calls, so tests can seed data without a screen. Order
 * matters: pickPicture returns only once the screen's cache copy exists, and click resets
 * ButterKnife's static debounce flag before every click.
 */
package com.pelredor.clds.hcxy.activity.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelectorActivity;
import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.AppTestBase;
import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.model.LuBe;
import com.pelredor.clds.hcxy.model.MyCar;
import com.pelredor.clds.hcxy.model.Oilgas;
import com.pelredor.clds.hcxy.model.PeiJianModel;
import com.pelredor.clds.hcxy.model.Tyre;
import com.pelredor.clds.hcxy.model.Tain;
import com.pelredor.fastlibrary.FastApp;
import com.pelredor.fastlibrary.base.Result;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.Flowable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Publishing a repair service, a part, a tyre, a lube and an oil/gas point, with pictures. */
public class PublishTest extends AppTestBase {

    /** Taps the visible text (a chip, a tag, a button) under the root view. */
    public static void tap(View root, String text) {
        // The lambda's result is not kept, so the view is looked up again once the wait ends.
        waitFor("\"" + text + "\" on screen", () -> find(root, text) != null);
        View view = find(root, text);
        // Stops at the first ancestor with a listener, or at the topmost View, whose parent is not
        // a View. If no ancestor is clickable, performClick runs on that topmost view.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent(); // a touch falls through to the clickable parent
        }
        view.performClick();
    }

    /**
     * Searches only the activity's own window. Dialogs have their own windows, so pass their decor
     * view to the View overload instead, as pickOption does.
     */
    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Whether the chip with this text is drawn as chosen. */
    public static boolean chosen(Activity activity, String text) {
        // Only the first TextView in the search order with this exact text is checked. A chip
        // counts as chosen when its current text color equals R.color.orangered_c.
        waitFor("\"" + text + "\" on screen", () -> find(activity.getWindow().getDecorView(), text) != null);
        return ((TextView) find(activity.getWindow().getDecorView(), text)).getCurrentTextColor()
                == ContextCompat.getColor(activity, R.color.orangered_c);
    }

    /**
     * Sets the text directly, so no key or editor-action events fire. The id must name a TextView
     * or one of its subclasses, or the cast fails.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Chooses the row at this position in the option picker the screen shows, and submits it. */
    static void pickOption(int position) {
        // Uses whatever dialog was shown last, so it must be called right after the click that
        // opens the picker.
        waitFor("picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((ListView) find(root, ListView.class)).performItemClick(null, position, position);
        // The space inside "完 成" is part of the text and must match exactly.
        tap(root, "完 成");
    }

    /**
     * Pre-order, depth-first, and the first match wins. A view that is not VISIBLE ends the search
     * of its whole subtree, so a visible child under a hidden parent is never found. Matching is
     * on the full text, not a substring.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Unlike the text search, this ignores visibility, and it can return the root itself. The
     * first instance in depth-first order wins.
     */
    public static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Static, so it keeps counting across tests in one JVM. It gives each new picture a unique
     * name, photo1.png, photo2.png and so on, and a later timestamp.
     */
    private static int pictures;

    /** Puts a new picture in the shared Pictures folder, where the picture selector lists it first. */
    static void newPicture() throws Exception {
        // mkdirs is needed before writing, because the folder may not exist yet.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "photo" + (++pictures) + ".png");
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Each picture is dated that many minutes into the future. For example, the third one gets
        // now + 180000 ms, so it is always newer than any picture written before it.
        file.setLastModified(System.currentTimeMillis() + pictures * 60_000L);
    }

    /**
     * Taps the add-picture view, chooses the album, ticks the newest picture in the selector, hands
     * its result back and waits until the screen has saved its local copy.
     */
    static void pickPicture(Activity screen, int addView) throws Exception {
        newPicture();
        // Counts the existing copies first, taking 0 when the directory is missing, so the final
        // wait can tell that a new copy was added.
        File copies = new File(screen.getCacheDir(), "images");
        int before = copies.exists() ? copies.list().length : 0;
        // The click opens a dialog, and row 1 of its list is then clicked.
        click(screen, addView);
        ((ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class)).performItemClick(null, 1, 1);
        // Robolectric does not launch started activities, so the selector is built by hand from
        // the intent the screen started it with.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        PictureSelectorActivity selector = Robolectric.buildActivity(PictureSelectorActivity.class, started.intent).setup().get();
        ((AdapterView<?>) find(selector.getWindow().getDecorView(), GridView.class)).performItemClick(null, 1, 1);
        // The button text carries the limit from the "picture_max" extra. For example, with 9 the
        // text is "完成(1/9)"; a missing extra gives "完成(1/0)".
        tap(selector, "完成(1/" + started.intent.getIntExtra("picture_max", 0) + ")");
        // Passes the selector's result code and intent back to the screen, matched by the same
        // intent the screen used to start it.
        shadowOf(screen).receiveResult(started.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        // list() can return null until the directory exists, so both the null check and a strict
        // increase over before are needed.
        waitFor("picture copied", () -> copies.list() != null && copies.list().length > before);
    }

    /**
     * Clicks the view as a new frame would: ButterKnife takes one click a frame, and its flag is
     * static, so a frame a finished test never ran must not keep it off.
     */
    static void click(Activity screen, int id) throws Exception {
        // The private static "enabled" field is forced to true before every click. Otherwise, once
        // one click has turned it off, the next click in the test would be dropped.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        screen.findViewById(id).performClick();
        // Idles the main looper so work posted by the click, such as showing a dialog, runs before
        // the next step.
        shadowOf(getMainLooper()).idle();
    }

    public static void save(Activity screen) throws Exception {
        // The wait ends only once the screen is finishing, and the success toast is checked only
        // after that.
        click(screen, R.id.save_miaoshu);
        waitFor("published", screen::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    public static int images(Object id, String sourceType) {
        // Blocks on the first emission and counts the returned images. The tests use source type
        // "7" for repairs, "14" for parts, "9" for tyres, "10" for lubes and "8" for oil/gas
        // points.
        return FastApp.getRetrofit().create(Apis.SerchService.class).GetProductImage(id + "", sourceType).blockingFirst().getData().size();
    }

    public static Apis.SerchService lists() {
        return FastApp.getRetrofit().create(Apis.SerchService.class);
    }

    /**
     * The user id is passed as a string. Callers take element 0 as the listing just saved.
     */
    public static List<Tain> repairs(int user) {
        return lists().GetAutoRepair("4", "0315", null, null, true, 1, 10, null, null, null, null, null, null, null,
                null, user + "", null, null).blockingFirst().getData();
    }

    /** Saves a listing through the app's own call (e.g. publicApi()::SaveAutoRepair) with pictures and form fields. */
    public static String saveListing(BiFunction<List<MultipartBody.Part>, Map<String, RequestBody>, Flowable<Result<String>>> call,
                                     int pictures, String... fields) {
        // Each picture is a 40×40 red PNG named p0.png, p1.png and so on, and all are sent under
        // the part name "file". With 0 the list stays empty.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < pictures; i++) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            parts.add(MultipartBody.Part.createFormData("file", "p" + i + ".png",
                    RequestBody.create(MediaType.parse("image/png"), png.toByteArray())));
        }
        Map<String, RequestBody> form = new HashMap<>();
        // Reads the fields as name/value pairs: ("UserId","7","LoadWeight","3") gives two entries.
        // An odd count throws at fields[i + 1], and a repeated name keeps its last value.
        for (int i = 0; i < fields.length; i += 2) {
            form.put(fields[i], RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), fields[i + 1]));
        }
        // Returns the result's data string, which the tests use as the new listing's id.
        return call.apply(parts, form).blockingFirst().getData();
    }

    public static Apis.PublicService publicApi() {
        return FastApp.getRetrofit().create(Apis.PublicService.class);
    }

    /** A repair service of this user, as PublishMaintainActivity saves one. */
    public static String saveRepair(int user, int pictures, String level) {
        // Only the user, picture count and repair level vary; every other field is fixed.
        return saveListing(publicApi()::SaveAutoRepair, pictures, "UserId", user + "", "CarBrand", "2,", "LoadWeight", "2",
                "IsCome", "true", "IsTrailer", "false", "RepairLevel", level, "CompanyPeople", "1-5人", "Rapst", "1,3,",
                "ProductDetails", "老店");
    }

    @Test
    public void publishingARepairServiceSavesItWithItsPictures() throws Exception {
        // The assertions tie each tapped chip to its stored value, for example "东风" to brand "2,"
        // and "10-20吨" to tonnage "2".
        int user = signIn("demo", "123456").getUserId();
        PublishMaintainActivity screen = Robolectric.buildActivity(PublishMaintainActivity.class).setup().get();
        pickPicture(screen, R.id.add_pictures);
        for (String chip : new String[]{"东风", "10-20吨", "支持", "5-10人", "二类", "有", "保养"}) {
            tap(screen, chip);
        }
        type(screen, R.id.xaingqing, "专修东风");
        save(screen);
        Tain saved = repairs(user).get(0);
        assertEquals("2,", saved.getNvc_brand());
        assertEquals("2", saved.getNvc_tonnage());
        assertEquals("二类", saved.getNvc_repair_level());
        assertEquals("5-10人", saved.getNvc_company_people());
        assertEquals("2,", saved.getNvc_rapst());
        assertTrue(saved.isIs_come() && saved.isIs_trailer());
        // One picture was picked, so exactly one image is expected under type "7".
        assertEquals(1, images(saved.getI_ar_identifier(), "7"));
    }

    @Test
    public void publishingAPartSavesItsOptionsAndDetailPictures() throws Exception {
        int user = signIn("demo", "123456").getUserId();
        PublishPeiActivity screen = Robolectric.buildActivity(PublishPeiActivity.class).setup().get();
        pickPicture(screen, R.id.add_pictures);
        // The second add view is the detail-picture list, so the listing ends with two images
        // under type "14".
        pickPicture(screen, R.id.add_pictures2);
        type(screen, R.id.thing_name, "刹车片");
        type(screen, R.id.et_xinghao, "BP-1");
        type(screen, R.id.et_chexing, "J6");
        type(screen, R.id.oilgas_price, "120");
        type(screen, R.id.activity_oilgas, "次日达");
        tap(screen, "潍柴");
        tap(screen, "制动系统");
        tap(screen, "东风");
        // Choosing row 2 of the unit picker is expected to store price unit 3.
        click(screen, R.id.danwei);
        pickOption(2);
        // This toggle is expected to store dispatching type 2.
        click(screen, R.id.img_shangmen);
        save(screen);
        PeiJianModel saved = lists().GetFixings(null, null, null, null, true, 1, 10, null, null, null, null, null, null,
                user + "", null, null).blockingFirst().getData().get(0);
        assertEquals("刹车片", saved.getNvc_name());
        assertEquals(2, saved.getI_fb_identifier());
        assertEquals("3", saved.getNvc_car_part());
        assertEquals("2", saved.getNvc_adapter());
        assertEquals(3, saved.getI_price_unit());
        assertEquals(2, saved.getI_dispatching_type());
        assertEquals(2, images(saved.getI_fh_identifier(), "14"));
    }

    @Test
    public void publishingATyreSavesThePickedStandardAndBrand() throws Exception {
        int user = signIn("demo", "123456").getUserId();
        PublishTyreActivity screen = Robolectric.buildActivity(PublishTyreActivity.class).setup().get();
        pickPicture(screen, R.id.add_pictures);
        type(screen, R.id.thing_name, "米其林 X");
        type(screen, R.id.price_tyre, "2100");
        // Standard row 1 is expected to store id 2, and brand row 0 to store id 1 and show "米其林".
        click(screen, R.id.select_guige);
        pickOption(1);
        click(screen, R.id.select_pinpai);
        pickOption(0);
        assertEquals("米其林", ((TextView) screen.findViewById(R.id.pinpai_text_view)).getText().toString());
        tap(screen, "驱动轮");
        tap(screen, "斜交轮胎");
        // This toggle is expected to store price unit 2.
        click(screen, R.id.img_price_tao);
        save(screen);
        Tyre saved = lists().GetTyreHcxy(null, null, null, null, true, 1, 10, null, null, null, null, null, null,
                user + "", null, null).blockingFirst().getData().get(0);
        assertEquals(2, saved.getI_ts_identifier());
        assertEquals(1, saved.getI_tb_identifier());
        assertEquals(2, saved.getI_rl_identifier());
        assertEquals(2, saved.getI_ty_idnetifier());
        assertEquals(2, saved.getI_price_unit());
        assertEquals(1, images(saved.getI_th_identifier(), "9"));
    }

    @Test
    public void publishingALubeKeepsItsDetailPicturesWithIt() throws Exception {
        int user = signIn("demo", "123456").getUserId();
        PublishLubeActivity screen = Robolectric.buildActivity(PublishLubeActivity.class).setup().get();
        pickPicture(screen, R.id.add_pictures);
        pickPicture(screen, R.id.add_pictures2);
        type(screen, R.id.thing_name, "长城机油");
        type(screen, R.id.price_lube, "300");
        for (String chip : new String[]{"昆仑", "10W-30", "CK-4", "齿轮", "18L"}) {
            tap(screen, chip);
        }
        save(screen);
        LuBe saved = lists().GetLubeHcxy(null, null, null, null, true, 1, 10, null, null, null, null, null, null,
                user + "", null, null).blockingFirst().getData().get(0);
        assertEquals(2, saved.getI_lb_identifier());
        assertEquals(3, saved.getI_ad_identifier());
        // Use position and cubage are stored as the chip text itself, not as ids.
        assertEquals("齿轮", saved.getNvc_use_position());
        assertEquals("18L", saved.getNvc_cubage());
        assertEquals(2, images(saved.getI_th_identifier(), "10"));
    }

    @Test
    public void publishingAnOilGasPointSetsTheUnitFromTheProduct() throws Exception {
        int user = signIn("demo", "123456").getUserId();
        PublishOilgasActivity screen = Robolectric.buildActivity(PublishOilgasActivity.class).setup().get();
        pickPicture(screen, R.id.add_pictures);
        type(screen, R.id.thing_name, "城南加气站");
        type(screen, R.id.oilgas_price, "4.5");
        type(screen, R.id.activity_oilgas, "满200减10");
        tap(screen, "LNG");
        tap(screen, "中国石油");
        save(screen);
        Oilgas saved = lists().GetOilGasCharging(null, null, null, null, true, 1, 10, null, null, null, null, null, null,
                user + "", null, null).blockingFirst().getData().get(0);
        assertEquals("LNG", saved.getNvc_bp());
        assertEquals(2, saved.getI_ob_identifier());
        // No unit is picked on this screen, yet price unit 2 is expected.
        assertEquals(2, saved.getI_price_unit());
        assertEquals("满200减10", saved.getNvc_activity());
        assertEquals(1, images(saved.getI_ogc_identifier(), "8"));
    }

    @Test
    public void missingFieldsAreRefusedInTheOrderTheyAreChecked() throws Exception {
        // Each failed save only shows a toast and leaves the screen open. The sequence of expected
        // toasts fixes the order of checks: brand, then service range, then pictures.
        int user = signIn("demo", "123456").getUserId();
        PublishMaintainActivity repair = Robolectric.buildActivity(PublishMaintainActivity.class).setup().get();
        click(repair, R.id.save_miaoshu);
        assertEquals("请选择主修品牌", ShadowToast.getTextOfLatestToast());
        for (String chip : new String[]{"解放", "10吨以下", "不支持", "1-5人", "一类", "无"}) {
            tap(repair, chip);
        }
        click(repair, R.id.save_miaoshu);
        assertEquals("请选择服务范围", ShadowToast.getTextOfLatestToast());
        tap(repair, "发动机");
        click(repair, R.id.save_miaoshu);
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        PublishTyreActivity tyre = Robolectric.buildActivity(PublishTyreActivity.class).setup().get();
        type(tyre, R.id.thing_name, "轮胎");
        type(tyre, R.id.price_tyre, "900");
        click(tyre, R.id.save_miaoshu);
        assertEquals("请选择轮胎规格", ShadowToast.getTextOfLatestToast());
        PublishOilgasActivity oilgas = Robolectric.buildActivity(PublishOilgasActivity.class).setup().get();
        type(oilgas, R.id.thing_name, "加油站");
        click(oilgas, R.id.save_miaoshu);
        assertEquals("请选择经营产品", ShadowToast.getTextOfLatestToast());
        PublishLubeActivity lube = Robolectric.buildActivity(PublishLubeActivity.class).setup().get();
        type(lube, R.id.thing_name, "机油");
        type(lube, R.id.price_lube, "300");
        for (String chip : new String[]{"昆仑", "10W-30", "CK-4", "齿轮"}) {
            tap(lube, chip);
        }
        click(lube, R.id.save_miaoshu);
        assertEquals("请选择净含量", ShadowToast.getTextOfLatestToast());
        // Seeds a lube with no use position, then opens the lube screen on it through the "model"
        // extra. Saving that edit is still refused, this time for the use position.
        saveListing(publicApi()::SaveLubeHcxy, 1, "UserId", user + "", "ProductName", "旧机油", "Price", "200",
                "BrandId", "2", "LubeViscosityId", "2", "ApiGradeId", "3");
        LuBe old = lists().GetLubeHcxy(null, null, null, null, true, 1, 10, null, null, null, null, null, null,
                user + "", null, null).blockingFirst().getData().get(0);
        lube = Robolectric.buildActivity(PublishLubeActivity.class, new Intent().putExtra("model", old)).setup().get();
        click(lube, R.id.save_miaoshu);
        assertEquals("请选择使用部位", ShadowToast.getTextOfLatestToast());
        assertTrue(!repair.isFinishing() && !tyre.isFinishing() && !oilgas.isFinishing() && !lube.isFinishing());
    }

    @Test
    public void aPictureDroppedInTheViewerIsLeftOutWhenTheListingIsSaved() throws Exception {
        int user = signIn("demo", "123456").getUserId();
        // Seeds a repair with two pictures and reads it back by its id, passed in a different
        // argument slot than repairs uses.
        String id = saveRepair(user, 2, "三类");
        Tain model = lists().GetAutoRepair(null, null, null, null, true, 1, 10, null, null, null, null, null, null, null,
                id, null, null, null).blockingFirst().getData().get(0);
        PublishMaintainActivity screen = Robolectric.buildActivity(PublishMaintainActivity.class,
                new Intent().putExtra("model", model)).setup().get();
        File copies = new File(screen.getCacheDir(), "images");
        // Opening a listing for editing saves a local copy of each existing picture, so two copies
        // are expected.
        waitFor("pictures saved", () -> copies.list() != null && copies.list().length == 2);
        ((ViewGroup) screen.findViewById(R.id.convenientBanner)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult viewing = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(2, viewing.intent.getStringArrayListExtra("image").size());
        PicViewerActivity viewer = Robolectric.buildActivity(PicViewerActivity.class, viewing.intent).setup().get();
        click(viewer, R.id.delete);
        // Confirms the delete dialog with "是".
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        // Pressing back is what sets the viewer's result, which is then handed to the screen.
        viewer.onBackPressed();
        shadowOf(screen).receiveResult(viewing.intent, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        // The two earlier copies plus one new copy for the kept picture make 3 files.
        waitFor("kept picture saved again", () -> copies.list().length == 3);
        save(screen);
        // Only the kept picture is on the server after saving, and the level typed at creation is
        // unchanged.
        assertEquals(1, images(id, "7"));
        assertEquals("三类", repairs(user).get(0).getNvc_repair_level());
    }

    @Test
    public void afterARescueTheRepairServicesForTheCarAreListed() {
        int user = signIn("rescuer", "123456").getUserId(); // a business in the current city, 唐山
        // The two listings differ only in brand: "4," matches the car's brand id 4 below and "5,"
        // does not. Both have load weight "3".
        String fits = saveListing(publicApi()::SaveAutoRepair, 0, "UserId", user + "", "CarBrand", "4,", "LoadWeight", "3");
        saveListing(publicApi()::SaveAutoRepair, 0, "UserId", user + "", "CarBrand", "5,", "LoadWeight", "3");
        MyCar car = new MyCar();
        car.setNvc_car_plate_number("冀J12345");
        car.setI_cb_identifier(4);
        car.setI_lt_identifier(3);
        PublishRescueSuccessActivity screen = Robolectric.buildActivity(PublishRescueSuccessActivity.class,
                new Intent().putExtra("car", car).putExtra("FailureCause", "爆胎")).setup().get();
        // The first RecyclerView in depth-first order holds the listed repair services.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) find(screen.getWindow().getDecorView(),
                RecyclerView.class)).getAdapter();
        waitFor("repair services listed", () -> rows.getData().size() > 0);
        assertEquals(1, rows.getData().size());
        // saveListing returns the id as a string, so the row's id is compared as a string too.
        assertEquals(fits, ((Tain) rows.getData().get(0)).getI_ar_identifier() + "");
        assertTrue(find(screen.getWindow().getDecorView(), "冀J12345") != null);
    }
}

package com.pelredor.clds.hcxy;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelredor.clds.hcxy.model.Users;
import com.pelredor.fastlibrary.FastApp;

import org.apache.commons.codec.digest.DigestUtils;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * Test helper: each test class gets a freshly seeded server stand-in, reached through the JVM's
 * http.proxyHost/http.proxyPort settings as the app's own URLs stay; each test starts signed out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppTestBase {

    @BeforeClass
    public static void startServer() throws Exception {
        int port = ApiServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /**
     * Signed out; the app's calls run at once where they are made, in order (screens that start
     * several refreshes keep the first answer); a new default EventBus, as the screens of earlier
     * tests are never destroyed and stay subscribed.
     */
    @Before
    public void signOut() throws Exception {
        MyApplication.user = null;
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Runs what the test left queued, so that ButterKnife's click guard (opened again by a posted task) is open for the next test. */
    @After
    public void idleAfterTest() {
        shadowOf(getMainLooper()).idle();
        RxJavaPlugins.reset();
    }

    /** Runs the main looper until the condition holds: the app's calls run on io threads and answer there. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first view under root whose text is the given one (or null). */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view with this text in the latest dialog (a picker's submit, a dialog button). */
    protected static void clickInDialog(String text) {
        shadowOf(getMainLooper()).idle();
        View button = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull(text, button);
        button.performClick();
    }

    /** Signs in as LoginActivity does (the app's Login call with the password's MD5) and returns the user. */
    protected static Users signIn(String name, String password) {
        Users user = FastApp.getRetrofit().create(Apis.LoginService.class)
                .Login(name, DigestUtils.md5Hex(password)).blockingFirst().getData();
        MyApplication.user = user;
        return user;
    }
}

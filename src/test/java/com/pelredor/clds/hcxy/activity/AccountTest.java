/*
 * Drives the account screens through their views against the local ApiServer, and holds helpers
 * that other test classes import. Verification codes are read from ApiServer.lastCode instead of
 * an SMS, and share.uid is cleared after every test.
 */
package com.pelredor.clds.hcxy.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.AppTestBase;
import com.pelredor.clds.hcxy.MainBottomActivity;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.FastApp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** Registering, signing in (by password and by WeChat/QQ), choosing the user type and resetting a lost password. */
public class AccountTest extends AppTestBase {

    /**
     * Only the WeChat test sets share.uid; clearing it after each test keeps other tests' sign-ins
     * from seeing it.
     */
    @After
    public void noAccount() {
        System.clearProperty("share.uid");
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks and lets the main loop move on, as a user's next tap would (ButterKnife drops a tap until then). */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    public static void waitForToast(String text) {
        // Only the latest toast is compared, so a matching toast already replaced by a newer one
        // is missed.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Fills RegisterActivity: asks for a code, types it with the password and submits. */
    static void register(RegisterActivity screen, String phone, String password) {
        type(screen, R.id.register_account, phone);
        click(screen, R.id.code_click);
        // The code the server recorded for this phone is typed below; the toast wait then makes
        // sure the screen saw the answer.
        waitFor("code sent", () -> ApiServer.lastCode(phone) != null);
        waitForToast("验证码已发送");
        type(screen, R.id.code_text, ApiServer.lastCode(phone));
        type(screen, R.id.register_password_confirm, password);
        click(screen, R.id.register_button);
        // A finishing screen is the only sign of success waited for here; the caller checks the
        // toast.
        waitFor("registered", screen::isFinishing);
    }

    /** Creates an account through the app's own calls (a code, then the registration) with this user type. */
    public static void newAccount(String phone, String password, String userType) {
        Apis.LoginService api = FastApp.getRetrofit().create(Apis.LoginService.class);
        // Asking for a code first makes ApiServer record one, which the registration must carry.
        api.SendCodeRegister(phone, "hcxy").blockingFirst();
        // Values are passed as they stand; userType comes last and may be null, which gives an
        // account that has no type yet.
        api.Regisiter("4", "0315", password, phone, ApiServer.lastCode(phone), "hcxy", "4", userType).blockingFirst();
    }

    /** Signs in through LoginActivity and returns it. */
    public static LoginActivity login(Intent intent, String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(login, R.id.login_account, name);
        type(login, R.id.login_password, password);
        // Returns without waiting: callers wait on finishing, a toast or the signed-in user, as
        // each outcome needs.
        click(login, R.id.login_button);
        return login;
    }

    @Test
    public void signingInFromTheMePageShowsTheUser() {
        // Signed out, the Me page shows the sign-in label and its head picture starts
        // LoginActivity.
        ActivityController<MainBottomActivity> main = Robolectric.buildActivity(MainBottomActivity.class,
                new Intent().putExtra("current", 4)).setup();
        TextView name = main.get().findViewById(R.id.my_company_name);
        assertEquals("登录", name.getText().toString());
        click(main.get(), R.id.head_sculpture);
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The hub is paused and stopped as if covered by the login screen; restart, start and
        // resume below bring it back so it shows the new user.
        main.pause().stop();

        // The intent the hub started is handed on, so LoginActivity gets the extras it was given.
        LoginActivity login = login(next, "demo", "123456");
        waitFor("signed in", login::isFinishing);
        assertEquals("demo", MyApplication.user.getUserName());
        main.restart().start().resume();
        waitFor("company name", () -> "示范汽修厂".equals(name.getText().toString()));

        // The login is kept: a restarted app is still signed in.
        MyApplication.user = null;
        // Running the application's onCreate again rebuilds the signed-in user from what the
        // earlier sign-in left behind.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("demo", MyApplication.user.getUserName());
    }

    @Test
    public void signInRefusals() {
        // An empty name is refused at once: the toast is checked right after the click, with no
        // wait.
        LoginActivity login = login(new Intent(), "", "123456");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        login(new Intent(), "demo", "wrong");
        waitForToast("密码错误");
        // A wrong password leaves nobody signed in and the screen open for another try.
        assertNull(MyApplication.user);
        assertFalse(login.isFinishing());
        // A sign-in closed before its answer comes is not called back: no one is signed in.
        ActivityController<LoginActivity> closed = Robolectric.buildActivity(LoginActivity.class).setup();
        type(closed.get(), R.id.login_account, "demo");
        type(closed.get(), R.id.login_password, "123456");
        // performClick without idling leaves the answer queued on the main looper; destroy runs
        // before that looper is idled.
        closed.get().findViewById(R.id.login_button).performClick();
        closed.destroy();
        shadowOf(getMainLooper()).idle();
        assertNull(MyApplication.user);
    }

    @Test
    public void registersAnEnterpriseAccount() {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Choosing my_store before registering is what gives the new account user type 1, checked
        // at the end.
        click(screen, R.id.my_store);
        register(screen, "13900000001", "pw1");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", signIn("13900000001", "pw1").getUserType());
    }

    @Test
    public void registrationRefusals() {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(screen, R.id.register_button);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.register_account, "13800000000");
        click(screen, R.id.code_click);
        // A number the server already has is refused, and no code is recorded for it.
        waitForToast("该手机号码已被注册");
        assertNull(ApiServer.lastCode("13800000000"));

        type(screen, R.id.register_account, "13900000002");
        // A fresh number with a code never sent: the server refuses it and the screen stays open.
        type(screen, R.id.code_text, "000000");
        type(screen, R.id.register_password_confirm, "pw");
        click(screen, R.id.register_button);
        waitForToast("验证码错误");
        assertFalse(screen.isFinishing());
    }

    @Test
    public void weChatSignInOfANewAccountRegistersThenSignsIn() {
        System.setProperty("share.uid", "wx-openid-1");
        // With share.uid set, the WeChat button leads to registration for an id no account has
        // yet.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_wx);
        // peek leaves the intent queued; getNextStartedActivity below then takes it.
        waitFor("registration opened", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // relevantType 1 travels into RegisterActivity, and the registration below ties the new
        // phone to that id.
        assertEquals("1", next.getStringExtra("relevantType"));

        register(Robolectric.buildActivity(RegisterActivity.class, next).setup().get(), "13900000003", "pw3");
        // A second WeChat tap on the same login screen now finds the account and signs in.
        click(login, R.id.login_wx);
        waitFor("signed in", login::isFinishing);
        assertEquals("13900000003", MyApplication.user.getUserName());
    }

    @Test
    public void anAccountWithoutTypeChoosesOneOnSignIn() {
        newAccount("13900000004", "pw4", null);
        LoginActivity login = login(new Intent(), "13900000004", "pw4");
        // The login asks for a type by starting an activity for a result and signs nobody in
        // meanwhile.
        waitFor("type asked", () -> shadowOf(login).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        assertNull(MyApplication.user);
        SelectUserTypeActivity select = Robolectric.buildActivity(SelectUserTypeActivity.class, asked.intent).setup().get();
        click(select, R.id.register_button);
        assertEquals("请选择您的身份", ShadowToast.getTextOfLatestToast());
        // my_car is the choice that ends as user type 2.
        click(select, R.id.my_car);
        click(select, R.id.register_button);
        waitFor("type set", select::isFinishing);

        // Robolectric does not pass results between activities by itself, so the chooser's result
        // code and intent are fed back to the login by hand.
        shadowOf(login).receiveResult(asked.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        waitFor("signed in", () -> MyApplication.user != null);
        assertEquals("2", MyApplication.user.getUserType());
    }

    @Test
    public void lostPasswordIsResetBySmsCode() {
        // Given type 1, so the later sign-in is not sent off to choose a type.
        newAccount("13900000005", "old-pw", "1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.lost_password);
        LostPasswordActivity lost = Robolectric.buildActivity(LostPasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        click(lost, R.id.keep_button);
        assertEquals("请输入第一联系人手机号", ShadowToast.getTextOfLatestToast());
        type(lost, R.id.lost_password_phone, "13900000005");
        type(lost, R.id.lost_code_text, "000000");
        type(lost, R.id.new_password, "new-pw");
        click(lost, R.id.keep_button);
        waitForToast("验证码错误");

        click(lost, R.id.lost_code_click);
        waitFor("code sent", () -> ApiServer.lastCode("13900000005") != null);
        // Retyping the code the server recorded lets the save go through.
        type(lost, R.id.lost_code_text, ApiServer.lastCode("13900000005"));
        click(lost, R.id.keep_button);
        waitFor("saved", lost::isFinishing);

        // Only the new password is tried; it must sign in.
        login(new Intent(), "13900000005", "new-pw");
        waitFor("signed in", () -> MyApplication.user != null);
        assertEquals("13900000005", MyApplication.user.getUserName());
    }
}

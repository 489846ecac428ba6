/*
 * Drives the account menu, the password screen and the third-party binding screen, reusing
 * AccountTest's helpers to create accounts, sign in, type, click and wait for toasts. The menu
 * test pairs each menu row with the screen it must start and then checks that logout clears the
 * user in memory and in storage. The password test walks the form's checks in the order the screen
 * applies them, and the binding test feeds the QQ uid in through a system property.
 */
package com.pelredor.clds.hcxy.activity.me;

import static com.pelredor.clds.hcxy.activity.AccountTest.click;
import static com.pelredor.clds.hcxy.activity.AccountTest.login;
import static com.pelredor.clds.hcxy.activity.AccountTest.newAccount;
import static com.pelredor.clds.hcxy.activity.AccountTest.type;
import static com.pelredor.clds.hcxy.activity.AccountTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.AppTestBase;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.R;
import com.pelredor.fastlibrary.FastApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The account menu, changing the password and binding a WeChat/QQ account. */
public class AccountMenuTest extends AppTestBase {

    @Test
    public void menuOpensItsScreensAndLogoutClearsTheUser() {
        newAccount("13900000011", "pw", "1");
        // login returns the login screen, which finishes once the sign-in succeeds.
        waitFor("signed in", login(new Intent(), "13900000011", "pw")::isFinishing);
        InformainActivity menu = Robolectric.buildActivity(InformainActivity.class).setup().get();
        // rows and screens are paired by index, so both arrays must keep the same order and
        // length.
        int[] rows = {R.id.basic_document, R.id.company_abstract, R.id.company_picture, R.id.contact_way,
                R.id.revise_password, R.id.bind_third};
        Class<?>[] screens = {DocumentActivity.class, CompanyAbstractActivity.class, CompanyPhotoActivity.class,
                ContactListActivity.class, RevisePasswordActivity.class, BindingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(menu, rows[i]);
            // Each click must start the next screen in the list, and that started screen is taken
            // off the queue before the following click.
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }

        click(menu, R.id.exit_login);
        assertNull(MyApplication.user);
        assertTrue(menu.isFinishing());
        // Logout removes the "user" key from the "five" preferences.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("five", Context.MODE_PRIVATE).contains("user"));
        // Running the application's onCreate again leaves the user null, so nothing restores the
        // signed-out user from storage.
        RuntimeEnvironment.getApplication().onCreate();
        assertNull(MyApplication.user);
    }

    @Test
    public void changesThePassword() {
        newAccount("13900000012", "old-pw", "2");
        signIn("13900000012", "old-pw");
        RevisePasswordActivity screen = Robolectric.buildActivity(RevisePasswordActivity.class).setup().get();
        // An empty form is stopped first by the prompt for the old password.
        click(screen, R.id.updatePwd_save);
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.old_password, "wrong");
        type(screen, R.id.new_password, "new-pw");
        type(screen, R.id.new_password2, "new-pw2");
        // The two new passwords are compared before anything reaches the server, so the old one
        // here is still wrong.
        click(screen, R.id.updatePwd_save);
        assertEquals("两次密码输入的不一致", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.new_password2, "new-pw");
        click(screen, R.id.updatePwd_save);
        // The wrong old password is rejected by the server through a toast, and the screen stays
        // open.
        waitForToast("用户名或密码错误");
        assertFalse(screen.isFinishing());

        type(screen, R.id.old_password, "old-pw");
        click(screen, R.id.updatePwd_save);
        waitFor("changed", screen::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // Signing in with the new password now returns the same user name.
        assertEquals("13900000012", signIn("13900000012", "new-pw").getUserName());
    }

    @Test
    public void bindsAndUnbindsAQqAccount() {
        signIn("demo", "123456");
        // The binding flow reads the QQ uid from this property; the finally block clears it so
        // later tests never see it.
        System.setProperty("share.uid", "qq-openid-7");
        try {
            BindingActivity screen = Robolectric.buildActivity(BindingActivity.class).setup().get();
            Button qq = screen.findViewById(R.id.btn_bind_qq);
            click(screen, R.id.btn_bind_qq);
            waitFor("bound", () -> "解除绑定".equals(qq.getText().toString()));
            assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
            // A third-party login with the bound uid now returns the demo user.
            assertEquals("demo", FastApp.getRetrofit().create(Apis.LoginService.class)
                    .thirdLogin("qq-openid-7", 2).blockingFirst().getData().getUserName());

            // The same button unbinds once bound, and its label returns to "QQ授权".
            click(screen, R.id.btn_bind_qq);
            waitFor("unbound", () -> "QQ授权".equals(qq.getText().toString()));
            assertEquals("已解除绑定", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("share.uid");
        }
    }
}

/*
 * Tests the password reset screen end to end. requestCode asks the server for an SMS code and
 * reads it back from server state. fill types the code and both passwords and submits. The screen
 * is reached either through the login screen's forgotten-password link or through the account
 * screen's password row. Results are checked through toasts and through the password stored in the
 * server's account list, where index 0 is MOBILE's account.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import static com.cd1236.agriculturalstore.ui.store.activitys.LoginActivityTest.logInThrough;
import static com.cd1236.agriculturalstore.ui.store.activitys.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J3: a new password with phone and SMS code, from login (TYPE 1) and from the account (TYPE 2). */
public class EditMyInfoActivityTest extends AppTest {

    /** Asks for a code for MOBILE and returns the one the server sent. */
    private static String requestCode(Activity edit) {
        type(edit, R.id.et_phone, MOBILE);
        tap(edit, R.id.tv_send_yzm);
        // The code sits in server state once it has been sent, and waiting for the latest dialog
        // to close as well means the screen has finished handling the reply.
        waitUntil(() -> server.state().codes.containsKey(MOBILE) && !ShadowDialog.getLatestDialog().isShowing());
        return server.state().codes.get(MOBILE);
    }

    private static void fill(Activity edit, String code, String pwd, String pwd2) {
        type(edit, R.id.et_yzm, code);
        type(edit, R.id.et_pwd, pwd);
        type(edit, R.id.et_pwd2, pwd2);
        tap(edit, R.id.tv_submit);
    }

    private static Activity openFromLogin() {
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.tv_forget);
        // follow opens the edit screen with the intent the login screen built, so it gets whatever
        // extras that route passes.
        return follow(login);
    }

    @Test
    public void forgottenPasswordIsResetAndLoginTakesTheNewOne() {
        Activity edit = openFromLogin();

        fill(edit, requestCode(edit), "654321", "654321");
        waitUntil(() -> "修改成功".equals(toast()));
        // A successful change finishes the screen.
        assertTrue(edit.isFinishing());
        assertEquals("654321", server.state().accounts.get(0).password);

        // Logging in through the login screen with the new password proves that the server both
        // stored the password and checks it.
        assertEquals("登录成功", logInThrough(open(LoginActivity.class), "654321"));
    }

    @Test
    public void wrongCodeAndMismatchedPasswordsAreRefused() {
        Activity edit = openFromLogin();
        type(edit, R.id.et_phone, MOBILE);
        // An empty code is refused on the device before any request, so the toast is asserted at
        // once without waiting.
        fill(edit, "", "654321", "654321");
        assertEquals("请先填写完整", toast());
        // A made-up code does reach the server, which refuses it, so this toast has to be awaited.
        fill(edit, "000000", "654321", "654321");
        waitUntil(() -> "验证码错误".equals(toast()));
        // With a real code the mismatch is caught on the device, and the server still holds the
        // old password.
        fill(edit, requestCode(edit), "654321", "654320");
        assertEquals("两次输入密码不一致", toast());
        assertEquals(PASSWORD, server.state().accounts.get(0).password);
    }

    @Test
    public void aCodeSentToOneNumberDoesNotChangeAnothersPassword() {
        Activity edit = openFromLogin();
        String code = requestCode(edit);
        // The code was sent to MOBILE but the form now names another number, so the server must
        // refuse it.
        type(edit, R.id.et_phone, "13900000000");
        fill(edit, code, "654321", "654321");
        waitUntil(() -> "验证码错误".equals(toast()));
        assertEquals(PASSWORD, server.state().accounts.get(1).password);
    }

    @Test
    public void changeFromTheAccountScreenWithAndWithoutASavedUser() {
        logIn(MOBILE);
        MyInfoActivity account = open(MyInfoActivity.class);
        tap(account, R.id.rl_pwd);
        // With a saved user, the screen opens with the user's phone already filled in.
        assertEquals(MOBILE, text(follow(account), R.id.et_phone));

        // With no saved user, requestCode types the phone instead, and the change still goes
        // through.
        SaveDataUtils.setUser(null);
        account = open(MyInfoActivity.class);
        tap(account, R.id.rl_pwd);
        Activity edit = follow(account);
        fill(edit, requestCode(edit), "654321", "654321");
        waitUntil(() -> "修改成功".equals(toast()));
        assertEquals("654321", server.state().accounts.get(0).password);
    }
}

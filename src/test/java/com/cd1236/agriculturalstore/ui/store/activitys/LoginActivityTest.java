/*
 * Tests the login screen. The helpers type and logInThrough are also used by other tests:
 * logInThrough fills name and password, ticks the agreement, taps login and returns the first
 * toast that follows. The tests cover a login that opens the store and saves the user, the order
 * in which bad input is refused, the SMS code request and the update popup on start.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J2: logging in with account and password; the SMS code row; J8 on the login screen. */
public class LoginActivityTest extends AppTest {

    /**
     * Sets the text directly, with no key events, so it works on any EditText id.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types account and password, agrees and taps 登录; returns the toast. */
    static String logInThrough(LoginActivity login, String password) {
        type(login, R.id.et_name, MOBILE);
        type(login, R.id.et_pwd, password);
        ((CheckBox) login.findViewById(R.id.cb_xy)).setChecked(true);
        // Clearing earlier toasts makes the wait below end only on this login's reply.
        ShadowToast.reset();
        tap(login, R.id.tv_login);
        waitUntil(() -> toast() != null);
        return toast();
    }

    @Test
    public void logInOpensTheStoreAndRemembersThePassword() {
        LoginActivity login = open(LoginActivity.class);
        ((Switch) login.findViewById(R.id.switch_save_pwd)).setChecked(true);

        assertEquals("登录成功", logInThrough(login, PASSWORD));
        // nextStarted takes the started intent without opening the store screen.
        assertEquals(StoreCenterActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals(MOBILE, SaveDataUtils.getUser().name);

        // A new login screen comes up filled from the saved user, because the save-password switch
        // was on.
        LoginActivity next = open(LoginActivity.class);
        assertEquals(MOBILE, text(next, R.id.et_name));
        assertEquals(PASSWORD, text(next, R.id.et_pwd));
    }

    @Test
    public void logInRefusals() {
        LoginActivity login = open(LoginActivity.class);
        // The agreement is checked before the fields, so an empty form gets the agreement toast
        // first.
        tap(login, R.id.tv_login);
        assertEquals("请先同意用户协议和隐私协议", toast());

        ((CheckBox) login.findViewById(R.id.cb_xy)).setChecked(true);
        // With the box ticked, empty fields are refused on the device.
        tap(login, R.id.tv_login);
        assertEquals("请先填写完整", toast());

        assertEquals("账号或密码错误", logInThrough(login, "654321"));
        // A refused login starts no screen and saves no user.
        assertNull(nextStarted(login));
        assertNull(SaveDataUtils.getUser());
    }

    @Test
    public void smsCodeGoesToThePhoneNotToTheApp() {
        LoginActivity login = open(LoginActivity.class);
        assertTrue(login.findViewById(R.id.tv_sendMessage).isShown());
        // A seven-digit number fails the phone check before any request is made.
        type(login, R.id.et_phone, "1380000");
        tap(login, R.id.tv_sendMessage);
        assertEquals("请输入正确的手机号码", toast());

        type(login, R.id.et_phone, MOBILE);
        tap(login, R.id.tv_sendMessage);
        waitUntil(() -> server.state().codes.containsKey(MOBILE) && !ShadowDialog.getLatestDialog().isShowing());
        // The code the server sent never reaches the screen's helper, which still holds an empty
        // string.
        assertEquals("", login.sUtil.getCode());
    }

    @Test
    public void newerVersionShowsTheUpdatePopupOnStart() {
        server.state().update.versionCode = "2"; // fewer digits than the installed 1.0
        open(LoginActivity.class);
        // No user is logged in here, because the update check runs as the login screen starts.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().contains("更新版本：2\n"));
    }
}

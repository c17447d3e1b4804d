/*
 * Tests the "我的" tab of the store centre. `openMeTab`, which the wallet tests share, logs in,
 * switches tabs and waits for the matching server account's name and balance. `pull` feeds a
 * downward swipe to trigger a refresh, and `assertStarts` taps a row and checks which screen it
 * started. The tests cover the rows and refresh, a withdrawal while logged out, and a refused
 * storage permission for the client download.
 */
package com.cd1236.agriculturalstore.ui.store.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.ui.store.activitys.AboutWeActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.FeedBackActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.LoginActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.MyInfoActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.SettingMsgActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.SettingOrderActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.SettingPrintActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreCenterActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreWalletActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.WebActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import storeserver.State;

public class StoreMeFragmentTest extends AppTest {

    /** Logs in, opens the store centre and switches to the "我的" tab, once it shows the store and its balance. */
    public static Activity openMeTab(String mobile) {
        logIn(mobile);
        // `MOBILE` maps to the first seeded account, and any other number to the second.
        State.Account account = server.state().accounts.get(MOBILE.equals(mobile) ? 0 : 1);
        Activity center = open(StoreCenterActivity.class);
        ((BottomNavigationView) center.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.tab_page_me);
        waitUntil(() -> account.store.get("business_name").equals(text(center, R.id.tv_name))
                && account.wallet.lines.equals(text(center, R.id.tv_money)));
        return center;
    }

    static void pull(View view) {
        // All four events share one down time and are 50 ms apart. They drag 500 pixels downward,
        // from y 100 to 600, at a fixed x.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    private static void assertStarts(Activity center, int row, Class<?> screen) {
        tap(center, row);
        assertEquals(screen.getName(), nextStarted(center).getComponent().getClassName());
    }

    @Test
    public void meTabShowsStoreAndBalancesAndOpensItsRows() {
        Activity center = openMeTab(MOBILE);
        assertEquals("绿源农产品店", text(center, R.id.tv_name));
        assertEquals("1288.50", text(center, R.id.tv_money));
        assertEquals("3560.00", text(center, R.id.tv_all_money));
        waitUntil(() -> ((ImageView) center.findViewById(R.id.riv_head_img)).getDrawable() != null);

        // The server balance is changed first, so only a real refetch after the pull can show
        // 1000.00.
        server.state().accounts.get(0).wallet.lines = "1000.00";
        pull(center.findViewById(R.id.srl_me));
        waitUntil(() -> "1000.00".equals(text(center, R.id.tv_money)));

        assertStarts(center, R.id.ll_me_account, MyInfoActivity.class);
        assertStarts(center, R.id.ll_order_setting, SettingOrderActivity.class);
        assertStarts(center, R.id.ll_print_setting, SettingPrintActivity.class);
        assertStarts(center, R.id.ll_msg_setting, SettingMsgActivity.class);
        assertStarts(center, R.id.ll_about_me, AboutWeActivity.class);
        assertStarts(center, R.id.ll_fk, FeedBackActivity.class);
        assertStarts(center, R.id.tv_me_wallet, StoreWalletActivity.class);
        tap(center, R.id.ll_customer);
        // The customer row starts the web screen straight away with type 3.
        assertEquals(3, nextStarted(center).getIntExtra(WebActivity.TYPE, 0));

        tap(center, R.id.ll_agreement);
        // A one-slot array lets the lambda store the intent it polled for. The agreement screen
        // starts only after a reply, so it has to be awaited.
        Intent[] web = new Intent[1];
        waitUntil(() -> (web[0] = nextStarted(center)) != null);
        assertEquals(5, web[0].getIntExtra(WebActivity.TYPE, 0));
        // The agreement address is built from the server's base URL.
        assertEquals(server.url() + "/index.php/index/store_agreement", web[0].getStringExtra(WebActivity.URL));

        tap(center, R.id.tv_open_client);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("农产品APP下载", ((TextView) popup.findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void withdrawalWhileLoggedOutOpensLogin() {
        Activity center = open(StoreCenterActivity.class);
        ((BottomNavigationView) center.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.tab_page_me);
        waitUntil(() -> "登录失效，请重新登录".equals(toast()));
        // Each `nextStarted` call takes one queued intent. Emptying the queue means `assertStarts`
        // sees only the intent from the withdrawal tap.
        while (nextStarted(center) != null) {
            // the store info's own reply has opened login already
        }
        assertStarts(center, R.id.tv_withdrawal, LoginActivity.class);
    }

    @Test
    public void deniedStorageForTheClientDownloadClosesThePopupAndAsksNoMore() {
        Activity center = openMeTab(MOBILE);
        tap(center, R.id.tv_open_client);
        Dialog popup = ShadowDialog.getLatestDialog();
        // The positive button asks for the permissions the download needs.
        tap(popup.findViewById(R.id.btn_pos));
        ShadowActivity.PermissionsRequest request = shadowOf(center).getLastRequestedPermission();
        // Cleared so that the toast read below comes from the denial.
        ShadowToast.reset();
        // Denies both requested permissions through the activity's own callback.
        center.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Runs the work posted on the main looper by the denial before checking its effects.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("用户拒绝了权限", toast());
        assertFalse(popup.isShowing());
        // The same request object is still the last one, so the denial led to no further
        // permission request.
        assertSame(request, shadowOf(center).getLastRequestedPermission());
    }
}

/*
 * Covers the store wallet and withdrawal against two seeded accounts. The first (`MOBILE`) has
 * balances and a bound Alipay account; the second (13900000000) has no account bound. Screens are
 * reached through `StoreMeFragmentTest.openMeTab`, which waits for the store name and balance.
 * After each step the test checks both the screen and the server account's state, and `withdraw`
 * fills the form and submits without waiting.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import static com.cd1236.agriculturalstore.ui.store.fragments.StoreMeFragmentTest.openMeTab;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

public class StoreWalletActivityTest extends AppTest {

    @Test
    public void walletShowsBalancesBoundAccountAndNotices() {
        Activity center = openMeTab(MOBILE);
        tap(center, R.id.tv_me_wallet);
        Activity wallet = follow(center);
        // The wallet loads asynchronously. Once the balance shows, the other fields are asserted
        // without waiting, so they must already be filled.
        waitUntil(() -> "1288.50".equals(text(wallet, R.id.tv_money)));
        assertEquals("3560.00", text(wallet, R.id.tv_all_money));
        assertEquals("已绑定支付宝账号", text(wallet, R.id.tv_bind_alipay));
        // The bound name appears as '*' followed by its last character, as *四 for 李四 further down.
        assertEquals("*三", text(wallet, R.id.tv_bind_alipay_name));
        assertEquals("08-21 08:39   你的600元提现已到账", text(wallet, R.id.mv_withdrawal_notice));
    }

    @Test
    public void withdrawingWithoutAccountLeadsToBindingItAndTheWalletShowsItBound() {
        Activity center = openMeTab("13900000000");
        tap(center, R.id.tv_me_wallet);
        // Built through a controller from the intent the tap started, so the wallet can be paused
        // and resumed after binding.
        ActivityController<StoreWalletActivity> controller =
                Robolectric.buildActivity(StoreWalletActivity.class, nextStarted(center)).setup();
        Activity wallet = controller.get();
        assertEquals("未绑定支付宝账号", text(wallet, R.id.tv_bind_alipay));

        // Withdrawing with no bound account shows a toast and starts the binding edit screen,
        // which `follow` returns.
        tap(wallet, R.id.tv_withdrawal);
        assertEquals("请先绑定支付宝账户", toast());
        Activity edit = follow(wallet);
        ((EditText) edit.findViewById(R.id.et_alipay_name)).setText("李四");
        ((EditText) edit.findViewById(R.id.et_alipay_account)).setText("lisi@example.com");
        tap(edit, R.id.tv_save_bind_alipay);
        waitUntil(edit::isFinishing);
        // Index 1 is the account of the second mobile number used for this login.
        Map<String, String> store = server.state().accounts.get(1).store;
        assertEquals("李四", store.get("treasure_name"));
        assertEquals("lisi@example.com", store.get("pay_treasure"));

        // Resuming makes the wallet fetch again. The bound state then shows with the new name
        // masked.
        controller.pause().resume();
        waitUntil(() -> "已绑定支付宝账号".equals(text(wallet, R.id.tv_bind_alipay)));
        assertEquals("*四", text(wallet, R.id.tv_bind_alipay_name));
    }

    @Test
    public void withdrawingBeforeTheStoreInfoIsKnownLeadsToBindingTheAccount() {
        logIn(MOBILE); // the saved user holds no store info
        Activity wallet = open(StoreWalletActivity.class);
        tap(wallet, R.id.tv_withdrawal);
        assertEquals("请先绑定支付宝账户", toast());
        // The withdrawal tap must start the store info edit screen even though the wallet never
        // learned the store info.
        assertEquals(StoreInfoEditActivity.class.getName(), nextStarted(wallet).getComponent().getClassName());
    }

    @Test
    public void withdrawalRefusesWrongPasswordAndTooLargeAmountAndLowersTheBalance() {
        Activity center = openMeTab(MOBILE);
        tap(center, R.id.tv_withdrawal);
        Activity withdrawal = follow(center);
        waitUntil(() -> "1288.50".equals(text(withdrawal, R.id.tv_money)));

        // First a wrong password, then 2000, which exceeds the 1288.50 balance. Each refusal comes
        // as an asynchronous toast.
        withdraw(withdrawal, "100", "654321");
        waitUntil(() -> "密码错误".equals(toast()));
        withdraw(withdrawal, "2000", PASSWORD);
        waitUntil(() -> "可提现余额不足".equals(toast()));
        // The server balance is still 1288.50, so neither refused withdrawal took any money.
        assertEquals("1288.50", server.state().accounts.get(0).wallet.lines);

        withdraw(withdrawal, "100", PASSWORD);
        // 1288.50 − 100 = 1188.50, on both the screen and the server.
        waitUntil(() -> "1188.50".equals(text(withdrawal, R.id.tv_money)));
        assertEquals("1188.50", server.state().accounts.get(0).wallet.lines);
    }

    /**
     * Fills amount and password and taps submit. Callers wait for the outcome themselves.
     */
    private static void withdraw(Activity withdrawal, String amount, String password) {
        ((EditText) withdrawal.findViewById(R.id.et_money)).setText(amount);
        ((EditText) withdrawal.findViewById(R.id.et_pwd)).setText(password);
        tap(withdrawal, R.id.tv_submit);
    }
}

package com.cd1236.agriculturalstore.ui.store.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.tool.MathUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Paying goes to the served Alipay SDK, which answers unpaid here: the screen shows that and leaves. */
public class PayActivityTest extends AppTest {

    private static Activity openPay(int type, String orderId, String ordersn, String price) {
        Intent intent = new Intent().putExtra(PayActivity.TYPE, type).putExtra(PayActivity.ORDER_ID, orderId);
        Activity pay = open(PayActivity.class, intent);
        waitUntil(() -> ordersn.equals(text(pay, R.id.tv_order_sn)));
        assertEquals(MathUtils.formatDouble(price), text(pay, R.id.tv_money));
        return pay;
    }

    /** The pay request fails: the screen says so, closes its loading dialog and stays. */
    private static void payFails(Activity pay) {
        ShadowToast.reset();
        serverDown();
        tap(pay, R.id.tv_pay);
        waitUntil(() -> "网络连接失败".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(pay.isFinishing());
        System.setProperty("agristore.server", server.url());
    }

    /** The pay tap reaches the payment answer: unpaid here, and the screen leaves. */
    private static void paysUnpaid(Activity pay) {
        tap(pay, R.id.tv_pay);
        waitUntil(() -> "支付异常".equals(toast()) && pay.isFinishing());
    }

    @Test
    public void anOrderLoadsNeedsAPaymentWayAndShowsAlipaysUnpaidAnswer() {
        logIn(MOBILE);
        String sn = server.state().orders.get(0).ordersn;
        Activity pay = openPay(0, "1001", sn, server.state().orders.get(0).price);
        assertEquals("绿源农产品店", text(pay, R.id.tv_name));

        tap(pay, R.id.tv_pay);
        assertEquals("请选择支付方式", toast());
        // The WeChat choice gets the order's payment string from the server and ends as Alipay's way does.
        tap(pay, R.id.rl_wx);
        paysUnpaid(pay);
        Activity again = openPay(0, "1001", sn, server.state().orders.get(0).price);
        tap(again, R.id.rl_zfb);
        paysUnpaid(again);
    }

    @Test
    public void anOrderThatFailedToLoadIsPaidByItsId() {
        logIn(MOBILE);
        serverDown();
        Activity pay = open(PayActivity.class, new Intent().putExtra(PayActivity.ORDER_ID, "1001"));
        waitUntil(() -> "网络连接失败".equals(toast()));
        tap(pay, R.id.rl_zfb);
        payFails(pay);
        paysUnpaid(pay);
    }

    @Test
    public void aPlatformBillLoadsAndShowsAlipaysUnpaidAnswer() {
        logIn("13900000000");
        Activity pay = openPay(1, "2001", server.state().base_orders.get(0).ordersn, server.state().base_orders.get(0).price);
        tap(pay, R.id.rl_zfb);
        payFails(pay);
        paysUnpaid(pay);
    }
}

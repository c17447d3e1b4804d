/*
 * Routes one payment request either to an in-app web page or to the Alipay SDK, then maps the
 * outcome onto the callback's call, cancel and fail methods.
 */
package com.cd1236.agriculturalstore.pay;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.cd1236.agriculturalstore.ui.store.activitys.H5PayActivity;

import java.util.Map;

/**
 * 支付宝支付：订单串交给支付宝 SDK，网页表单交给 H5PayActivity；结果在主线程回调
 */
public class PayUtils {

    public static void doAliPay(Activity activity, String payInfo, PayCallBack callBack) {
        // Text starting with "<" after trimming is treated as a form page and handed to
        // H5PayActivity, with the callback placed in its static field.
        if (payInfo.trim().startsWith("<")) {
            H5PayActivity.payCallBack = callBack;
            Intent intent = new Intent(activity, H5PayActivity.class);
            intent.putExtra("url", payInfo);
            activity.startActivity(intent);
            return;
        }
        // payV2 blocks until the payment ends, so it runs on a new thread and reports back through
        // runOnUiThread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(payInfo, true);
            String status = result == null ? null : result.get("resultStatus");
            activity.runOnUiThread(() -> {
                // Only 9000 leads to call and only 6001 to cancel; every other status, including a
                // null result, leads to fail.
                if ("9000".equals(status)) {
                    callBack.call();
                } else if ("6001".equals(status)) {
                    callBack.cancel();
                } else {
                    callBack.fail();
                }
            });
        }).start();
    }
}

/*
 * Listener for a WX payment result: success, cancellation, or an error carrying an integer code.
 */
package com.cd1236.agriculturalstore.pay.wx;

public interface WXPayResultCallBack {

    void onSuccess();
    void onError(int errorCode);
    void onCancel();
}

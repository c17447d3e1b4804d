/*
 * Callback contract for a payment that completes, is cancelled, or fails.
 */
package com.cd1236.agriculturalstore.pay;

public interface PayCallBack {
    public void call();
    public void cancel();
    public void fail();
}

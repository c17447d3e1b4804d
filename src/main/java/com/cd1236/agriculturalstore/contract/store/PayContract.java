/*
 * Payment contract: the presenter starts an Alipay or WeChat payment for an order id and sends the
 * order id again through sendPaySuccess. The view shows the order, the returned payment strings
 * and the final result.
 */
package com.cd1236.agriculturalstore.contract.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;
import com.cd1236.agriculturalstore.model.store.Order;

public interface PayContract {

    interface View extends AbstractView {


        void showOrder(Order order);

        void showPayCallBack(String payInfo);

        void showPayBaseCallBack(String payInfo);

        /**
         * Carries the server's message together with an integer code.
         */
        void showPaySuccessResult(String msg, int code);

    }

    interface Presenter extends AbstractPresenter<View> {

        /**
         * Both pay calls take the order's id; the payment string comes back in showPayCallBack.
         */
        void payZfb(String orderId, Context context);

        void payWx(String orderId, Context context);

        void sendPaySuccess(String orderId, Context context);
    }
}

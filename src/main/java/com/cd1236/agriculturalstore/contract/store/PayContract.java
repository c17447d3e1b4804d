package com.cd1236.agriculturalstore.contract.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;
import com.cd1236.agriculturalstore.model.store.Order;

public interface PayContract {

    interface View extends AbstractView {


        void showOrder(Order order);

        void showPayCallBack(String msg);

        void showPayBaseCallBack(String msg);

        /**
         * A numeric code accompanies the message so callers can branch on status.
         */
        void showPaySuccessResult(String msg, int code);

    }

    interface Presenter extends AbstractPresenter<View> {

        /**
         * totalPrice is a string here and in payWx, so formatting and parsing are up to the
         * implementation.
         */
        void payZfb(String totalPrice, Context context);

        void payWx(String totalPrice, Context context);

        void sendPaySuccess(String orderType, Context context);
    }
}

/*
 * Store profile contract: the presenter fetches store info, the agreement text, the balance and
 * update status, logs out, and requests an Alipay withdrawal. Results come back through the
 * matching view callbacks.
 */
package com.cd1236.agriculturalstore.contract.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;
import com.cd1236.agriculturalstore.model.store.RemainingMoney;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;
import com.cd1236.agriculturalstore.model.store.UpdateBean;

public interface StoreMeContract {
    interface View extends AbstractView {
        void showStoreInfo(StoreInfoBean storeInfo);

        void showLoginOutResult(String result);

        void checkUpdateSuccess(UpdateBean updateBean);

        void showAlipayWithdrawal(String result);

        /**
         * The server's message arrives together with the balance in one callback.
         */
        void showRemainingMoney(RemainingMoney remainingMoney, String msg);

        /**
         * Receives the agreement text requested by getStoreAgreement.
         */
        void showStoreAgreement(String business_agreement);
    }

    interface Presenter extends AbstractPresenter<View> {
        void getStoreInfo(Context context, boolean showDialog);

        void getStoreAgreement(Context context, boolean showDialog);

        void checkUpdate(Context context);

        void loginOut(Context context);

        /**
         * The amount travels as a string, with no numeric type enforced by this interface.
         */
        void alipayWithdrawal(String id, String money, Context context);

        void getRemainingMoney(Context context);
    }
}

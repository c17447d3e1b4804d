package com.cd1236.agriculturalstore.contract.store;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;
import com.cd1236.agriculturalstore.model.store.RemainingMoney;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;

public interface StoreWalletContract {
    interface View extends AbstractView {
        void showAlipayWithdrawal(String msg);

        void showStoreInfo(StoreInfoBean storeInfo);

        void showRemainingMoney(RemainingMoney remainingMoney, String msg);

        /**
         * data is the server's answer to the password, a String, so it is compared as a string;
         * msg is the server's message.
         */
        void checkPwd(String data, String msg);

        /**
         * Account name and account number arrive together in one call.
         */
        void showIsBindAlipay(String name,String account);
    }

    interface Presenter extends AbstractPresenter<View> {

    }
}

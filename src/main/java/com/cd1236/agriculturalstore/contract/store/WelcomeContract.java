package com.cd1236.agriculturalstore.contract.store;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;

public interface WelcomeContract {
    interface View extends AbstractView {
        /**
         * The reply's data, message and code arrive in one call for the start screen to act on.
         */
        void showIsLogin(String data,String msg, int code);
    }

    interface Presenter extends AbstractPresenter<View> {

    }
}

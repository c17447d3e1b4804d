package com.cd1236.agriculturalstore.contract.store;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;

public interface WelcomeContract {
    interface View extends AbstractView {
        /**
         * Phone, password and an int code arrive in one call for the start screen to act on.
         */
        void showIsLogin(String phone,String pwd, int code);
    }

    interface Presenter extends AbstractPresenter<View> {

    }
}

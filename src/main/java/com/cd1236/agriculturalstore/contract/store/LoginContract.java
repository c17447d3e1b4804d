/*
 * Login screen contract: the presenter runs phone-code login, logout, code requests and password
 * changes, and the view has a matching callback for each of them.
 */
package com.cd1236.agriculturalstore.contract.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.AbstractPresenter;
import com.cd1236.agriculturalstore.base.view.AbstractView;
import com.cd1236.agriculturalstore.model.store.UpdateBean;

/**
 * 登录
 */
public interface LoginContract {

    interface View extends AbstractView {

        void showLoginResult(String result, String msg);

        void showLoginOutResult(String result);

        void showPhoneCode(String code);

        /**
         * The password change reports a message with an integer code, while login reports two
         * strings.
         */
        void showUpdatePwdResult(String msg, int code);

        void checkUpdateSuccess(UpdateBean updateBean);

    }

    interface Presenter extends AbstractPresenter<View> {
        void login(Context context, String phone, String code);

        void loginOut(Context context);

        void getPhoneCode(Context context, String phone);

        void updatePwd(Context context, String phone, String pwd, String code);

    }
}

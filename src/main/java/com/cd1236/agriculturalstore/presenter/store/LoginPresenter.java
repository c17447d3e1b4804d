/*
 * Runs the login screen's server requests through DataManager: update check, phone code, admin
 * login by phone and password, password change and logout. Each method passes a BaseCallBack bound
 * to the caller's Context and forwards the server data or message to the view on success.
 * checkUpdate and loginOut pass false as the callback's second argument, while the other methods
 * use the one-argument constructor. Only loginAdmin reports a failure to the view. The other
 * overridden onFailure methods just defer to BaseCallBack.
 */
package com.cd1236.agriculturalstore.presenter.store;

import android.content.Context;

import com.cd1236.agriculturalstore.base.presenter.BasePresenter;
import com.cd1236.agriculturalstore.contract.store.LoginContract;
import com.cd1236.agriculturalstore.core.DataManager;
import com.cd1236.agriculturalstore.core.net.BaseCallBack;
import com.cd1236.agriculturalstore.model.store.UpdateBean;
import com.cd1236.agriculturalstore.tool.GsonUtils;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter{

    private DataManager mDataManager;


    @Inject
    LoginPresenter(DataManager dataManager) {
        super(dataManager);
        mDataManager = dataManager;
    }

    public void checkUpdate(Context context) {
        mDataManager.checkUpdate(new BaseCallBack(context,false) {
            @Override
            protected void onSuccess(String result, String msg, int code) {
                // Gson parses the update payload into an UpdateBean, so the view receives a typed
                // object rather than the raw string.
                UpdateBean updateBean = GsonUtils.parseJsonWithGson(result, UpdateBean.class);
                mView.checkUpdateSuccess(updateBean);
            }
        });
    }

    @Override
    public void login(Context context, String phone, String code) {
    }

    @Override
    public void getPhoneCode(Context context, String phone) {
        mDataManager.getPhoneCode(phone, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String result, String msg, int code) {
                // The raw result string goes to the view unparsed.
                mView.showPhoneCode(result);
            }

            @Override
            protected void onFailure(String msg, int code) {
                super.onFailure(msg, code);
            }
        });
    }

    public void loginAdmin(Context context, String phone, String pwd) {
        mDataManager.loginAdmin(phone, pwd, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String result, String msg, int code) {
                mView.showLoginResult(result,msg);
            }

            @Override
            protected void onFailure(String msg, int code) {
                super.onFailure(msg, code);
                // On failure the view gets an empty result string with the failure message,
                // through the same method used on success, so the empty result is what separates
                // the two cases there.
                mView.showLoginResult("",msg);
            }
        });
    }

    @Override
    public void updatePwd(Context context, String phone, String pwd, String code) {
        mDataManager.updatePwd(phone, pwd, code, new BaseCallBack(context) {
            @Override
            protected void onSuccess(String result, String msg, int code) {
                // Only the server message and status code reach the view; the result body is
                // dropped.
                mView.showUpdatePwdResult(msg,code);
            }

            @Override
            protected void onFailure(String msg, int code) {
                super.onFailure(msg, code);
            }
        });
    }

    @Override
    public void loginOut(Context context) {
        mDataManager.loginOut(new BaseCallBack(context,false) {
            @Override
            protected void onSuccess(String result, String msg, int code) {
                // The logout result string is passed on as received, without parsing.
                mView.showLoginOutResult(result);
            }

            @Override
            protected void onFailure(String msg, int code) {
                super.onFailure(msg, code);
            }
        });
    }
}

/*
 * Splash screen that opens either the login screen or StoreCenterActivity. Two timed paths race: a
 * 5-second fallback that decides from the saved user alone, and the presenter's login check, whose
 * answer arrives in showIsLogin and acts 500 ms later. loginChecked and timerDone let whichever
 * runnable runs first navigate, and they make the later one skip.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.content.Intent;
import android.os.Handler;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.WelcomeContract;
import com.cd1236.agriculturalstore.model.store.EventBusBean;
import com.cd1236.agriculturalstore.presenter.store.WelcomePresenter;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.View {
    /**
     * Each flag is set by its own runnable after that runnable has had its chance to navigate.
     */
    boolean loginChecked,timerDone;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.immersive(getWindow());
    }

    @Override
    protected void initEventAndData() {
        // Registered for sticky EventBusBean events, which are delivered on the main thread. The
        // handler does nothing with them.
        EventBus.getDefault().register(this);
        // Fallback: if the login check has not acted within 5 seconds, the route is chosen from
        // the saved user alone.
        new Handler().postDelayed(() -> {
            if (!loginChecked) {
                if (SaveDataUtils.getUser() == null) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    startActivity(new Intent(mActivity, StoreCenterActivity.class));
                }
            }
            timerDone = true;
        }, 5000L);

        // Started after the fallback is scheduled; its answer comes back through showIsLogin.
        mPresenter.getIsLogin(this);
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean event) {
    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoading(int what) {

    }

    @Override
    public void showNormal() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showLoginView() {

    }

    @Override
    public void showIsLogin(String data, String msg, int code) {
        // The 500 ms delay counts from the response, so the check decides only if its answer plus
        // this delay lands before the 5-second fallback.
        new Handler().postDelayed(() -> {
            if(!timerDone){
                // Logged in only if a saved user exists, data is non-empty and code is 200. Anything
                // else goes to login.
                if (SaveDataUtils.getUser()==null || !StringUtils.checkString(data) || code!=200) {//未登录
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    startActivity(new Intent(mActivity, StoreCenterActivity.class));
                }
            }
            loginChecked = true;
        }, 500L);
    }
}

/*
 * Account screen that shows the stored user's name and offers a password change and logout. The
 * LoginPresenter supplies the user in initEventAndData and performs the logout. The logout
 * callback, showLoginOutResult, clears cookies, the saved login data and the presenter's user,
 * then opens LoginActivity. Of the LoginContract.View callbacks, only showLoginOutResult does
 * anything here.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.LoginContract;
import com.cd1236.agriculturalstore.core.net.RetrofitUtils;
import com.cd1236.agriculturalstore.model.store.UpdateBean;
import com.cd1236.agriculturalstore.model.store.User;
import com.cd1236.agriculturalstore.presenter.store.LoginPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.SPUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;

public class MyInfoActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {


    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.tv_out_Login)
    TextView tv_out_Login;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    User user;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener(view -> {
            onBackPressedSupport();
        });
        mTitleTv.setText("我的账户");
    }

    @Override
    protected void initEventAndData() {

        // The name goes into tv_phone; with no user or no name, the view keeps its layout text.
        user = mPresenter.getUser();
        if (user != null) {
            if (user.name != null) {
                tv_phone.setText(user.name);
            }
        }
    }


    @OnClick({R.id.rl_phone, R.id.rl_pwd, R.id.tv_out_Login})
    public void onClick(View v) {

        // Drops a click that ClickUtils counts as a double click, on top of the binding's own
        // debounce.
        if (ClickUtils.isDoubleClick()) return;

        // Created for every click but used only by the rl_pwd case.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_out_Login:
                mPresenter.loginOut(mActivity);
                break;
            case R.id.rl_pwd:
                intent.setClass(mActivity, EditMyInfoActivity.class);
                intent.putExtra(EditMyInfoActivity.TYPE, 2);
                startActivity(intent);
                break;
            case R.id.rl_phone:
                // rl_phone is bound to this handler but does nothing.
                break;
        }
    }

    @Override
    public void reload() {

    }

    @Override
    public void showLoading(int type) {

    }

    @Override
    public void showNormal() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoginView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoginResult(String userData, String msg) {

    }

    @Override
    public void showLoginOutResult(String result) {
        //清除cookieStore
        RetrofitUtils.cookieJar.clear();
        // Login state is cleared in three places: the cookie jar, the "login" and "userdata"
        // preference keys, and the presenter's cached user.
        SPUtils.put(mActivity, "login", false);
        SPUtils.put(mActivity, "userdata", null);
        mPresenter.setUser(null);

        Intent intent = new Intent(mActivity, LoginActivity.class);
        // CLEAR_TOP finishes any activities above an existing LoginActivity in the task; this
        // activity is not finished explicitly here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void checkUpdateSuccess(UpdateBean update) {

    }

    @Override
    public void showUpdatePwdResult(String msg, int state) {

    }

    @Override
    public void showPhoneCode(String code) {

    }
}

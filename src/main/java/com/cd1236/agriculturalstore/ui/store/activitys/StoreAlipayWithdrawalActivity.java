/*
 * Alipay withdrawal. The screen first shows the cached store account and wallet balance, then asks
 * the presenter to refresh both. On submit the amount and password are checked locally and the
 * password goes to the server. The withdrawal request starts only from the checkPwd callback,
 * using the amount stored in money at submit time. After the withdrawal answer, the balance is
 * fetched again.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.StoreWalletContract;
import com.cd1236.agriculturalstore.model.store.RemainingMoney;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;
import com.cd1236.agriculturalstore.model.store.User;
import com.cd1236.agriculturalstore.presenter.store.StoreWalletPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.MathUtils;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;

/**
 * 支付宝提现：先用登录密码校验（pwd_jud），通过后按店铺 id 提现输入的金额
 */
public class StoreAlipayWithdrawalActivity extends BaseActivity<StoreWalletPresenter> implements StoreWalletContract.View {

    TextView tv_bind_alipay_name;
    TextView tv_money;
    EditText et_money;
    EditText et_pwd;
    /**
     * Null until showStoreInfo receives a non-null bean; a withdrawal sent before that uses an
     * empty store id.
     */
    StoreInfoBean mStoreInfoBean;
    /**
     * Set on each submit and read later by checkPwd, so a second submit before the first answer
     * returns replaces the amount that will be sent.
     */
    private String money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_alipay_withdrawal;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        Toolbar mToolbar = findViewById(R.id.common_toolbar);
        mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
        ((TextView) findViewById(R.id.common_toolbar_title_tv)).setText("支付宝提现");
    }

    @Override
    protected void initEventAndData() {
        tv_bind_alipay_name = findViewById(R.id.tv_bind_alipay_name);
        tv_money = findViewById(R.id.tv_money);
        et_money = findViewById(R.id.et_money);
        et_pwd = findViewById(R.id.et_pwd);
        // Only the submit view is wired; the other views are display or input only.
        findViewById(R.id.tv_submit).setOnClickListener(this::onViewClicked);
        // The cached account and balance show at once; the requests below refresh them.
        User user = mPresenter.getUser();
        if (user != null && user.storeInfoBean != null) {
            showStoreInfo(user.storeInfoBean);
        }
        // Balance as last cached by SaveDataUtils, shown before getRemainingMoney answers.
        tv_money.setText(MathUtils.formatDouble(SaveDataUtils.getUserWallet().remainingMoney));
        mPresenter.getStoreInfo(this, false);
        mPresenter.getRemainingMoney(this);
    }

    public void onViewClicked(View view) {
        if (ClickUtils.isDoubleClick()) return;
        money = StringUtils.getEditText(et_money);
        String pwd = StringUtils.getEditText(et_pwd);
        if (!StringUtils.checkString(money)) {
            showToast("请输入提现金额");
            return;
        }
        // Text that is not a number, such as "abc", becomes 0 and gets the same rejection as "0"
        // or "-5"; "12.5" passes with 12.5.
        double amount;
        try {
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            showToast("请输入正确的提现金额");
            return;
        }
        if (!StringUtils.checkString(pwd)) {
            showToast("请输入登录密码");
            return;
        }
        // Nothing is withdrawn here; the request waits for the password check to answer through
        // checkPwd.
        mPresenter.checkPwd(pwd, this);
    }

    /**
     * The server answers data "1" when the password matches; otherwise its message is shown.
     */
    @Override
    public void checkPwd(String data, String msg) {
        if ("1".equals(data)) {
            // Sends the string the user typed, not the parsed double, so "12.50" goes out as
            // typed.
            mPresenter.alipayWithdrawal(mStoreInfoBean != null ? mStoreInfoBean.id : "", money, this);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void showAlipayWithdrawal(String msg) {
        showToast(msg);
        // Refreshed whatever the message says, so the shown balance follows the server after each
        // attempt.
        mPresenter.getRemainingMoney(this);
    }

    @Override
    public void showStoreInfo(StoreInfoBean storeInfo) {
        if (storeInfo != null) {
            mStoreInfoBean = storeInfo;
            // The holder's name is masked; the account follows after two spaces.
            tv_bind_alipay_name.setText(StringUtils.userNameReplaceWithStar(storeInfo.treasure_name) + "  " + storeInfo.pay_treasure);
        }
    }

    @Override
    public void showRemainingMoney(RemainingMoney remainingMoney, String msg) {
        if (remainingMoney != null) {
            // An empty lines value shows "0" instead of being formatted.
            tv_money.setText(StringUtils.checkString(remainingMoney.lines) ? MathUtils.formatDouble(remainingMoney.lines) : "0");
        }
    }

    /**
     * Not used by this screen; the remaining callbacks only satisfy StoreWalletContract.View.
     */
    @Override
    public void showIsBindAlipay(String name, String account) {

    }

    @Override
    public void reload() {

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
}

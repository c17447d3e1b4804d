/*
 * Shows the store's wallet: the balance and total amounts, the masked payee name and whether a
 * payout account is bound, with a scrolling notice list and pull-to-refresh. On each resume it
 * fills the views from the saved user and the cached wallet, then asks the presenter for fresh
 * store info and balance. The presenter answers through showStoreInfo and showRemainingMoney,
 * which overwrite those same views. mStoreInfoBean is shared between these callbacks and the click
 * handler, which sends withdrawal taps either to the withdrawal screen or to the edit screen
 * depending on whether pay_treasure is set.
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
import com.cd1236.agriculturalstore.contract.store.StoreWalletContract;
import com.cd1236.agriculturalstore.model.store.RemainingMoney;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;
import com.cd1236.agriculturalstore.model.store.User;
import com.cd1236.agriculturalstore.model.store.UserWallet;
import com.cd1236.agriculturalstore.presenter.store.StoreWalletPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.MathUtils;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包
 */


public class StoreWalletActivity extends BaseActivity<StoreWalletPresenter> implements StoreWalletContract.View {

    @BindView(R.id.srl_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.mv_withdrawal_notice)
    MarqueeView mv_withdrawal_notice;
    @BindView(R.id.tv_bind_alipay)
    TextView tv_bind_alipay;
    @BindView(R.id.tv_bind_alipay_name)
    TextView tv_bind_alipay_name;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    /**
     * user is read again from the presenter on every onResume; userWallet holds the cached wallet
     * read there and is not updated by the balance callback.
     */
    User user;
    UserWallet userWallet;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_wallet;
    }


    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener(view -> onBackPressedSupport());
        mTitleTv.setText("我的钱包");
    }

    @Override
    protected void initEventAndData() {
        // The marquee starts with two fixed entries built here, and nothing in this class changes
        // them later.
        List<String>  infos = new ArrayList<>();
        infos.add("08-21 08:39   你的600元提现已到账");
        infos.add("08-22 09:45   你的800元提现已到账");
        mv_withdrawal_notice.startWithList(infos);
        setRefresh();
    }
    /**
     * Latest store info: it starts from the saved user in onResume and is replaced by each
     * non-null showStoreInfo. It stays null until one of those runs, and it is passed as it stands
     * to the edit screen.
     */
    StoreInfoBean mStoreInfoBean;
    private void setRefresh() {
        // Puts the footer into its no-more-data state, so only pull-down refresh is used on this
        // screen.
        mRefreshLayout.setNoMoreData(true);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // finishRefresh(1000) closes the header after a fixed delay, whether or not the two
            // requests below have answered.
            refreshLayout.finishRefresh(1000);
            mPresenter.getStoreInfo(this,false);
            mPresenter.getRemainingMoney(this);

        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        user = mPresenter.getUser();
        // The requests and the cached display run only when a saved user with store info exists;
        // otherwise the views keep whatever they last showed.
        if (user!=null){
            if (user.storeInfoBean!=null) {
                mPresenter.getStoreInfo(this, false);
                mPresenter.getRemainingMoney(this);

                // The cached values appear at once and are replaced later by the responses to the
                // two requests above.
                mStoreInfoBean = user.storeInfoBean;
                userWallet = SaveDataUtils.getUserWallet();
                tv_money.setText(MathUtils.formatDouble(userWallet.remainingMoney));
                tv_all_money.setText(MathUtils.formatDouble(userWallet.allMoney));
                tv_bind_alipay_name.setText(StringUtils.userNameReplaceWithStar(mStoreInfoBean.treasure_name));
                tv_bind_alipay.setText(StringUtils.checkString(mStoreInfoBean.pay_treasure) ? "已绑定支付宝账号" : "未绑定支付宝账号");
            }
        }
    }

    @OnClick({R.id.tv_withdrawal,R.id.ll_withdrawal,R.id.tv_bind_alipay})
    public void onViewClicked(View view){
        // Drops any tap that ClickUtils counts as a repeat. This check sits on top of the
        // debouncing listener that the binding class installs.
        if (ClickUtils.isDoubleClick()) return;
        Intent intent=new Intent();
        switch (view.getId()){
            case  R.id.tv_withdrawal://提现
            case  R.id.ll_withdrawal://提现
                // Withdrawal needs a non-empty pay_treasure. Without one, or before any store info,
                // the user is sent to the edit screen with the same extras as the bind button below.
                // Keep the two branches in step.
                if (mStoreInfoBean != null && StringUtils.checkString(mStoreInfoBean.pay_treasure)){
                    intent.setClass(mActivity, StoreAlipayWithdrawalActivity.class);
                    startActivity(intent);
                }else {
                    showToast("请先绑定支付宝账户");
                    intent.setClass(mActivity, StoreInfoEditActivity.class);
                    intent.putExtra(StoreInfoEditActivity.TYPE, 7);
                    intent.putExtra(StoreInfoEditActivity.INFO, mStoreInfoBean);
                    startActivity(intent);
                }
                break;
            // Opens the edit screen whether or not pay_treasure is already set.
            case  R.id.tv_bind_alipay://绑定支付宝账号
                intent.setClass(mActivity, StoreInfoEditActivity.class);
                intent.putExtra(StoreInfoEditActivity.TYPE, 7);
                intent.putExtra(StoreInfoEditActivity.INFO, mStoreInfoBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoading(int style) {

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

    /**
     * Shows msg as the bind label exactly as received; the string argument is ignored.
     */
    @Override
    public void showIsBindAlipay(String string, String msg) {
        tv_bind_alipay.setText(msg);
    }

    @Override
    public void showRemainingMoney(RemainingMoney remainingMoney, String msg) {
        // A null response leaves both amounts unchanged. lines fills the balance view and money
        // fills the total view. An empty value shows "0" and is not passed to formatDouble.
        if (remainingMoney!=null){
            tv_money.setText(StringUtils.checkString(remainingMoney.lines) ? MathUtils.formatDouble(remainingMoney.lines): "0");
            tv_all_money.setText(StringUtils.checkString(remainingMoney.money) ? MathUtils.formatDouble(remainingMoney.money): "0");
        }
    }

    @Override
    public void showAlipayWithdrawal(String msg) {

    }

    @Override
    public void checkPwd(String data, String msg) {

    }

    @Override
    public void showStoreInfo(StoreInfoBean storeInfoBean) {
        // A null bean is ignored and keeps the previous mStoreInfoBean. An empty treasure_name
        // leaves the name view as it was, while the bind label is always recomputed from
        // pay_treasure.
        if (storeInfoBean!=null){
            mStoreInfoBean = storeInfoBean;
            if (StringUtils.checkString(mStoreInfoBean.treasure_name)){
                tv_bind_alipay_name.setText(StringUtils.userNameReplaceWithStar(mStoreInfoBean.treasure_name));
            }

            tv_bind_alipay.setText(StringUtils.checkString(mStoreInfoBean.pay_treasure) ? "已绑定支付宝账号" : "未绑定支付宝账号");

        }
    }
}

/*
 * Takes payment for a store's entry term: the user picks a duration from a list and one of two pay
 * boxes, then pays through Alipay. Start-up loads the durations from StoreInPresenter using the
 * JUDGMENT extra. A pay tap then runs a chain: setMembersTime leads to showSetMembersTimeResult,
 * which calls payMembers, whose answer reaches showPayCallBack and PayUtils.doAliPay. On success,
 * payStoreInSuccess leads to showPayStoreInSuccess, which posts PAY_STORE_IN_SUCCESS. The activity
 * is registered on EventBus, so that event comes back to onMessageEvent and finishes it.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.StoreInContract;
import com.cd1236.agriculturalstore.customview.dialog.LoadingDialog;
import com.cd1236.agriculturalstore.model.store.EventBusBean;
import com.cd1236.agriculturalstore.model.store.EventBusTags;
import com.cd1236.agriculturalstore.model.store.LocationBean;
import com.cd1236.agriculturalstore.model.store.StoreInData;
import com.cd1236.agriculturalstore.model.store.StoreInTime;
import com.cd1236.agriculturalstore.pay.PayCallBack;
import com.cd1236.agriculturalstore.pay.PayUtils;
import com.cd1236.agriculturalstore.presenter.store.StoreInPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.ui.store.adapter.InTimeSelAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayStoreInActivity extends BaseActivity<StoreInPresenter> implements StoreInContract.View, GdLocationListener, OnItemClickListener {

    /**
     * Extra keys: the ID value goes with setMembersTime and payStoreInSuccess, and JUDGMENT goes
     * with getMembersTime.
     */
    public static String ID = "ID";
    public static String JUDGMENT = "JUDGMENT";

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;

    @BindView(R.id.rv_in_time)
    RecyclerView recyclerView;

    @BindView(R.id.tv_in_time)
    TextView tv_in_time;

    @BindView(R.id.cb_wx)
    CheckBox cb_wx;
    @BindView(R.id.cb_zfb)
    CheckBox cb_zfb;

    @BindView(R.id.btn_pay)
    Button btnPay;

    InTimeSelAdapter inTimeSelAdapter;

    private String id;
    private String judgment;
    /**
     * Id of the chosen duration; it stays null until a list item is tapped, and the pay tap stops
     * while it is null.
     */
    private String nowSelTimeId;
    /**
     * Filled by showMembersTime; onItemClick indexes into it by the tapped position.
     */
    private List<StoreInTime> storeInTimes;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_store_in;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1.0F);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
        mTitleTv.setText("入驻收款");
    }

    @Override
    protected void initEventAndData() {
        // Registration lets onMessageEvent receive the success event this screen posts itself.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra(ID);
        judgment = getIntent().getStringExtra(JUDGMENT);

        inTimeSelAdapter = new InTimeSelAdapter(R.layout.item_in_time_sel);
        inTimeSelAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(inTimeSelAdapter);

        mPresenter.getMembersTime(true, this, judgment);
    }

    /**
     * Runs on the main thread. PAY_STORE_IN_SUCCESS finishes the screen, and every other tag is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean messageEvent) {
        switch (messageEvent.what) {
            case EventBusTags.PAY_STORE_IN_SUCCESS:
                finish();
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.rl_wx, R.id.rl_zfb, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Row taps toggle their own box and clear the other, keeping at most one payment box
            // checked.
            case R.id.rl_wx:
                cb_zfb.setChecked(false);
                cb_wx.setChecked(!cb_wx.isChecked());
                break;
            case R.id.rl_zfb:
                cb_zfb.setChecked(!cb_zfb.isChecked());
                cb_wx.setChecked(false);
                break;
            case R.id.btn_pay:
                // The payment box is checked first, then the duration, so with neither chosen only
                // the payment-box toast shows.
                if (!cb_zfb.isChecked() && !cb_wx.isChecked()) {
                    showToast("请选择支付方式");
                    break;
                }
                if (nowSelTimeId == null) {
                    showToast("请选择时长");
                    break;
                }
                showDialog();
                // Sends the store id, the chosen duration id, and a payment name picked from
                // cb_zfb's state; any state but cb_zfb checked sends the WeChat name. The reply
                // arrives in showSetMembersTimeResult.
                mPresenter.setMembersTime(true, this, id, nowSelTimeId, cb_zfb.isChecked() ? "支付宝" : "微信");
                break;
        }
    }

    @Override
    public void showMembers(StoreInData storeInData) {

    }

    @Override
    public void showMembersTime(String result) {
        // Parses the JSON array and replaces the adapter's rows; nowSelTimeId keeps any earlier
        // choice.
        storeInTimes = GsonUtils.jsonStrToJavaArr(result, StoreInTime.class);
        inTimeSelAdapter.setList(storeInTimes);
    }

    @Override
    public void showSetMembersTimeResult(String result) {
        // Passes the set-time result straight to payMembers; the payment info comes back in
        // showPayCallBack.
        mPresenter.payMembers(true, this, result);
    }

    @Override
    public void showSetMembersResult(String result, String mes) {

    }

    @Override
    public void showPayMembersResult(String result) {

    }

    @Override
    public void showPayCallBack(String payInfo) {
        hideDialog();
        PayUtils.doAliPay(mActivity, payInfo, new PayCallBack() {
            @Override
            public void call() {
                // Success only tells the presenter. The toast and closing follow from
                // showPayStoreInSuccess and the event it posts.
                mPresenter.payStoreInSuccess(PayStoreInActivity.this, id);
            }

            @Override
            public void fail() {
                showToast("支付异常");
                onBackPressedSupport();
            }

            @Override
            public void cancel() {
                showToast("支付取消");
                onBackPressedSupport();
            }
        });
    }

    @Override
    public void showNowLocation(LocationBean locationBean) {

    }

    @Override
    public void showPayStoreInSuccess(String mes) {
        showToast("支付成功，平台审核通过后，商户软件密码和账号将以短信的形式发送，请注意查收");
        // Any other subscriber of this tag receives it too, along with this screen's own
        // onMessageEvent.
        EventBus.getDefault().post(new EventBusBean(EventBusTags.PAY_STORE_IN_SUCCESS));
    }

    @Override
    public void showLoginView() {

    }

    @Override
    public void showLoading(int style) {

    }

    @Override
    public void showNormal() {

    }

    @Override
    public void showError() {
        hideDialog();
    }

    @Override
    public void reload() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        // Walks every option and checks only the tapped row's box, so exactly one duration appears
        // selected. Rows whose checkbox cannot be fetched or set are skipped by the catch. For
        // example, tapping position 2 of 4 checks row 2 and clears rows 0, 1 and 3.
        for (int i = 0; i < storeInTimes.size(); i++) {
            try {
                AppCompatCheckBox checkBox = (AppCompatCheckBox) adapter.getViewByPosition(i, R.id.cb_in_time);
                if (position == i) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            } catch (Exception e) {

            }
        }
        // Records the choice even when some row boxes could not be updated.
        nowSelTimeId = storeInTimes.get(position).id;
    }

    /**
     * Loading dialog opened at the pay tap; it is closed by showPayCallBack or showError.
     */
    private LoadingDialog dialog;

    /**
     * Dismisses the dialog if shown, then cancels it and clears the reference, so showDialog can
     * build a new one. With no dialog, it does nothing.
     */
    private void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    private void showDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(this, 1);
            dialog.show();
        }
    }
}

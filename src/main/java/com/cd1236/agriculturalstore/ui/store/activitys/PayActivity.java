/*
 * Shows one order's shop name, formatted price, order number and logo, and sends a pay request for
 * it through PayPresenter. The ORDER, ORDER_ID and TYPE extras decide whether the order is shown
 * at once or fetched first, and TYPE picks the Alipay request to send. A pay tap needs exactly one
 * of the cb_wx and cb_zfb boxes checked and opens a LoadingDialog. The presenter's reply closes
 * that dialog: showPayCallBack and showPayBaseCallBack hand the pay info to PayUtils.doAliPay, and
 * showError just closes it. A successful payment posts PAY_ORDER_SUCCESS on EventBus before the
 * screen closes.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.PayContract;
import com.cd1236.agriculturalstore.customview.dialog.LoadingDialog;
import com.cd1236.agriculturalstore.model.store.EventBusBean;
import com.cd1236.agriculturalstore.model.store.EventBusTags;
import com.cd1236.agriculturalstore.model.store.Order;
import com.cd1236.agriculturalstore.pay.PayCallBack;
import com.cd1236.agriculturalstore.pay.PayUtils;
import com.cd1236.agriculturalstore.presenter.store.PayPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.GlideUtil;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.MathUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View {

    /**
     * Intent extra keys read in initData: ORDER holds the order as JSON, ORDER_ID its id, and TYPE
     * an int that picks which presenter calls load and pay the order.
     */
    public static String ORDER = "ORDER";
    public static String TYPE = "TYPE";
    public static String ORDER_ID = "ORDER_ID";

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_order_sn)
    TextView tv_order_sn;

    @BindView(R.id.cb_wx)
    CheckBox cb_wx;
    @BindView(R.id.cb_zfb)
    CheckBox cb_zfb;
    @BindView(R.id.rl_web)
    RelativeLayout rl_web;
    @BindView(R.id.rl_wx)
    RelativeLayout rl_wx;
    @BindView(R.id.rl_zfb)
    RelativeLayout rl_zfb;

    @BindView(R.id.riv_logo)
    ImageView riv_logo;

    /**
     * Set from the ORDER extra or later by showOrder; while it is null, the pay tap sends ORDER_ID
     * instead of its id.
     */
    private Order order;

    private String orderId;
    /**
     * Defaults to 0 when the extra is absent; only 0 and 1 load an order or send an Alipay
     * request.
     */
    private int type;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1.0F);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
        mTitleTv.setText("订单支付");
    }

    @Override
    protected void initEventAndData() {
        initView();
        initData();
    }

    private void initData() {
        order = GsonUtils.parseJsonWithGson(getIntent().getStringExtra(ORDER), Order.class);
        orderId = getIntent().getStringExtra(ORDER_ID);
        type = getIntent().getIntExtra(TYPE, 0);

        // With type 0, an order passed as JSON is shown at once, and without one it is fetched by
        // ORDER_ID and shown through showOrder. Type 1 always asks the presenter by ORDER_ID and
        // ignores any ORDER extra.
        if (type == 0) {
            if (order == null) {
                mPresenter.getOrderById(orderId, this);
            } else {
                // Each field is written only when checkString accepts its value, so a missing
                // value leaves the layout's own text or image in place.
                if (StringUtils.checkString(order.business_name)) {
                    tv_name.setText(order.business_name);
                }
                if (StringUtils.checkString(order.price)) {
                    tv_money.setText(MathUtils.formatDouble(order.price));
                }
                if (StringUtils.checkString(order.ordersn)) {
                    tv_order_sn.setText(order.ordersn);
                }
                if (StringUtils.checkString(order.logo)) {
                    GlideUtil.loadImg(order.logo, riv_logo);
                }
            }
        } else if (type == 1) {
            mPresenter.getStoreBaseOrderById(orderId, this);
        }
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

    /**
     * A failed pay request ends the loading shown at the pay tap.
     */
    @Override
    public void showError() {
        hideDialog();
    }

    @Override
    public void reload() {

    }

    private void initView() {

    }

    @OnClick({R.id.rl_zfb, R.id.rl_wx, R.id.cb_zfb, R.id.cb_wx, R.id.tv_pay})
    public void onClick(View view) {
        // Taps that isDoubleClick reports as repeats are dropped before any box changes or request
        // is sent.
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // Tapping a row toggles its own box and clears the other, so at most one is checked.
            // For example, with cb_wx checked, a tap on rl_zfb checks cb_zfb and clears cb_wx, and
            // tapping the checked row again leaves none checked.
            case R.id.rl_wx:
                cb_zfb.setChecked(false);
                cb_wx.setChecked(!cb_wx.isChecked());
                break;
            case R.id.rl_zfb:
                cb_zfb.setChecked(!cb_zfb.isChecked());
                cb_wx.setChecked(false);
                break;
            // A box tapped directly has toggled itself; the other is cleared.
            case R.id.cb_wx:
                cb_zfb.setChecked(false);
                break;
            case R.id.cb_zfb:
                cb_wx.setChecked(false);
                break;
            case R.id.tv_pay:
                if (!cb_zfb.isChecked() && !cb_wx.isChecked()) {
                    showToast("请选择支付方式");
                    return;
                }
                // The presenter answers in showPayCallBack for WeChat and type 0, or
                // showPayBaseCallBack for type 1. Before the order has loaded, it is paid by ORDER_ID.
                String id = order != null ? order.id : orderId;
                // Because the boxes exclude each other, the WeChat branch and the Alipay branches
                // never both apply. The Alipay call is chosen by type.
                if (cb_wx.isChecked()) {
                    mPresenter.payWx(id, mActivity);
                } else if (type == 0) {
                    mPresenter.payZfb(id, mActivity);
                } else if (type == 1) {
                    mPresenter.payBaseZfb(id, mActivity);
                }
                // showDialog builds a dialog only when none exists, so repeated pay taps do not
                // stack dialogs.
                showDialog();
                break;
        }
    }

    /**
     * Closes the loading dialog, then hands payInfo to PayUtils.doAliPay. Each of the three
     * outcomes shows a toast and leaves the screen, but only success posts PAY_ORDER_SUCCESS for
     * other subscribers.
     */
    @Override
    public void showPayCallBack(String payInfo) {
        hideDialog();
        PayUtils.doAliPay(mActivity, payInfo, new PayCallBack() {
            @Override
            public void call() {
                EventBus.getDefault().post(new EventBusBean(EventBusTags.PAY_ORDER_SUCCESS));
                showToast("支付成功");
                onBackPressedSupport();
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

    /**
     * Handles the type 1 Alipay reply exactly as showPayCallBack handles its reply.
     */
    @Override
    public void showPayBaseCallBack(String payInfo) {
        hideDialog();
        PayUtils.doAliPay(mActivity, payInfo, new PayCallBack() {
            @Override
            public void call() {
                EventBus.getDefault().post(new EventBusBean(EventBusTags.PAY_ORDER_SUCCESS));
                showToast("支付成功");
                onBackPressedSupport();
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

    /**
     * Code 200 counts as paid and is handled like an Alipay success. Any other code shows msg and
     * keeps the screen open, so the user can tap pay again.
     */
    @Override
    public void showPaySuccessResult(String msg, int code) {
        if (code == 200) {
            EventBus.getDefault().post(new EventBusBean(EventBusTags.PAY_ORDER_SUCCESS));
            showToast("支付成功");
            onBackPressedSupport();
        } else {
            showToast(msg);
        }
    }

    /**
     * Keeps the fetched order so a later pay tap sends its id, and fills the same fields as
     * initData with the same checks.
     */
    @Override
    public void showOrder(Order order) {
        this.order = order;
        if (StringUtils.checkString(order.business_name)) {
            tv_name.setText(order.business_name);
        }
        if (StringUtils.checkString(order.price)) {
            tv_money.setText(MathUtils.formatDouble(order.price));
        }
        if (StringUtils.checkString(order.ordersn)) {
            tv_order_sn.setText(order.ordersn);
        }
        if (StringUtils.checkString(order.logo)) {
            GlideUtil.loadImg(order.logo, riv_logo);
        }
    }

    /**
     * The loading dialog opened at a pay tap; it is null whenever none is open.
     */
    private LoadingDialog dialog;

    /**
     * Dismisses the dialog only if it is showing, then cancels it and drops the reference, so the
     * next showDialog creates a fresh one. With no dialog, it does nothing.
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

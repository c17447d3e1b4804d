/*
 * Shows one order entirely from the JSON passed in the ORDER_DETAIL extra, with no server request.
 * initEventAndData parses that JSON into baseOrder, then fills the text views. Money goes through
 * MathUtils.formatDouble and the seconds timestamp through TimeUtils. The buyer's phone is shown
 * masked. Tapping the call view opens a confirm dialog whose positive button dials the full
 * number. The single goods entry is wrapped in a one-item list for MyBaseOrderGoodAdapter.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.NoContract;
import com.cd1236.agriculturalstore.customview.dialog.AlertDialog;
import com.cd1236.agriculturalstore.model.store.BaseOrder;
import com.cd1236.agriculturalstore.presenter.store.NoPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.MathUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.cd1236.agriculturalstore.tool.TimeUtils;
import com.cd1236.agriculturalstore.ui.store.adapter.MyBaseOrderGoodAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 订单详情（BaseOrder），全部内容来自列表传来的 JSON
 */
public class BaseOrderDetailActivity extends BaseActivity<NoPresenter> implements NoContract.View {
    /**
     * Intent extra keys: the order as JSON, and its id.
     */
    public static String ORDER_DETAIL = "ORDER_DETAIL";
    public static String ORDER_ID = "ORDER_ID";

    /**
     * Set once in initEventAndData; the call-button listener reads baseOrder.mobile from here when
     * tapped.
     */
    public BaseOrder baseOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_order_detail;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1.0f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        Toolbar mToolbar = findViewById(R.id.common_toolbar);
        mToolbar.setNavigationOnClickListener(view -> onBackPressedSupport());
        ((TextView) findViewById(R.id.common_toolbar_title_tv)).setText("订单详情");
    }

    @Override
    protected void initEventAndData() {
        baseOrder = GsonUtils.parseJsonWithGson(getIntent().getStringExtra(ORDER_DETAIL), BaseOrder.class);
        // If parsing yields null, nothing below runs: the views keep their layout text, the call
        // view gets no listener and the goods list gets no adapter.
        if (baseOrder == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_orderNumber)).setText(baseOrder.ordersn);
        ((TextView) findViewById(R.id.tv_order_state)).setText(baseOrder.statusstr);
        ((TextView) findViewById(R.id.tv_store_name)).setText(baseOrder.business_name);
        ((TextView) findViewById(R.id.tv_rName)).setText(baseOrder.realname);
        // The number is shown masked; the call uses the full number.
        ((TextView) findViewById(R.id.tv_buyPhone)).setText(StringUtils.phoneReplaceWithStar(baseOrder.mobile));
        ((TextView) findViewById(R.id.tv_rAddress)).setText(baseOrder.address);
        ((TextView) findViewById(R.id.tv_allPrice)).setText(MathUtils.formatDouble(baseOrder.totle));
        ((TextView) findViewById(R.id.tv_sjMoney)).setText(MathUtils.formatDouble(baseOrder.price));
        // Seconds, as in StoreOrderDetailActivity.
        if (StringUtils.checkString(baseOrder.time) && baseOrder.time.length() > 5) {
            ((TextView) findViewById(R.id.tv_xd_time)).setText(TimeUtils.millis2String(Long.parseLong(baseOrder.time) * 1000));
        }
        // Double taps inside ClickUtils' window are dropped, so one tap opens at most one dialog.
        findViewById(R.id.tv_call_mj).setOnClickListener(v -> {
            if (ClickUtils.isDoubleClick()) return;
            showTelDialog(baseOrder.mobile);
        });
        //商品列表
        List<BaseOrder.GoodsBean> goods = new ArrayList<>();
        // goods is a single GoodsBean, not a list, so it is wrapped; a null goods gives an empty
        // list and the adapter shows no rows.
        if (baseOrder.goods != null) {
            goods.add(baseOrder.goods);
        }
        RecyclerView rv_goods = findViewById(R.id.rv_goods);
        rv_goods.setLayoutManager(new LinearLayoutManager(this));
        rv_goods.setAdapter(new MyBaseOrderGoodAdapter(goods));
    }

    /**
     * An empty or unusable number shows a toast instead of the dialog.
     */
    private void showTelDialog(String phoneNumber) {
        // The dialog text masks the number again; only the tel: URI below carries it in full.
        if (StringUtils.checkString(phoneNumber)) {
            new AlertDialog(mActivity).builder().setTitle("提示：").setMsg("确定拨打电话" + StringUtils.phoneReplaceWithStar(phoneNumber) + "？")
                    .setNegativeButton("取消", view -> {

                    }).setPositiveButton("确定", view -> {
                Intent intent;
                Uri data = Uri.parse("tel:" + phoneNumber);
                // Without CALL_PHONE granted, ACTION_DIAL only opens the dialer with the number
                // filled in. With it, ACTION_CALL places the call at once. No permission is
                // requested here, so the dialer path is what a user sees until it is granted
                // elsewhere.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    intent = new Intent(Intent.ACTION_DIAL);
                } else {
                    intent = new Intent(Intent.ACTION_CALL);
                }
                intent.setData(data);
                startActivity(intent);
            }).show();
        } else {
            showToast("号码异常");
        }
    }

    /**
     * NoContract.View callbacks; this screen makes no request, so they have nothing to update.
     */
    @Override
    public void showNormal() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showLoginView() {

    }
}

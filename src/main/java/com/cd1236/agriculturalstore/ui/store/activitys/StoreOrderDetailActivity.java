/*
 * Shows one store order that arrives as JSON in the launching intent, under the STORE_ORDER key.
 * initEventAndData parses it into a StoreOrderBean, then fills in the order number, status,
 * delivery mode, buyer contact, amounts and timestamp rows, and lists the order's goods in a
 * RecyclerView. The parsed bean is the screen's only shared state. The call button reads the buyer
 * phone from it and, after a confirmation dialog, either dials that number or calls it. The
 * presenter view callbacks do nothing, because the screen loads nothing through the presenter.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.NoContract;
import com.cd1236.agriculturalstore.customview.dialog.AlertDialog;
import com.cd1236.agriculturalstore.model.store.StoreOrderBean;
import com.cd1236.agriculturalstore.presenter.store.NoPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.MathUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.cd1236.agriculturalstore.tool.TimeUtils;
import com.cd1236.agriculturalstore.ui.store.adapter.OrderDetailGoodsAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * Description: 店铺订单详情
 */
public class StoreOrderDetailActivity extends BaseActivity<NoPresenter> implements NoContract.View, OnItemChildClickListener {
    /**
     * Intent extra key. The launching code must put the order, serialized as a JSON string, under
     * this key.
     */
    public static String STORE_ORDER = "STORE_ORDER";

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView mTitleTv;

    @BindView(R.id.tv_orderNumber)
    TextView tv_orderNumber;
    @BindView(R.id.tv_payWay)
    TextView tv_payWay;
    @BindView(R.id.tv_order_state)
    TextView tv_order_state;
    @BindView(R.id.tv_order_since)
    TextView tv_order_since;
    @BindView(R.id.tv_rName)
    TextView tv_rName;
    @BindView(R.id.tv_buyPhone)
    TextView tv_buyPhone;
    @BindView(R.id.tv_rAddress)
    TextView tv_rAddress;
    @BindView(R.id.tv_yfMoney)
    TextView tv_yfMoney;
    @BindView(R.id.tv_sjMoney)
    TextView tv_sjMoney;
    @BindView(R.id.tv_allPrice)
    TextView tv_allPrice;
    @BindView(R.id.tv_psName)
    TextView tv_psName;
    @BindView(R.id.tv_psPhone)
    TextView tv_psPhone;
    @BindView(R.id.tv_xd_time)
    TextView tv_xd_time;
    @BindView(R.id.tv_wc_time)
    TextView tv_wc_time;
    @BindView(R.id.tv_fh_time)
    TextView tv_fh_time;
    @BindView(R.id.tv_fk_time)
    TextView tv_fk_time;
    @BindView(R.id.tv_mark)
    TextView tv_mark;

    @BindView(R.id.rl_user_name)
    RelativeLayout rl_user_name;

    @BindView(R.id.ll_user_phone)
    LinearLayout ll_user_phone;

    @BindView(R.id.rl_user_address)
    RelativeLayout rl_user_address;
    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.rl_xd_time)
    RelativeLayout rl_xd_time;
    @BindView(R.id.rl_wc_time)
    RelativeLayout rl_wc_time;
    @BindView(R.id.rl_fh_time)
    RelativeLayout rl_fh_time;
    @BindView(R.id.rl_fk_time)
    RelativeLayout rl_fk_time;

    /**
     * Set in initEventAndData from the intent. It stays null when parsing yields null, and the
     * click handler checks for that case.
     */
    public StoreOrderBean storeOrderBean;
    private OrderDetailGoodsAdapter orderGoodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_orderdetail;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1.0f);
        StatusBarUtil.setStatusDarkColor(getWindow());
        // The toolbar's navigation icon acts as back.
        mToolbar.setNavigationOnClickListener(view -> onBackPressedSupport());
        mTitleTv.setText("订单详情");
    }


    @Override
    protected void initEventAndData() {
        // If parsing yields null the method returns here. No text is set, no adapter is attached,
        // and the screen shows only the layout defaults.
        storeOrderBean= GsonUtils.parseJsonWithGson(getIntent().getStringExtra(STORE_ORDER), StoreOrderBean.class);
        if (storeOrderBean==null){
            return;
        }
        tv_orderNumber.setText(storeOrderBean.ordersn);
        // The payment method is fixed text and is not read from the order.
        tv_payWay.setText("支付宝");
        tv_order_state.setText(storeOrderBean.statusstr);
        // Only since equal to "1" means pickup, which hides the three buyer rows; any other
        // non-null value, such as "0", shows them. A null since changes neither the label nor the
        // rows' visibility.
        if (storeOrderBean.since!=null){
            if (storeOrderBean.since.equals("1")){
                tv_order_since.setText("客户自取");
                rl_user_name.setVisibility(View.GONE);
                ll_user_phone.setVisibility(View.GONE);
                rl_user_address.setVisibility(View.GONE);
            }else {
                tv_order_since.setText("快递配送");
                rl_user_name.setVisibility(View.VISIBLE);
                ll_user_phone.setVisibility(View.VISIBLE);
                rl_user_address.setVisibility(View.VISIBLE);
            }
        }
        if (storeOrderBean.addr!=null){
            tv_rName.setText(storeOrderBean.addr.realname);
            tv_buyPhone.setText(StringUtils.phoneReplaceWithStar(storeOrderBean.addr.mobile));
            // The address line is built only when province passes checkString. It is a plain
            // concatenation of province, city, area and address, with no separators.
            if(StringUtils.checkString(storeOrderBean.addr.province)){
                tv_rAddress.setText(storeOrderBean.addr.province+storeOrderBean.addr.city+storeOrderBean.addr.area+storeOrderBean.addr.address);
            }
        }
        // All three amount fields show the same price, formatted by MathUtils.formatDouble.
        tv_yfMoney.setText(MathUtils.formatDouble(storeOrderBean.price));
        tv_sjMoney.setText(MathUtils.formatDouble(storeOrderBean.price));
        tv_allPrice.setText(MathUtils.formatDouble(storeOrderBean.price));

        // Timestamps arrive as strings of seconds and are multiplied by 1000 for millis2String;
        // for example, "1700000000" becomes 1700000000000 ms. A value of five characters or fewer,
        // such as "0", counts as unset, and the row keeps its layout visibility. Long.parseLong
        // throws if the string is not all digits.
        if (StringUtils.checkString(storeOrderBean.createtime)&&storeOrderBean.createtime.length()>5) {
            tv_xd_time.setText(TimeUtils.millis2String(Long.parseLong(storeOrderBean.createtime)*1000));
            rl_xd_time.setVisibility(View.VISIBLE);
        }
        if (StringUtils.checkString(storeOrderBean.finishtime)&&storeOrderBean.finishtime.length()>5) {
            tv_wc_time.setText(TimeUtils.millis2String(Long.parseLong(storeOrderBean.finishtime)*1000));
            rl_wc_time.setVisibility(View.VISIBLE);
        }
        if (StringUtils.checkString(storeOrderBean.hairtime)&&storeOrderBean.hairtime.length()>5) {
            tv_fh_time.setText(TimeUtils.millis2String(Long.parseLong(storeOrderBean.hairtime)*1000));
            rl_fh_time.setVisibility(View.VISIBLE);
        }
        if (StringUtils.checkString(storeOrderBean.paytime)&&storeOrderBean.paytime.length()>5) {
            tv_fk_time.setText(TimeUtils.millis2String(Long.parseLong(storeOrderBean.paytime)*1000));
            rl_fk_time.setVisibility(View.VISIBLE);
        }
        //商品列表
        rv_goods.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the goods list from the parsed order and then attached to the
        // RecyclerView.
        orderGoodsAdapter = new OrderDetailGoodsAdapter(R.layout.item_order_detail_goods);
        orderGoodsAdapter.setList(storeOrderBean.goods);
        rv_goods.setAdapter(orderGoodsAdapter);
    }
    @OnClick({R.id.tv_call_mj, R.id.tv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Nothing happens when there is no order or it has no address, because there is then
            // no number to call.
            case R.id.tv_call_mj:
                // Nothing happens when there is no order or it has no address, because there is no
                // number to call.
                if(storeOrderBean!=null&&storeOrderBean.addr!=null){
                    showTelDialog(storeOrderBean.addr.mobile);
                }
                break;
            // This button is bound but has no action.
            case R.id.tv_call:
                break;
            default:break;
        }
    }
    private void showTelDialog(String phoneNumber){
        // An empty or invalid number shows a toast instead of the dialog. The dialog text shows
        // the number masked by phoneReplaceWithStar, while the call itself uses the full number.
        if(StringUtils.checkString(phoneNumber)){
            new AlertDialog(mActivity).builder().setTitle("提示：").setMsg("确定拨打电话"+StringUtils.phoneReplaceWithStar(phoneNumber)+"？")
                    .setNegativeButton("取消", view -> {

                    }).setPositiveButton("确定", view -> {
                Intent intent;
                Uri data = Uri.parse("tel:" + phoneNumber);
                // Without the CALL_PHONE permission, ACTION_DIAL opens the dialer with the number
                // filled in and the user must press call. With the permission, ACTION_CALL places
                // the call directly. No permission is requested here.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(data);
                } else {
                    intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(data);
                }
                startActivity(intent);
            }).show();
        }else {
            showToast("号码异常");
        }
    }

    /**
     * These presenter view callbacks are empty because this screen makes no presenter requests.
     */
    @Override
    public void showLoading(int style) {

    }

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
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position
    ) {
        // Returns early when ClickUtils reports a repeated click. Item child clicks have no
        // further action either way.
        if (ClickUtils.isDoubleClick()) {
            return;
        }

    }

    @Override
    public void showLoginView() {

    }
}

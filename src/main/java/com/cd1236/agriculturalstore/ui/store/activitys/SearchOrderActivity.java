/*
 * Searches the store's orders by a text taken from the launching intent or typed into the search
 * box, and lists the matches in a refreshable RecyclerView. The presenter is asked for a fresh set
 * of results on start, on pull-to-refresh, on the search button and after an order status change,
 * and for more results on load-more. It answers through showSearchOrders, which replaces or
 * extends the held list. Tapping a row opens the detail screen, and the row's child views handle
 * the map, call, copy and status actions. search_data is shared by every query path and is
 * overwritten from the edit box on each toolbar click.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.activity.BaseActivity;
import com.cd1236.agriculturalstore.contract.store.SearchOrderContract;
import com.cd1236.agriculturalstore.customview.dialog.AlertDialog;
import com.cd1236.agriculturalstore.di.db.GreenDaoUtils;
import com.cd1236.agriculturalstore.model.store.SearchHistoryBean;
import com.cd1236.agriculturalstore.model.store.StoreOrderBean;
import com.cd1236.agriculturalstore.presenter.store.SearchOrderPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.StatusBarUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.cd1236.agriculturalstore.ui.store.adapter.StoreOrderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Serves as the contract view for the presenter and as both the row listener and the child-view
 * click listener for the order adapter.
 */
public class SearchOrderActivity extends BaseActivity<SearchOrderPresenter> implements
        SearchOrderContract.View,
        OnItemClickListener,OnItemChildClickListener {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.normal_view)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_orders)
    RecyclerView rv_orders;
    @BindView(R.id.ll_toolbar)
    LinearLayout ll_toolbar;
    /**
     * Read from the TYPE extra in initEventAndData, with 0 when the extra is absent.
     */
    private int type;
    public static String TYPE = "TYPE";
    public static final String SEARCH_STRING = "search_string";
    private String search_data;
    /**
     * List handed to the adapter: a refresh result replaces it with the list passed in, and a
     * load-more result appends to it.
     */
    List<StoreOrderBean> mStoreOrderBean;
    private StoreOrderAdapter storeOrderAdapter;
    /**
     * Both are assigned anew each time the copy branch runs.
     */
    private ClipData mClipData;
    private ClipboardManager cm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_order;
    }

    @Override
    protected void initToolbar() {
        StatusBarUtil.setStatusColor(
                getWindow(), getResources().getColor(R.color.white), 1.0f);
        StatusBarUtil.setStatusDarkColor(getWindow());
    }

    @Override
    protected void initEventAndData() {
        // Loading starts before the views are set up, so it covers the first fetch. The first
        // query runs even without a search extra, in which case search_data is null.
        showLoading(2);
        initView();
        search_data = getIntent().getStringExtra(SEARCH_STRING);
        if (search_data != null) {
            editSearch.setText(search_data);
        }
        type = getIntent().getIntExtra(TYPE, 0);
        mPresenter.refreshSearchOrders(this,"ordersn",search_data);
    }

    private void initView() {
        rv_orders.setLayoutManager(new LinearLayoutManager(this));
        storeOrderAdapter = new StoreOrderAdapter(R.layout.item_store_order);
        storeOrderAdapter.setOnItemClickListener(this);
        // Child clicks reach onItemChildClick only for the ids registered here.
        storeOrderAdapter.addChildClickViewIds(R.id.tv_see_map,R.id.iv_call,R.id.rl_copy,R.id.tv_order_remind_send,R.id.tv_order_remind_get,R.id.tv_order_is_over);
        storeOrderAdapter.setOnItemChildClickListener(this);
        rv_orders.setAdapter(storeOrderAdapter);
        setRefresh();
    }

    private void setRefresh() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshSearchOrders(this,"ordersn",search_data);
            // The spinner closes after a fixed second rather than when the presenter answers, so
            // it can close before or after the data arrives.
            refreshLayout.finishRefresh(1000);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getMoreSearchOrders(this,"ordersn",search_data);
            refreshLayout.finishLoadMore(1000);
        });
    }

    @OnClick({R.id.tv_cancel, R.id.iv_back, R.id.tv_search})
    public void onClick(View view) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        search_data = editSearch.getText().toString();
        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.tv_search:
                // The typed text is saved to search history before querying, including when it is
                // empty. The literal "7" is stored with it as given.
                SearchHistoryBean historyBean = new SearchHistoryBean(null, search_data, "7");
                GreenDaoUtils.getInstance().insertSearchHistoryByBean(historyBean);
                showLoading(2);
                mPresenter.refreshSearchOrders(mActivity,"ordersn",search_data);

                break;
        }
    }

    @Override
    public void showSearchOrders(List<StoreOrderBean> storeOrderBeans, boolean refresh) {
        if (refresh) {
            this.mStoreOrderBean = storeOrderBeans;
        } else {
            this.mStoreOrderBean.addAll(storeOrderBeans);
        }
        storeOrderAdapter.setList(this.mStoreOrderBean);
        closeLoading();
        View emptyView = View.inflate(this, R.layout.layout_no_data, null);
        storeOrderAdapter.setEmptyView(emptyView);
    }

    @Override
    public void showSetStoreOrderResult(String str) {
        // Any status change re-runs the whole search with the current search_data, so the list is
        // rebuilt from the server's answer rather than patched locally.
        mPresenter.refreshSearchOrders(this,"ordersn",search_data);
    }

    /**
     * These contract callbacks are empty, so error, normal, reload and login signals leave this
     * screen unchanged.
     */
    @Override
    public void showError() {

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
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        // The bean is read from the adapter's current data at the tapped position. It is handed to
        // the detail screen as a JSON string under STORE_ORDER.
        StoreOrderBean orderBean = (StoreOrderBean) adapter.getData().get(position);
        Intent intent = new Intent(mActivity, StoreOrderDetailActivity.class);
        intent.putExtra(StoreOrderDetailActivity.STORE_ORDER, GsonUtils.convertObjectToJsonStr(orderBean));
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        // The bean and the three row views are fetched up front for every branch, although each
        // view is used in only one branch.
        StoreOrderBean storeOrderBean = (StoreOrderBean) adapter.getData().get(position);
        TextView remindSendView = (TextView) adapter.getViewByPosition(position, R.id.tv_order_remind_send);
        TextView remindGetView = (TextView) adapter.getViewByPosition(position, R.id.tv_order_remind_get);
        TextView orderSnView = (TextView) adapter.getViewByPosition(position, R.id.tv_order_sn);
        switch (view.getId()) {
            case R.id.tv_see_map:
                // Opens the map screen with no extras, whichever order was tapped.
                Intent intent = new Intent(mActivity, MapActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_call:
                // Orders without an address ignore the tap, as in the row adapter.
                if (storeOrderBean.addr != null) {
                    showTelDialog(storeOrderBean.addr.mobile);
                }
                break;
            case R.id.rl_copy:
                cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text shown in the row's order-number view, not a bean field, so it
                // copies exactly what the row displays.
                mClipData = ClipData.newPlainText("Label", orderSnView.getText().toString());
                cm.setPrimaryClip(mClipData);
                showToast("复制订单号成功");
                break;
            case R.id.tv_order_remind_send:
                // Nothing is sent until the dialog is confirmed. On confirm, the presenter gets
                // the order id with the literal status "2", and the label changes at once without
                // waiting for the reply. showSetStoreOrderResult later re-runs the search.
                new AlertDialog(mActivity).builder().setTitle("提示：").setMsg("确定已发货?")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.setStoreOrders(storeOrderBean.id, "2", false, mActivity);
                                remindSendView.setText("已发货");
                            }
                        }).show();
                break;
            case R.id.tv_order_remind_get:
                // Only a toast and a label change; no request is sent to the presenter.
                showToast("已提醒买家收货");
                remindGetView.setText("已提醒买家收货");
                break;
            default:
                break;
        }
    }

    /**
     * Numbers that fail StringUtils.checkString only produce a toast. Otherwise the dialog shows
     * the number masked by phoneReplaceWithStar, and confirming dials the unmasked number.
     */
    private void showTelDialog(String phone) {
        if (StringUtils.checkString(phone)) {
            new AlertDialog(mActivity).builder().setTitle("提示：")
                    .setMsg("确定拨打电话" + StringUtils.phoneReplaceWithStar(phone) + "？")
                    .setNegativeButton("取消", v -> {
                    })
                    .setPositiveButton("确定",
                            v -> {
                                Uri uri = Uri.parse("tel:" + phone);
                                Intent telIntent;
                                //判断权限
                                if (ActivityCompat.checkSelfPermission(this,
                                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    // Without CALL_PHONE, ACTION_DIAL only opens the dialer with
                                    // the number filled in, which needs no permission. With it,
                                    // ACTION_CALL places the call directly.
                                    telIntent = new Intent(Intent.ACTION_DIAL);
                                } else {
                                    telIntent = new Intent(Intent.ACTION_CALL);
                                }
                                telIntent.setData(uri);
                                startActivity(telIntent);
                            }).show();
        } else {
            showToast("号码异常");
        }
    }

}

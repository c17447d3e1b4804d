/*
 * Shows one status tab of orders as a paged list with pull-to-refresh and load-more, sending the
 * saved order time to the presenter unless the tab was created with isNoDate. initEventAndData
 * reads the arguments, builds both adapters, registers for sticky events and asks the presenter
 * for the first page. The presenter answers through showStoreOrders or showBaseStoreOrders, which
 * attach the matching adapter and either replace or append rows. Pull-down refresh, events and the
 * result of a shipping confirmation all repeat the same refreshOrder call. Row taps open a detail
 * screen with the order as JSON, and child taps copy the order number, update a reminder label or
 * confirm shipment.
 */
package com.cd1236.agriculturalstore.ui.store.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.base.fragment.BaseRootFragment;
import com.cd1236.agriculturalstore.contract.store.StoreOrderContract;
import com.cd1236.agriculturalstore.customview.dialog.AlertDialog;
import com.cd1236.agriculturalstore.model.store.BaseOrder;
import com.cd1236.agriculturalstore.model.store.EventBusBean;
import com.cd1236.agriculturalstore.model.store.EventBusTags;
import com.cd1236.agriculturalstore.model.store.StoreOrderBean;
import com.cd1236.agriculturalstore.presenter.store.StoreOrderPresenter;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;
import com.cd1236.agriculturalstore.ui.store.activitys.BaseOrderDetailActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreOrderDetailActivity;
import com.cd1236.agriculturalstore.ui.store.adapter.BaseStoreOrderAdapter;
import com.cd1236.agriculturalstore.ui.store.adapter.StoreOrderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order list for one status. Two adapters are built; the list shows the one whose orders the
 * presenter delivers (store orders for user types 0 and 3, base orders otherwise). Either adapter
 * can be the source of a click, so the handlers branch on its type.
 */
public class StoreOrderListFragment extends BaseRootFragment<StoreOrderPresenter>implements StoreOrderContract.View, View.OnClickListener, OnItemChildClickListener, OnItemClickListener {


    /**
     * Order status of this tab, read from the arguments and passed unchanged to every presenter
     * request.
     */
    private String status;
    /**
     * When true, every request sends an empty string instead of time. It also decides which of
     * REFRESH_ORDER_TAB1 and REFRESH_ORDER_TAB2 reloads this fragment.
     */
    private boolean isNoDate;
    private StoreOrderAdapter storeOrderAdapter;
    @BindView(R.id.normal_view)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_store_order)
    RecyclerView rv_store_order;

    private ClipboardManager cm;
    private ClipData mClipData;
    /**
     * Selected order time from SaveDataUtils, read at init and read again on CHANGE_ORDER_TIME, so
     * each reload uses the latest saved value.
     */
    private String time;
    private BaseStoreOrderAdapter baseStoreOrderAdapter;

    /**
     * Puts both values into the fragment's argument Bundle under the keys "status" and "isNoDate",
     * which initEventAndData reads back. A fragment that is not created here has no arguments, and
     * getArguments() would return null there.
     */
    public static StoreOrderListFragment getInstance(String status, boolean isNoDate) {
        StoreOrderListFragment storeOrderListFragment = new StoreOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putBoolean("isNoDate", isNoDate);
        storeOrderListFragment.setArguments(bundle);
        return storeOrderListFragment;
    }




    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The loading state stays until showNormal runs in one of the two show callbacks.
        showLoading(2);
        setRefresh();
        // Read before the first request so that it can be sent as the time filter.
        time = SaveDataUtils.getSelOrderTime();
        rv_store_order.setLayoutManager(new LinearLayoutManager(getActivity()));
        status = getArguments().getString("status");
        isNoDate = getArguments().getBoolean("isNoDate");
        storeOrderAdapter = new StoreOrderAdapter(R.layout.item_store_order);
        // Each adapter needs its own empty view instance, because one View can have only one
        // parent. So the no-data layout is inflated twice.
        View view = View.inflate(_mActivity, R.layout.layout_no_data, null);
        ((TextView) view.findViewById(R.id.tv_msg)).setText("暂无订单~");
        storeOrderAdapter.setEmptyView(view);
        storeOrderAdapter.setOnItemClickListener(this);
        rv_store_order.setAdapter(storeOrderAdapter);
        // Only rl_copy, tv_order_remind_get and tv_order_remind_send have cases in
        // onItemChildClick. Clicks on the other registered ids reach the default branch.
        storeOrderAdapter.addChildClickViewIds(R.id.tv_see_map, R.id.iv_call, R.id.rl_copy, R.id.tv_order_remind_send,
                R.id.tv_order_remind_get, R.id.tv_order_is_over);
        storeOrderAdapter.setOnItemChildClickListener(this);

        baseStoreOrderAdapter = new BaseStoreOrderAdapter(R.layout.item_base_store_order);
        View baseView = View.inflate(_mActivity, R.layout.layout_no_data, null);
        ((TextView) baseView.findViewById(R.id.tv_msg)).setText("暂无订单~");
        baseStoreOrderAdapter.setEmptyView(baseView);
        baseStoreOrderAdapter.setOnItemClickListener(this);
        // This second setAdapter call leaves baseStoreOrderAdapter attached. It stays attached
        // until showStoreOrders swaps in storeOrderAdapter.
        rv_store_order.setAdapter(baseStoreOrderAdapter);
        baseStoreOrderAdapter.addChildClickViewIds(R.id.tv_see_map, R.id.iv_call, R.id.rl_copy, R.id.tv_order_remind_send,
                R.id.tv_order_remind_get, R.id.tv_order_is_over);
        baseStoreOrderAdapter.setOnItemChildClickListener(this);

        // A sticky subscriber gets any EventBusBean already posted as soon as it registers. With
        // MAIN mode on the main thread, that happens during this call, so it comes after status,
        // isNoDate, time and the adapters are set.
        EventBus.getDefault().register(this);
        // First page request. The answer arrives later through showStoreOrders or
        // showBaseStoreOrders.
        mPresenter.refreshOrder(status, isNoDate ? "" : time, getActivity(),false);
    }

    private void setRefresh() {
        
        // Pull-down refresh repeats the first-page request. finishRefresh(1000) closes the header
        // after 1000 ms, whether or not the request has returned.
        mRefreshLayout.setOnRefreshListener(refreshLayout->{
            mPresenter.refreshOrder(status, isNoDate ? "" : time, getActivity(),false);
            refreshLayout.finishRefresh(1000);
        });

        // Load-more asks the presenter for the next page with the same status and time. The
        // load-more footer is likewise closed after 1000 ms, independent of the response.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getMoreOrder(status, isNoDate ? "" : time, getActivity(),false);
            refreshLayout.finishLoadMore(1000);
        });
        
    }

    /**
     * Delivered on the main thread. Because the subscription is sticky, the last EventBusBean
     * posted before registration is also handled once, right at register time.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean eventBusBean) {

        switch (eventBusBean.what) {
            // A time change re-reads the saved time and shows loading again. Tabs with isNoDate
            // still reload here, but they keep sending an empty time.
            case EventBusTags.CHANGE_ORDER_TIME:
                //刷新订单列表
                time = SaveDataUtils.getSelOrderTime();
                showLoading(2);
                mPresenter.refreshOrder(status, isNoDate ? "" : time, getActivity(),false);
                break;
            // The two tab tags split the fragments into groups. TAB1 reloads only isNoDate tabs
            // and TAB2 only the others, so in this branch the ternary always yields "".
            case EventBusTags.REFRESH_ORDER_TAB1:
                if (isNoDate)
                    mPresenter.refreshOrder(status, isNoDate ? "" : time, getActivity(),false);
                break;
            case EventBusTags.REFRESH_ORDER_TAB2:
                if (!isNoDate)
                    mPresenter.refreshOrder(status, isNoDate ? "" : time, getActivity(),false);
                break;
            case EventBusTags.REFRESH_USER_TYPE:
                //刷新订单
                mPresenter.refreshOrder(status, isNoDate ? "" : time, getActivity(),false);
                break;
            default:
                break;

        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_orderlist;
    }


    @Override
    @OnClick({})
    public void onClick(View view) {
        if (ClickUtils.isDoubleClick()) return;
        switch (view.getId()) {
            default:
                break;

        }

    }


    /**
     * Store-order pages arrive here. The adapter is set only when a different one is attached, so
     * later pages do not reset the list. With isRefresh true the rows are replaced, otherwise the
     * list is appended.
     */
    @Override
    public void showStoreOrders(List<StoreOrderBean> list, boolean isRefresh) {
        showNormal();
        if (rv_store_order.getAdapter() != storeOrderAdapter) rv_store_order.setAdapter(storeOrderAdapter);
        if (isRefresh) {
            storeOrderAdapter.setList(list);

        } else {
            storeOrderAdapter.addData(list);

        }

    }

    @Override
    public void showBaseStoreOrders(List<BaseOrder> list, boolean isRefresh) {
        showNormal();
        // Example: if the presenter delivers base orders while storeOrderAdapter is attached, it
        // is swapped out here. The next showStoreOrders call swaps it back.
        if (rv_store_order.getAdapter() != baseStoreOrderAdapter) rv_store_order.setAdapter(baseStoreOrderAdapter);
        if (isRefresh) {
            baseStoreOrderAdapter.setList(list);

        } else {
            baseStoreOrderAdapter.addData(list);

        }
    }

    /**
     * Result of the setStoreOrders call from the shipping dialog. The list is reloaded from the
     * first page, so the row shows the server's new state rather than only the label changed in
     * the dialog.
     */
    @Override
    public void showSetStoreOrderResult(String result) {
        //刷新订单列表
        mPresenter.refreshOrder(status, isNoDate ? "" : time, getActivity(),false);
    }

    /**
     * Handles child-view clicks from either adapter. Each branch casts the row item to the
     * adapter's bean type and looks up the clicked row's views by position.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isDoubleClick()) return;
        if (adapter instanceof StoreOrderAdapter) {
            StoreOrderBean storeOrderBean = (StoreOrderBean) adapter.getItem(position);
            TextView tv_order_remind_send = (TextView) adapter.getViewByPosition(position, R.id.tv_order_remind_send);
            TextView tv_order_remind_get = (TextView) adapter.getViewByPosition(position, R.id.tv_order_remind_get);
            TextView tv_order_sn = (TextView) adapter.getViewByPosition(position, R.id.tv_order_sn);
            switch (view.getId()) {
                case R.id.rl_copy:
                    // 将文本内容放到系统剪贴板里。
                    cm = (ClipboardManager) _mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    mClipData = ClipData.newPlainText("Label", tv_order_sn.getText().toString());
                    cm.setPrimaryClip(mClipData);
                    showToast("复制订单号成功");
                    break;
                // Only a toast and a label change on this row; no request is sent to the
                // presenter.
                case R.id.tv_order_remind_get:
                    showToast("已提醒买家收货");
                    tv_order_remind_get.setText("已提醒买家收货");
                    break;
                case R.id.tv_order_remind_send:
                    // Nothing is sent until the dialog's positive button is pressed. The cancel
                    // button passes a null listener, so no work runs on cancel.
                    new AlertDialog(_mActivity).builder().setTitle("提示：").setMsg("确定已发货?").
                            setNegativeButton("取消", null).
                            setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sends the row's order id with status "2". The label is
                                    // changed right away, before the server answers, and
                                    // showSetStoreOrderResult then reloads the list.
                                    mPresenter.setStoreOrders(storeOrderBean.id, "2", false, _mActivity);
                                    tv_order_remind_send.setText("已发货");
                                }
                            }).show();

                    break;
                default:
                    break;
            }
        } else {
            // Any adapter other than StoreOrderAdapter is treated as BaseStoreOrderAdapter; only
            // these two adapters register this fragment as their listener.
            BaseOrder baseOrder = (BaseOrder) adapter.getItem(position);
            TextView tv_order_remind_send = (TextView) adapter.getViewByPosition(position, R.id.tv_order_remind_send);
            TextView tv_order_remind_get = (TextView) adapter.getViewByPosition(position, R.id.tv_order_remind_get);
            TextView tv_order_sn = (TextView) adapter.getViewByPosition(position, R.id.tv_order_sn);
            switch (view.getId()) {
                case R.id.rl_copy:
                    // 将文本内容放到系统剪贴板里。
                    cm = (ClipboardManager) _mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    mClipData = ClipData.newPlainText("Label", tv_order_sn.getText().toString());
                    cm.setPrimaryClip(mClipData);
                    showToast("复制订单号成功");
                    break;
                case R.id.tv_order_remind_get:
                    showToast("已提醒买家收货");
                    tv_order_remind_get.setText("已提醒买家收货");
                    break;
                case R.id.tv_order_remind_send:
                    new AlertDialog(_mActivity).builder().setTitle("提示：").setMsg("确定已发货?").
                            setNegativeButton("取消", null).
                            setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Base orders use editBaseOrder with the same status "2" and
                                    // the row's id. The label is changed locally before the result
                                    // returns.
                                    mPresenter.editBaseOrder(baseOrder.id, "2", false, _mActivity);
                                    tv_order_remind_send.setText("已发货");
                                }
                            }).show();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * A row tap opens the detail screen for the adapter's bean type, with the bean serialized to a
     * JSON string extra. Base orders also pass their id as a separate extra.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (ClickUtils.isDoubleClick()) return;
        if (adapter instanceof StoreOrderAdapter) {
            StoreOrderBean storeOrder = (StoreOrderBean) adapter.getItem(position);
            Intent intent = new Intent(_mActivity, StoreOrderDetailActivity.class);
            intent.putExtra(StoreOrderDetailActivity.STORE_ORDER, GsonUtils.convertObjectToJsonStr(storeOrder));
            startActivity(intent);
        } else {
            BaseOrder baseOrder = (BaseOrder) adapter.getItem(position);
            Intent intent = new Intent(getContext(), BaseOrderDetailActivity.class);
            intent.putExtra(BaseOrderDetailActivity.ORDER_DETAIL, GsonUtils.convertObjectToJsonStr(baseOrder));
            intent.putExtra(BaseOrderDetailActivity.ORDER_ID, baseOrder.id);
            startActivity(intent);
        }

    }
}

/*
 * Renders the shop's order list. Each StoreOrderBean row shows a status label, order id and
 * serial, item count, price, delivery mode, customer address, and action buttons that depend on
 * the status. Every bind builds a nested OrderGoodsAdapter for the order's goods, which shows
 * three rows at first and is expanded or collapsed by tv_show_more. Taps open the order detail
 * screen, the map with store and customer points, or a confirm dialog before calling the customer.
 * Each bind resets view state first because rows are recycled between orders.
 */
package com.cd1236.agriculturalstore.ui.store.adapter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.customview.dialog.AlertDialog;
import com.cd1236.agriculturalstore.model.store.MapMarkPoint;
import com.cd1236.agriculturalstore.model.store.StoreInfoBean;
import com.cd1236.agriculturalstore.model.store.StoreOrderBean;
import com.cd1236.agriculturalstore.model.store.User;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.MathUtils;
import com.cd1236.agriculturalstore.tool.MyToastUtils;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.cd1236.agriculturalstore.ui.store.activitys.MapActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreOrderDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StoreOrderAdapter extends BaseQuickAdapter<StoreOrderBean, BaseViewHolder> {
    public StoreOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Snapshot of the adapter's data list, taken from getData() on the first bind that finds it
     * empty.
     */
    List<StoreOrderBean> storeOrderBeans = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, final StoreOrderBean storeOrderBean) {
        if (storeOrderBeans.size() == 0) {
            storeOrderBeans = getData();
        }

        String status = "";

        // All three time rows are shown first and then hidden per status below, so a recycled row
        // starts from a known state. With BaseViewHolder, setGone(id, true) hides a view and false
        // shows it.
        helper.setGone(R.id.rl_order_pay_date, false).setGone(R.id.rl_order_send_time, false).setGone(R.id.rl_order_over_time, false);
        // -1取消状态，0普通状态，1为已付款，2为已发货，3为已完成
        if (storeOrderBean.status.equals("0")) {
            helper.setGone(R.id.rl_order_pay_date, true);
            helper.setGone(R.id.rl_order_send_time, true);
            helper.setGone(R.id.rl_order_over_time, true);
            status = "待付款";

        } else if (storeOrderBean.status.equals("1")) {
            helper.setGone(R.id.rl_order_send_time, true);
            helper.setGone(R.id.rl_order_over_time, true);
            status = "待发货";
        } else if (storeOrderBean.status.equals("2")) {
            helper.setGone(R.id.rl_order_over_time, true);
            status = "已发货";
        } else if (storeOrderBean.status.equals("3")) {
            status = "已完成";
        } else if (storeOrderBean.status.equals("-1")) {
            status = "已取消";
        } else if (storeOrderBean.status.equals("-2")) {
            status = "退款中";
        } else if (storeOrderBean.status.equals("-3")) {
            status = "已退款";
        }
        // A status outside these seven leaves the label empty and all three time rows visible.
        helper.setText(R.id.tv_order_status, status);

        helper.setText(R.id.tv_order_id, "#" + storeOrderBean.id);

        // Payable and paid amounts are both formatted from price. since "0" means courier
        // delivery, and any other value reads as customer pickup.
        helper.setText(R.id.tv_order_sn, storeOrderBean.ordersn + "")
                .setText(R.id.tv_good_num, "共计" + storeOrderBean.goods.size() + "件商品")
                .setText(R.id.tv_yf_money, "￥" + MathUtils.formatDouble(storeOrderBean.price))
                .setText(R.id.tv_sj_money, "￥" + MathUtils.formatDouble(storeOrderBean.price))
                .setText(R.id.tv_order_since, storeOrderBean.since.equals("0") ? "快递配送" : "客户自取");

        // A recycled row may carry another order's address and customer; they are cleared first.
        helper.setText(R.id.tv_address, "").setText(R.id.tv_customer_name, "");
        if (storeOrderBean.addr != null) {

            // The address line is filled only when province passes checkString; it joins province,
            // city, area and street address with no separators.
            if (StringUtils.checkString(storeOrderBean.addr.province)) {
                helper.setText(R.id.tv_address, storeOrderBean.addr.province + storeOrderBean.addr.city + storeOrderBean.addr.area + storeOrderBean.addr.address);
            }
            // The name is set whenever addr exists, even when the address line stays blank.
            helper.setText(R.id.tv_customer_name, storeOrderBean.addr.realname);
        }

        //客户自取不显示收货人 收货地址
        if (storeOrderBean.since.equals("0")) {
            helper.getView(R.id.rl_usermess).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_call).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rl_usermess).setVisibility(View.GONE);
            helper.getView(R.id.iv_call).setVisibility(View.GONE);
        }

        final TextView tv_order_remind_get = helper.getView(R.id.tv_order_remind_get);
        final TextView tv_order_remind_send = helper.getView(R.id.tv_order_remind_send);
        final TextView tv_order_is_over = helper.getView(R.id.tv_order_is_over);
        final TextView tv_show_more = helper.getView(R.id.tv_show_more);
        // A recycled row may carry another order's 已发货 / 已提醒买家收货; the layout's labels come back.
        tv_order_remind_get.setText("提醒收货");
        tv_order_remind_send.setText("确认发货");


        // OrderGoodsAdapter always shows positions 0 to 2, so the toggle appears only when there
        // is a fourth item: 3 goods hide it, 4 goods show it.
        if (storeOrderBean.goods.size() < 4) {
            tv_show_more.setVisibility(View.GONE);
        } else {
            tv_show_more.setVisibility(View.VISIBLE);
        }

        // -1取消状态，0普通状态，1为已付款，2为已发货，3为已完成
        switch (storeOrderBean.status) {
            // Unpaid orders show none of the three buttons. Only status 1 shows 确认发货, only status
            // 2 shows 提醒收货, and tv_order_is_over is hidden in every listed case. A status outside
            // these cases leaves the buttons as the recycled row last had them.
            case "0":
                tv_order_remind_get.setVisibility(View.GONE);
                tv_order_remind_send.setVisibility(View.GONE);
                tv_order_is_over.setVisibility(View.GONE);
                break;
            case "1"://待发货
                tv_order_remind_get.setVisibility(View.GONE);
                tv_order_remind_send.setVisibility(View.VISIBLE);
                tv_order_is_over.setVisibility(View.GONE);
                break;
            case "2"://已发货
                tv_order_remind_get.setVisibility(View.VISIBLE);
                tv_order_remind_send.setVisibility(View.GONE);
                tv_order_is_over.setVisibility(View.GONE);
                break;
            case "3"://已完成
            case "-1"://取消
            case "-2"://退款中
            case "-3"://已退款
                tv_order_remind_get.setVisibility(View.GONE);
                tv_order_remind_send.setVisibility(View.GONE);
                tv_order_is_over.setVisibility(View.GONE);
                break;
        }

        // A new layout manager and OrderGoodsAdapter are made on every bind, so the goods list
        // starts collapsed even if this order was expanded before it scrolled away.
        RecyclerView rv_goods = helper.getView(R.id.rv_goods);
        rv_goods.setLayoutManager(new LinearLayoutManager(getContext()));
        final OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(storeOrderBean.goods);

        orderGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Returns early when ClickUtils reports a double click, so a quick repeat tap does
                // not start the detail screen twice.
                if (ClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getContext(), StoreOrderDetailActivity.class);
                // The whole order travels to the detail screen as a JSON string under STORE_ORDER,
                // built by GsonUtils.
                intent.putExtra(StoreOrderDetailActivity.STORE_ORDER, GsonUtils.convertObjectToJsonStr(storeOrderBean));
                getContext().startActivity(intent);
            }
        });
        rv_goods.setAdapter(orderGoodsAdapter);

        helper.getView(R.id.iv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an address there is no number, so the tap does nothing; showTelDialog
                // itself rejects an invalid number with a toast.
                if (storeOrderBean.addr != null) {
                    showTelDialog(storeOrderBean.addr.mobile);
                }
            }
        });

        helper.getView(R.id.tv_see_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MapActivity.class);
                // The map opens only when a user is saved and the order has an address; otherwise
                // the tap does nothing.
                User user = SaveDataUtils.getUser();
                if (user != null) {
                    StoreInfoBean storeInfoBean = user.storeInfoBean;
                    if (storeOrderBean.addr != null) {
                        MapMarkPoint mapMarkPoint = new MapMarkPoint();
                        mapMarkPoint.store_img_url = storeInfoBean.logo;
                        // Store coordinates come from the saved user's store info and customer
                        // coordinates from the order address, each parsed from text by
                        // StringUtils.string2double.
                        mapMarkPoint.store_lng = StringUtils.string2double(storeInfoBean.map_lng);
                        mapMarkPoint.store_lat = StringUtils.string2double(storeInfoBean.map_lat);

                        mapMarkPoint.user_img_url = "";
                        mapMarkPoint.user_lng = StringUtils.string2double(storeOrderBean.addr.lng);
                        mapMarkPoint.user_lat = StringUtils.string2double(storeOrderBean.addr.lat);

                        intent.putExtra(MapActivity.LOCATION, GsonUtils.convertObjectToJsonStr(mapMarkPoint));
                        getContext().startActivity(intent);
                    }
                }
            }
        });

        tv_show_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the nested adapter's flag, swaps the label to match, then rebinds all
                // goods rows so that rows from position 3 onward are hidden or shown.
                if (orderGoodsAdapter.isShowMoreView) {
                    orderGoodsAdapter.isShowMoreView = false;
                    tv_show_more.setText("查看更多▼");
                } else {
                    orderGoodsAdapter.isShowMoreView = true;
                    tv_show_more.setText("点击收起▲");
                }
                orderGoodsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Asks for confirmation and shows the number masked. Only a number that passes checkString
     * opens the dialog; otherwise a 号码异常 toast appears.
     */
    private void showTelDialog(final String number) {
        if (StringUtils.checkString(number)) {
            new AlertDialog(getContext())
                    .builder()
                    .setTitle("提示：")
                    .setMsg("确定拨打电话" + StringUtils.phoneReplaceWithStar(number) + "？")
                    .setNegativeButton("取消", view -> {
                    })
                    .setPositiveButton("确定", view -> {
                        Uri uri = Uri.parse("tel:" + number);
                        Intent intent;
                        // Without CALL_PHONE granted, ACTION_DIAL opens the dialer with the number
                        // filled in for the user to press call; with the permission, ACTION_CALL
                        // places the call at once.
                        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(uri);
                        } else {
                            intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(uri);
                        }
                        getContext().startActivity(intent);
                    }).show();
        } else {
            MyToastUtils.showShort("号码异常");
        }
    }

    /**
     * Lists one order's goods. isShowMoreView starts false and is set only by the outer adapter's
     * toggle.
     */
    public static class OrderGoodsAdapter extends BaseQuickAdapter<StoreOrderBean.GoodsBean, BaseViewHolder> {
        boolean isShowMoreView = false;

        public OrderGoodsAdapter(List<StoreOrderBean.GoodsBean> data) {
            super(R.layout.item_store_ordergoods, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, StoreOrderBean.GoodsBean goodsBean) {

            baseViewHolder.setText(R.id.tv_goods_title, "·" + goodsBean.title)
                    .setText(R.id.tv_goods_price, "¥" + MathUtils.formatDouble(goodsBean.price))
                    .setText(R.id.tv_goods_num, "x" + goodsBean.total);

            // New params on every bind stop size and margins carrying over between recycled rows.
            // When collapsed, a row at position 3 or later is marked GONE and sized 0 by 0 so it
            // takes no space. Every other row gets full width, wrap height and 10 px top and
            // bottom margins. Example: 5 goods collapsed show positions 0 to 2.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            //不展开时，第4条及以后隐藏
            if (!isShowMoreView && ((baseViewHolder.getAdapterPosition() >= 3) || isShowMoreView)) {
                if (baseViewHolder.getAdapterPosition() >= 3) {
                    baseViewHolder.itemView.setVisibility(View.GONE);
                    layoutParams.height = 0;
                    layoutParams.width = 0;
                }
            }//其余条目正常显示
            else {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                layoutParams.setMargins(0, 10, 0, 10);
                baseViewHolder.itemView.setVisibility(View.VISIBLE);
            }
            baseViewHolder.itemView.setLayoutParams(layoutParams);
        }
    }

}

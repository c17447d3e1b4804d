/*
 * Binds seller-side order cards. Each BaseOrder row gets a status label, date rows and action
 * buttons chosen by its status, its id, serial, price, address and customer name, and a nested
 * RecyclerView that holds the order's one goods bean. convert first resets the three date rows to
 * visible and then hides the ones the status has not reached, so a recycled holder does not keep
 * an earlier order's layout. Tapping the goods opens BaseOrderDetailActivity with the order as
 * JSON and its id. The call icon goes through showTelDialog, and the nested OrderGoodsAdapter
 * collapses items from the fifth one on until its flag is flipped.
 */
package com.cd1236.agriculturalstore.ui.store.adapter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.customview.dialog.AlertDialog;
import com.cd1236.agriculturalstore.model.store.BaseOrder;
import com.cd1236.agriculturalstore.tool.ClickUtils;
import com.cd1236.agriculturalstore.tool.GsonUtils;
import com.cd1236.agriculturalstore.tool.MathUtils;
import com.cd1236.agriculturalstore.tool.MyToastUtils;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.cd1236.agriculturalstore.ui.store.activitys.BaseOrderDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BaseStoreOrderAdapter extends BaseQuickAdapter<BaseOrder, BaseViewHolder> {

    /**
     * Holds whatever getData() returns, captured on the first bind that finds this list empty.
     */
    List<BaseOrder> baseOrders = new ArrayList<>();

    public BaseStoreOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseOrder baseOrder) {
        if (baseOrders.size() == 0) {
            baseOrders = this.getData();
        }
        String status;
        // setGone with false makes a view visible. The three time rows are shown here before the
        // status branches hide some of them, because a recycled holder would otherwise keep rows
        // hidden for a previous order.
        holder.setGone(R.id.rl_order_pay_date, false).setGone(R.id.rl_order_send_time, false).setGone(R.id.rl_order_over_time, false);
        // The status must be non-null, since equals is called on it. Status "0" hides all three
        // time rows, "1" keeps only the pay date, "2" also shows the send time, and "3" shows all
        // three. The cancelled and refund statuses leave all three visible, and an unknown status
        // gets an empty label.
        if (baseOrder.status.equals("0")) {
            status = "待付款";
            holder.setGone(R.id.rl_order_pay_date, true);
            holder.setGone(R.id.rl_order_send_time, true);
            holder.setGone(R.id.rl_order_over_time, true);

        } else if (baseOrder.status.equals("1")) {
            status = "待发货";
            holder.setGone(R.id.rl_order_send_time, true);
            holder.setGone(R.id.rl_order_over_time, true);
        } else if (baseOrder.status.equals("2")) {
            status = "已发货";
            holder.setGone(R.id.rl_order_over_time, true);
        } else if (baseOrder.status.equals("3")) {
            status = "已完成";
        } else if (baseOrder.status.equals("-1")) {
            status = "已取消";
        } else if (baseOrder.status.equals("-2")) {
            status = "退款中";
        } else if (baseOrder.status.equals("-3")) {
            status = "已退款";
        } else {
            status = "";
        }
        holder.setText(R.id.tv_order_status, status);

        holder.setText(R.id.tv_order_id, "#" + baseOrder.id);

        holder.setText(R.id.tv_order_sn, "" + baseOrder.ordersn);

        // The count is fixed at one because each order carries a single goods bean, wrapped into a
        // one-item list below.
        holder.setText(R.id.tv_good_num, "共计" + 1 + "件商品");

        // Both money fields show the same order price, formatted through MathUtils.formatDouble.
        holder.setText(R.id.tv_yf_money, "￥" + MathUtils.formatDouble(baseOrder.price));
        holder.setText(R.id.tv_sj_money, "￥" + MathUtils.formatDouble(baseOrder.price));

        holder.setText(R.id.tv_address, baseOrder.address);

        holder.setText(R.id.tv_customer_name, baseOrder.realname);

        // These views are set visible on every bind, so a recycled holder shows them whatever
        // state it had before.
        holder.getView(R.id.rl_usermess).setVisibility(View.VISIBLE);
        holder.getView(R.id.iv_call).setVisibility(View.VISIBLE);
        TextView tv_order_remind_get = holder.getView(R.id.tv_order_remind_get);
        TextView tv_order_remind_send = holder.getView(R.id.tv_order_remind_send);//催发货
        TextView tv_order_is_over = holder.getView(R.id.tv_order_is_over);
        TextView tv_show_more =  holder.getView(R.id.tv_show_more);//查看更多
        // The labels are set once for every status; the switch below only decides which buttons
        // are visible.
        tv_order_remind_get.setText("提醒收货");
        tv_order_remind_send.setText("确认发货");
        // The show-more toggle is hidden on each bind, so the nested list keeps its collapsed
        // default.
        tv_show_more.setVisibility(View.GONE);


        // 未付款0，待发货1，已发货2，已完成3，退款中-2，已退款-3，已取消-1 ,
        switch (baseOrder.status) {
            case "0":
            case "-1":
            case "-2":
            case "-3":
            case "3":
                tv_order_remind_get.setVisibility(View.GONE);
                tv_order_remind_send.setVisibility(View.GONE);
                tv_order_is_over.setVisibility(View.GONE);
                break;
            case "1":
                tv_order_remind_get.setVisibility(View.GONE);
                tv_order_remind_send.setVisibility(View.VISIBLE);
                tv_order_is_over.setVisibility(View.GONE);
                break;
            case "2":
                tv_order_remind_get.setVisibility(View.VISIBLE);
                tv_order_remind_send.setVisibility(View.GONE);
                tv_order_is_over.setVisibility(View.GONE);
                break;
            default:
        }

        // A new layout manager and OrderGoodsAdapter are built on every bind. The nested list
        // never carries another order's items, and its show-more flag starts false.
        RecyclerView rv_goods = holder.getView(R.id.rv_goods);
        rv_goods.setLayoutManager(new LinearLayoutManager(getContext()));
        List<BaseOrder.GoodsBean> goodsBeans = new ArrayList<>();
        goodsBeans.add(baseOrder.goods);
        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(goodsBeans);
        rv_goods.setAdapter(orderGoodsAdapter);
        orderGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tap is dropped when ClickUtils.isDoubleClick() returns true, so a quick
                // second tap does not start the detail screen again.
                if (ClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(BaseStoreOrderAdapter.this.getContext(), BaseOrderDetailActivity.class);
                // The detail screen gets the whole order as a JSON string under ORDER_DETAIL and
                // the id on its own under ORDER_ID.
                intent.putExtra(BaseOrderDetailActivity.ORDER_DETAIL, GsonUtils.convertObjectToJsonStr(baseOrder));
                intent.putExtra(BaseOrderDetailActivity.ORDER_ID, baseOrder.id);
                BaseStoreOrderAdapter.this.getContext().startActivity(intent);
            }
        });

        holder.getView(R.id.iv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null mobile makes the icon do nothing. A number that StringUtils.checkString
                // rejects still reaches showTelDialog, which shows a toast for it.
                if (baseOrder.mobile != null) {
                    showTelDialog(baseOrder.mobile);
                }
            }
        });
        holder.getView(R.id.tv_see_map).setVisibility(View.GONE);
        tv_show_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This flips the nested adapter's flag and redraws the list: collapsed shows the
                // first four items and expanded shows all of them. The label names the action that
                // the next tap will take.
                if(orderGoodsAdapter.isShowMoreView){
                    orderGoodsAdapter.isShowMoreView = false;
                    tv_show_more.setText("查看更多▼");
                }else{
                    orderGoodsAdapter.isShowMoreView = true;
                    tv_show_more.setText("点击收起▲");
                }
                orderGoodsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Asks for confirmation, showing the number masked by StringUtils.phoneReplaceWithStar, before
     * starting a call; a number that StringUtils.checkString rejects only shows a toast.
     */
    private void showTelDialog(String phoneNum) {
        if (StringUtils.checkString(phoneNum)) {
            new AlertDialog(getContext()).builder()
                    .setTitle("提示：")
                    .setMsg("确定拨打电话" + StringUtils.phoneReplaceWithStar(phoneNum) + "？")
                    .setNegativeButton("取消", v -> {
                    })
                    .setPositiveButton("确定", v -> {
                        Uri data = Uri.parse("tel:" + phoneNum);
                        Intent intent;
                        //检查拨打电话权限
                        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            // Without CALL_PHONE granted, ACTION_DIAL opens the dialer with the
                            // number filled in and the user must press call. ACTION_CALL is used
                            // only when the permission is granted, because it needs it.
                            intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(data);
                        } else {
                            intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(data);
                        }
                        getContext().startActivity(intent);
                    }).show();
        } else {
            MyToastUtils.showShort("号码异常");
        }
    }

    /**
     * Lists the goods of one order. Rows at adapter position 4 or higher are made GONE with zero
     * size unless isShowMoreView is true.
     */
    public static class OrderGoodsAdapter extends BaseQuickAdapter<BaseOrder.GoodsBean, BaseViewHolder> {

        /**
         * Flipped by the outer adapter's show-more click; false means only positions 0 to 3 are
         * shown.
         */
        boolean isShowMoreView = false;

        public OrderGoodsAdapter(List<BaseOrder.GoodsBean> list) {
            super(R.layout.item_store_ordergoods, list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, BaseOrder.GoodsBean goodsBean) {
            holder.setText(R.id.tv_goods_title, "·" + goodsBean.title)
                    .setText(R.id.tv_goods_price, "¥" + MathUtils.formatDouble(goodsBean.marketprice))
                    .setText(R.id.tv_goods_num, "x" + goodsBean.total);
            // 未展开时只显示前4个商品
                    RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // && binds tighter than ||, so this reads as (collapsed and position below 4) or
            // expanded. For example, when collapsed, position 3 is shown and position 4 goes to
            // the branch below.
            if (!isShowMoreView && holder.getAdapterPosition() < 4 || isShowMoreView) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The margins are set in pixels, not dp.
                params.setMargins(0, 10, 0, 10);
                holder.itemView.setVisibility(View.VISIBLE);
            } else if (holder.getAdapterPosition() >= 4) {
                holder.itemView.setVisibility(View.GONE);
                // Zero width and height together with GONE keep a hidden row from leaving a gap in
                // the list.
                params.height = 0;
                params.width = 0;
            }
            // New params are set on every bind, so a row that was hidden earlier gets its full
            // size back once it is shown again.
            holder.itemView.setLayoutParams(params);
        }
    }
}

/*
 * Shows an order's goods in rows, each with a thumbnail, the title, the price after "¥ " and the
 * quantity after "x". The list is passed in at construction and the layout is fixed to
 * item_my_order_goods.
 */
package com.cd1236.agriculturalstore.ui.store.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.model.store.BaseOrder;
import com.cd1236.agriculturalstore.tool.GlideUtil;
import com.cd1236.agriculturalstore.tool.MathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MyBaseOrderGoodAdapter extends BaseQuickAdapter<BaseOrder.GoodsBean, BaseViewHolder> {
    public MyBaseOrderGoodAdapter(List<BaseOrder.GoodsBean> list) {
        // Unlike the sibling adapters that take a layout id, this constructor fixes the layout and
        // takes its data up front.
        super(R.layout.item_my_order_goods, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BaseOrder.GoodsBean goodsBean) {

        // The thumb value goes to GlideUtil as it is, with no check for null or empty.
        GlideUtil.loadImg(goodsBean.thumb, holder.getView(R.id.riv_goods));
        holder.setText(R.id.tv_goods_title, goodsBean.title)
                .setText(R.id.tv_goods_price, "¥ " + MathUtils.formatDouble(goodsBean.marketprice))
                .setText(R.id.tv_goods_num, "x" + goodsBean.total);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}

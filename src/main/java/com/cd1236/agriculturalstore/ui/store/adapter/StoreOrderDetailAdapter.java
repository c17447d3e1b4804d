/*
 * Binds each goods item of one order into a detail row.
 */
package com.cd1236.agriculturalstore.ui.store.adapter;

import android.view.View;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.model.store.StoreOrderBean;
import com.cd1236.agriculturalstore.tool.MathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StoreOrderDetailAdapter extends BaseQuickAdapter<StoreOrderBean.GoodsBean, BaseViewHolder> {
    public StoreOrderDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreOrderBean.GoodsBean item) {
        // Example: total 2 reads "x2", and the price reads "￥" followed by MathUtils.formatDouble
        // of price.
        helper.setText(R.id.tv_goods_name, item.title)
                .setText(R.id.tv_goods_num, "x" + item.total)
                .setText(R.id.tv_goods_price, "￥" + MathUtils.formatDouble(item.price));
        // Setting a listener marks the row clickable, so taps are taken by the row with no further
        // action.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}

/*
 * Binds goods rows for a sort list that the user can reorder by dragging. Each row shows the
 * title, the sales and stock counts, and the price per unit with the currency string from
 * resources. Implementing DraggableModule lets the BaseQuickAdapter library attach drag support.
 */
package com.cd1236.agriculturalstore.ui.store.adapter;

import androidx.annotation.NonNull;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.model.store.StoreGoodsManageBean;
import com.cd1236.agriculturalstore.tool.MathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BusinessGoodsManageGoodsSortAdapter extends BaseQuickAdapter<StoreGoodsManageBean.Good, BaseViewHolder>
implements DraggableModule {
    public BusinessGoodsManageGoodsSortAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StoreGoodsManageBean.Good good) {
        // A null sales value prints as "0". For example, null sales and total 12 give the sales
        // label with 0, four spaces, then the stock label with 12. The price line is the rmb
        // string, a space, then price "/" unit, both formatted by formatDouble.
        holder.setText(R.id.tv_goods_name,good.title)
                .setText(R.id.tv_sales_stock,"销量"+(good.sales == null?"0":good.sales)+"    " +
                        "库存"+good.total)
                .setText(R.id.tv_goods_price,getContext().getResources().getString(R.string.rmb)+" "
                        + MathUtils.formatDouble(good.marketprice)+"/"+MathUtils.formatDouble(good.unit));
    }
}

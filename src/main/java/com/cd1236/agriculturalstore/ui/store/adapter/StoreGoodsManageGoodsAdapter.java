/*
 * Binds each managed StoreGoodsManageBean.Good into a row with an image, title, sales and stock, a
 * price per unit, and an on/off-sale button whose label and style follow the item's status.
 */
package com.cd1236.agriculturalstore.ui.store.adapter;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.model.store.StoreGoodsManageBean;
import com.cd1236.agriculturalstore.tool.GlideUtil;
import com.cd1236.agriculturalstore.tool.MathUtils;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StoreGoodsManageGoodsAdapter extends BaseQuickAdapter<StoreGoodsManageBean.Good, BaseViewHolder> {
    public StoreGoodsManageGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGoodsManageBean.Good item) {
        GlideUtil.loadImg(item.thumb, helper.getView(R.id.iv_goods));
        // Example: sales null and total 20 give "销量0    库存20"; the price reads the rmb string, a
        // space, then formatted marketprice, "/", and formatted unit.
        helper.setText(R.id.tv_goods_name, item.title)
                .setText(R.id.tv_sales_stock, "销量" + (item.sales == null ? "0" : item.sales) + "    库存" + item.total)
                .setText(R.id.tv_goods_price, getContext().getResources().getString(R.string.rmb)
                        + " " + MathUtils.formatDouble(item.marketprice) + "/" + MathUtils.formatDouble(item.unit));

        //状态为1时商品在售，按钮显示“下架”
        if (StringUtils.equals("1", item.status)) {
            helper.setText(R.id.tv_goods_cancel, "下架")
                    .setTextColor(R.id.tv_goods_cancel, getContext().getResources().getColor(R.color.colorPrimary));
            helper.setBackgroundResource(R.id.tv_goods_cancel, R.drawable.stroke_bg_business_goods_manage);
            helper.setGone(R.id.tv_iscancel,true);
        } else {
            helper.setText(R.id.tv_goods_cancel, "上架")
                    .setTextColor(R.id.tv_goods_cancel, getContext().getResources().getColor(android.R.color.white));
            helper.setBackgroundResource(R.id.tv_goods_cancel, R.drawable.solid_bg_revise_button);
            helper.setVisible(R.id.tv_iscancel, true);
        }

    }
}

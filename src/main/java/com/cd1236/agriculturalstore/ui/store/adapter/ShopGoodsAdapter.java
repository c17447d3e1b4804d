/*
 * Binds each ShopClassGoods.Goods into a product row with a Glide-loaded thumbnail, title, total
 * sales, current price and struck-through original price. Empty text fields fall back to blank
 * strings or a zero sales count, so a recycled row never keeps the previous item's text. The cart
 * list is replaced only through setCartGoods, which redraws every row.
 */
package com.cd1236.agriculturalstore.ui.store.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.model.store.ShopClassGoods;
import com.cd1236.agriculturalstore.model.store.Shopping;
import com.cd1236.agriculturalstore.tool.GlideUtil;
import com.cd1236.agriculturalstore.tool.MathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ShopGoodsAdapter extends BaseQuickAdapter<ShopClassGoods.Goods, BaseViewHolder> {


    /**
     * Cart goods handed in by setCartGoods; it starts as an empty list, so it is null only if a
     * caller passes null.
     */
    List<Shopping.GoodsBean> goodsBeans = new ArrayList<>();


    public ShopGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopClassGoods.Goods goodsBean) {
        RoundedImageView image = holder.getView(R.id.riv_good);
        GlideUtil.loadImg(goodsBean.thumb, image);
        TextView tv_goods_name = holder.getView(R.id.tv_goods_name);
        tv_goods_name.setText(TextUtils.isEmpty(goodsBean.title) ? "" : goodsBean.title);
        TextView tv_goods_sales_volume = holder.getView(R.id.tv_goods_sales_volume);
        // Example: total_add "25" gives "总销量25", while null or empty gives "总销量0".
        tv_goods_sales_volume.setText(TextUtils.isEmpty(goodsBean.total_add) ? "总销量0" : "总销量" + goodsBean.total_add);
        TextView tv_goods_appraise = holder.getView(R.id.tv_goods_appraise);
        tv_goods_appraise.setText("");
        TextView tv_goods_price_now = holder.getView(R.id.tv_goods_price_now);
        tv_goods_price_now.setText(TextUtils.isEmpty(goodsBean.marketprice) ? "" : MathUtils.formatDouble(goodsBean.marketprice));

        TextView tv_goods_price_old = holder.getView(R.id.tv_goods_price_old);
        // setFlags replaces the paint's flag set with strike-through only and is not reset here
        // for empty prices, but those rows get empty text, so a recycled row shows no stray line.
        if (!TextUtils.isEmpty(goodsBean.productprice)) {
            // 中划线
            tv_goods_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        tv_goods_price_old.setText(TextUtils.isEmpty(goodsBean.productprice) ? "" : "￥" + MathUtils.formatDouble(goodsBean.productprice));
    }

    /**
     * Keeps the caller's list by reference and asks the adapter to rebind every row.
     */
    public void setCartGoods(List<Shopping.GoodsBean> goodsBeans) {
        this.goodsBeans = goodsBeans;
        notifyDataSetChanged();
    }

}

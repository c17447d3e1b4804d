/*
 * Binds goods rows on an order detail screen: a rounded thumbnail, the title, the formatted price
 * and the quantity after "x".
 */
package com.cd1236.agriculturalstore.ui.store.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.model.store.StoreOrderBean;
import com.cd1236.agriculturalstore.tool.GlideUtil;
import com.cd1236.agriculturalstore.tool.MathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderDetailGoodsAdapter extends BaseQuickAdapter<StoreOrderBean.GoodsBean, BaseViewHolder> {

    public OrderDetailGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StoreOrderBean.GoodsBean goodsBean) {
        RoundedImageView iv_img = holder.getView(R.id.goods_picture);
        GlideUtil.loadImg(goodsBean.thumb,iv_img);

        // A null or empty title is shown as an empty string.
        holder.setText(R.id.tv_goods_name, TextUtils.isEmpty(goodsBean.title)?"":goodsBean.title);
        ((TextView) holder.getView(R.id.tv_goods_price_now)).setText(
                !TextUtils.isEmpty(goodsBean.price)?MathUtils.formatDouble(Double.parseDouble(goodsBean.price)):""
        );
        holder.setText(R.id.et_cart_num,"x"+goodsBean.total);
    }
}

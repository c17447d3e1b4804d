/*
 * Lists a shop's goods classes by name and marks one row, the one whose adapter position equals
 * selectId, as chosen.
 */
package com.cd1236.agriculturalstore.ui.store.adapter;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.model.store.ShopInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 店铺商品分类：the selected row is drawn in tv_green, the others in tv_default.
 */
public class ShopGoodsClassAdapter extends BaseQuickAdapter<ShopInfo.DataBean, BaseViewHolder> {
    /**
     * -1 until a row is selected.
     */
    private int selectId = -1;

    public ShopGoodsClassAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfo.DataBean item) {
        // getItemPosition looks the item up in the data, so while selectId is -1 no row matches
        // and every name is tv_default.
        helper.setText(R.id.tv_name, item.name)
                .setTextColorRes(R.id.tv_name, getItemPosition(item) == selectId ? R.color.tv_green : R.color.tv_default);
    }

    public int getSelectId() {
        return selectId;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
        // A full refresh, so the row that lost the selection is redrawn as well.
        notifyDataSetChanged();
    }
}

/*
 * Shows each goods category's name in a checkable text view whose checked state follows the bean's
 * isChecked flag, so a recycled row always takes the current selection.
 */
package com.cd1236.agriculturalstore.ui.store.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.model.store.StoreGoodsManageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BusinessGoodsManageCategoryAdapter extends BaseQuickAdapter<StoreGoodsManageBean, BaseViewHolder> {
    public BusinessGoodsManageCategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StoreGoodsManageBean storeGoodsManageBean) {
        // The view with this id must be an AppCompatCheckedTextView, or the cast below throws
        // ClassCastException.
        holder.setText(R.id.tv_category, storeGoodsManageBean.categoryName);
        ((AppCompatCheckedTextView) holder.getView(R.id.tv_category)).setChecked(storeGoodsManageBean.isChecked);
    }
}

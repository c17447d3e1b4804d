/*
 * Binds each StoreGoodsManageBean as a first-level category entry: its name becomes the row text,
 * and its isChecked flag sets the checked state of the same AppCompatCheckedTextView, which the
 * layout can use to mark the selected category.
 */
package com.cd1236.agriculturalstore.ui.store.adapter;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.model.store.StoreGoodsManageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/*商户管理——商品管理—— 一级 ：类目*/
public class StoreGoodsManageCategoryAdapter extends BaseQuickAdapter<StoreGoodsManageBean, BaseViewHolder> {
    public StoreGoodsManageCategoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGoodsManageBean item) {
        helper.setText(R.id.tv_category, item.categoryName);
        AppCompatCheckedTextView tvCategory = helper.getView(R.id.tv_category);
        tvCategory.setChecked(item.isChecked);
    }
}

/*
 * Shows search history entries from one list that may hold plain strings and SearchHistoryBean
 * objects side by side.
 */
package com.cd1236.agriculturalstore.ui.store.adapter;

import androidx.annotation.NonNull;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.model.store.SearchHistoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchHistoryAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {


    public SearchHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object value) {
        // Anything that is not a String is cast to SearchHistoryBean. Another type fails that
        // cast, and a null entry fails when getText() is called.
        if (value instanceof String) {
            holder.setText(R.id.tv_text, (String) value);
        } else {
            holder.setText(R.id.tv_text, ((SearchHistoryBean) value).getText());
        }

    }
}

/*
 * Lists the entry-time options to choose from, each row showing only the option's payfee text.
 */
package com.cd1236.agriculturalstore.ui.store.adapter;

import androidx.annotation.NonNull;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.model.store.StoreInTime;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InTimeSelAdapter extends BaseQuickAdapter<StoreInTime, BaseViewHolder> {
    private String jud;

    public InTimeSelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StoreInTime storeInTime) {
        // payfee is the row's only label; no other StoreInTime field is read here.
        holder.setText(R.id.tv_in_time_sel, storeInTime.payfee);
    }
}

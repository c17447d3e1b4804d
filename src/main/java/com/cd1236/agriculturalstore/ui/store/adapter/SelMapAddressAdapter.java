/*
 * Lists candidate map addresses, each row showing the place title, its address and its district.
 */
package com.cd1236.agriculturalstore.ui.store.adapter;

import androidx.annotation.NonNull;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.model.store.SelMapAddress;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelMapAddressAdapter extends BaseQuickAdapter<SelMapAddress, BaseViewHolder> {
    public SelMapAddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelMapAddress selMapAddress) {
        // All three fields are set on every bind, so a recycled row never keeps another address's
        // text.
        holder.setText(R.id.tv_address_title, selMapAddress.title)
                .setText(R.id.tv_address, selMapAddress.address)
                .setText(R.id.tv_dis, selMapAddress.district);
    }
}

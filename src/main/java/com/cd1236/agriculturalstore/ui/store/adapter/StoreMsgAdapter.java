/*
 * Binds each StoreMsg into a row by copying its name, content and time straight into three text
 * views, with no formatting.
 */
package com.cd1236.agriculturalstore.ui.store.adapter;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.model.store.StoreMsg;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StoreMsgAdapter extends BaseQuickAdapter<StoreMsg, BaseViewHolder> {
    public StoreMsgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreMsg item) {
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_content, item.content)
                .setText(R.id.tv_time, item.time);

    }
}

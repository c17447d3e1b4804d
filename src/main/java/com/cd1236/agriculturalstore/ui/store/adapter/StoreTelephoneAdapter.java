/*
 * Lists plain strings in tv_text, one per row.
 */
package com.cd1236.agriculturalstore.ui.store.adapter;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StoreTelephoneAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    public StoreTelephoneAdapter(int layoutResId){
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Example: a string that checkString accepts binds disabled, while one it rejects binds
        // enabled.
        helper.setText(R.id.tv_text,item)
                //无有效内容时才启用
        .setEnabled(R.id.tv_text, !StringUtils.checkString(item));
    }
}

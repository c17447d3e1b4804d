/*
 * Shows photo paths, loading each one through GlideUtil. A path that StringUtils.checkString
 * rejects shows the add-image placeholder instead.
 */
package com.cd1236.agriculturalstore.ui.store.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.tool.GlideUtil;
import com.cd1236.agriculturalstore.tool.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String imgPath) {
        // The delete control is hidden on every row, so this adapter only displays photos and
        // offers no removal.
        holder.setGone(R.id.ll_del, true);
        if (StringUtils.checkString(imgPath)) {
            GlideUtil.loadImg(imgPath, holder.getView(R.id.iv_img));
        } else {
            GlideUtil.loadImg(R.mipmap.add_img, holder.getView(R.id.iv_img));
        }
        // Full-width, wrap-height params and VISIBLE are set on every bind, which undoes any
        // collapsed size a recycled row might carry.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        holder.itemView.setVisibility(View.VISIBLE);

        holder.itemView.setLayoutParams(params);
    }
}

/*
 * Binds a photo picker where real photos and an add tile share one list. A non-null SelPhoto shows
 * its image with a delete control, and a null entry is the add tile. The tile is shown only while
 * remainingNum is above zero; otherwise it collapses to GONE with zero size. The two-argument
 * setList replaces the data and then stores the new count.
 */
package com.cd1236.agriculturalstore.ui.store.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.model.store.SelPhoto;
import com.cd1236.agriculturalstore.tool.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SelPhotoAdapter2 extends BaseQuickAdapter<SelPhoto, BaseViewHolder> {
    /**
     * How many more photos may be added; it starts at 10 and is replaced by the two-argument
     * setList.
     */
    int remainingNum = 10;

    public SelPhotoAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelPhoto selPhoto) {
        if (selPhoto != null) {
            // A locally picked file wins over a remote URL. When both are null, the image view
            // keeps whatever the recycled row last showed.
            if (selPhoto.imgLocalMedia != null) {
                GlideUtil.loadImg(selPhoto.imgLocalMedia.getPath(), holder.getView(R.id.iv_img));
            } else if (selPhoto.imgUrl != null) {
                GlideUtil.loadImg(selPhoto.imgUrl, holder.getView(R.id.iv_img));
            }
            holder.setVisible(R.id.ll_del, true);
            // A row last bound as the hidden add tile is shown again at the shown tile's size.
            if (holder.itemView.getVisibility() == View.GONE) {
                holder.itemView.setVisibility(View.VISIBLE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else {
            GlideUtil.loadImg(R.mipmap.add_img, holder.getView(R.id.iv_img));
            holder.setGone(R.id.ll_del, true);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // For example, remainingNum 0 gives a GONE tile with 0x0 params, so no blank cell is
            // left. Any positive count restores full width and wrap height.
            if (remainingNum > 0) {
                holder.itemView.setVisibility(View.VISIBLE);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                holder.itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            holder.itemView.setLayoutParams(params);
        }
    }

    public void setList(List<SelPhoto> list, int remainingNum) {
        setList(list);
        // The count is stored after setList(list) has run, and the add tile reads it the next time
        // it is bound.
        this.remainingNum = remainingNum;
    }
}

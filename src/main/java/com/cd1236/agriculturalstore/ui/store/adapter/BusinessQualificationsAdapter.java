/*
 * Binds qualification rows: each shows a subtitle and an image loaded through GlideUtil, taken
 * either from the bean's URL or from the upload placeholder when no URL is set.
 */
package com.cd1236.agriculturalstore.ui.store.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.model.store.StoreQualificationsBean;
import com.cd1236.agriculturalstore.tool.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BusinessQualificationsAdapter extends BaseQuickAdapter<StoreQualificationsBean, BaseViewHolder> {
    public BusinessQualificationsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StoreQualificationsBean storeQualificationsBean) {
        // The subtitle is set on every bind, so a null subTitle clears the text that a recycled
        // row was showing.
        holder.setText(R.id.tv_subtitle, storeQualificationsBean.subTitle);
        ImageView iv_qualifications = holder.getView(R.id.iv_qualifications);
        // A null or empty URL shows the upload placeholder, not a recycled row's image.
        if (storeQualificationsBean.imgUrl != null
                && !storeQualificationsBean.imgUrl.equals("")) {
            GlideUtil.loadImg(storeQualificationsBean.imgUrl, iv_qualifications);
        } else {
            GlideUtil.loadImg(R.mipmap.upload_img, iv_qualifications);
        }
    }


}

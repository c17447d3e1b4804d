package com.cd1236.agriculturalstore.customview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cd1236.agriculturalstore.core.net.RetrofitUtils;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

/**
 * 查看大图用的图片加载器（Glide）
 */
public class ImageLoader implements XPopupImageLoader {

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(address(uri)).into(imageView);
    }

    /**
     * 下载原图（在后台线程调用）
     */
    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(address(uri)).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Object address(Object uri) {
        return uri instanceof String ? RetrofitUtils.url((String) uri) : uri;
    }
}

/*
 * Glide helpers for loading by URL or resource id, and for clearing both caches.
 */
package com.cd1236.agriculturalstore.tool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cd1236.agriculturalstore.core.net.RetrofitUtils;

public class GlideUtil {

    /**
     * 加载网络图片或本地路径；url 为空时清空图片
     */
    public static void loadImg(String url, ImageView imageView) {
        // The value passes through RetrofitUtils.url before loading. Glide.with(imageView) ties
        // the request to that view's host, so it is cancelled along with it.
        Glide.with(imageView).load(RetrofitUtils.url(url)).into(imageView);
    }

    public static void loadImg(int resId, ImageView imageView) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * 上传图片后清除缓存：内存缓存在主线程清，磁盘缓存在子线程清
     */
    public static void clearPhotoCache(Context context) {
        final Glide glide = Glide.get(context);
        // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the
        // split.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            glide.clearMemory();
        } else {
            new Handler(Looper.getMainLooper()).post(glide::clearMemory);
        }
        // A fresh thread per call, so disk clearing may still be running when this method returns.
        new Thread(glide::clearDiskCache).start();
    }
}

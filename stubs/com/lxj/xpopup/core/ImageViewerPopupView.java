/*
 * Stand-in for XPopup (no registry serves it): a full-screen black dialog that shows one image
 * through the app's loader. A tap closes it. Written from the app's callers.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageViewerPopupView {

    private final Dialog dialog;

    /** srcView is the tapped thumbnail; the viewer shows the image at url full size instead. */
    public ImageViewerPopupView(Context context, ImageView srcView, Object url,
                                XPopupImageLoader imageLoader) {
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        imageLoader.loadImage(0, url, imageView);
    }

    /** The viewer has no save button, so there is nothing to hide. */
    public ImageViewerPopupView isShowSaveButton(boolean isShowSaveButton) {
        return this;
    }

    public void show() {
        dialog.show();
    }
}

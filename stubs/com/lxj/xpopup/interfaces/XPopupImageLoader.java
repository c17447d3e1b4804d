/*
 * Stand-in for XPopup (no registry serves it): the image loader that the image viewer calls.
 * Written from the app's callers (customview.ImageLoader implements it).
 */
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {

    void loadImage(int position, Object uri, ImageView imageView);

    File getImageFile(Context context, Object uri);
}

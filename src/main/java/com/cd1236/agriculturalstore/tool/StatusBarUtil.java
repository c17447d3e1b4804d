/*
 * Adjusts the status bar through window flags and decor system-UI flags. The colour and immersive
 * calls clear the translucent flag and enable system bar backgrounds, which setStatusBarColor
 * needs. The icon-colour calls share setLightStatusBar, which acts only from Android 6.0. In
 * immersive mode content runs under the bar, so setPadding pushes a view down by the bar height.
 */
package com.cd1236.agriculturalstore.tool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：颜色、深色图标、沉浸式和沉浸式下的顶部留白
 */
public class StatusBarUtil {

    /**
     * 状态栏颜色，alpha 为 0~1 的不透明度
     */
    public static void setStatusColor(Window window, int color, float alpha) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Scales the colour's own alpha: 0xFF112233 with 0.5 gives round(127.5) = 128, so
        // 0x80112233.
        int a = Math.round(Color.alpha(color) * alpha);
        window.setStatusBarColor((a << 24) | (color & 0x00FFFFFF));
    }

    /**
     * 状态栏图标用深色（浅色背景时用），Android 6.0 以下无此功能
     */
    public static void setStatusDarkColor(Window window) {
        setLightStatusBar(window, true);
    }

    /**
     * dark 为 true 时图标用深色，否则用浅色
     */
    public static void darkMode(Activity activity, boolean dark) {
        setLightStatusBar(activity.getWindow(), dark);
    }

    public static void immersive(Activity activity) {
        immersive(activity.getWindow());
    }

    /**
     * 内容延伸到透明的状态栏下面
     */
    public static void immersive(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Transparent colour together with the layout flags below lets content show through the
        // bar.
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps insets
        // steady. OR keeps the flags already set.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * 沉浸式下给 view 顶部加上状态栏高度的留白（固定高度的也加高）
     */
    public static void setPadding(Context context, View view) {
        int height = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only fixed heights grow. wrap_content and match_parent are negative and 0 is skipped, so
        // those views get padding alone.
        if (lp != null && lp.height > 0) {
            lp.height += height;
            view.setLayoutParams(lp);
        }
        // Adds to the current top padding, so each call shifts the content down by another bar
        // height.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An identifier of 0 means the dimension was not found, which gives no offset.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    private static void setLightStatusBar(Window window, boolean light) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clearing only this bit leaves the other system-UI flags as they were.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}

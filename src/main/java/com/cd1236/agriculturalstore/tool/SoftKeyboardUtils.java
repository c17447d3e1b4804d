/*
 * Hit test deciding whether a touch falls outside the bounds of a given EditText.
 */
package com.cd1236.agriculturalstore.tool;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class SoftKeyboardUtils {

    /**
     * 焦点在输入框上且点在输入框外时为 true，这时应收起键盘
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Views that are not text fields never ask for the keyboard to close.
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] location = new int[2];
        v.getLocationInWindow(location);
        float x = event.getX();
        float y = event.getY();
        // The bounds are in window coordinates, so the event coordinates must be window-relative
        // too. Points on an edge count as inside.
        return x < location[0] || x > location[0] + v.getWidth()
                || y < location[1] || y > location[1] + v.getHeight();
    }
}

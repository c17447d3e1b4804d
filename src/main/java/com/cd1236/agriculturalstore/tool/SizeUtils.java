/*
 * Converts density-independent pixels to pixels.
 */
package com.cd1236.agriculturalstore.tool;

import android.content.Context;

public class SizeUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 is 27.5 and
        // becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Checks the goods sort screen. Its two lists load as in the manager, a footer button reorders the
 * goods by sales, and a held drag moves the first row below the second. dragFirstBelowSecond
 * builds the touch stream by hand and idles the main looper between events so that time-based
 * touch handling runs.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.row;
import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;

import org.junit.Test;

import java.time.Duration;

public class StoreGoodSortActivityTest extends AppTest {

    /** Holds the first row down, then draws it below the second and lets go. */
    private static void dragFirstBelowSecond(View list, View first) {
        long down = SystemClock.uptimeMillis();
        float x = first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The one-second pause after the down is what lets a long press start the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Four moves of 0.4 row heights carry the finger 1.6 rows down, past the middle of the
        // second row.
        for (int step = 1; step <= 4; step++) {
            y += first.getHeight() * 0.4f;
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Idles after the release so the drop and any list change finish before the caller reads
        // the rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void goodsAreListedAndReorderedBySalesAndByDrag() {
        logIn(MOBILE);
        Activity sort = open(StoreGoodSortActivity.class);
        waitUntil(() -> rows(sort, R.id.rv_right_goods, R.id.tv_goods_name).equals("小白菜,菠菜"));
        assertEquals("叶菜类,根茎茄果,苹果梨,柑橘类,大米", rows(sort, R.id.rv_left_category, R.id.tv_category));

        // Row 2 comes after the two goods rows; its first child is the button that is tapped.
        tap(((ViewGroup) row(sort, R.id.rv_right_goods, 2, 0)).getChildAt(0)); // the footer: 按销量排序
        waitUntil(() -> rows(sort, R.id.rv_right_goods, R.id.tv_goods_name).equals("菠菜,小白菜"));

        dragFirstBelowSecond(sort.findViewById(R.id.rv_right_goods), row(sort, R.id.rv_right_goods, 0, 0));
        // The drag reverses the sales order and brings back the first order.
        assertEquals("小白菜,菠菜", rows(sort, R.id.rv_right_goods, R.id.tv_goods_name));
    }
}

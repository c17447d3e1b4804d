/*
 * Checks the store preview screen. With no store info it warns, and a pull-up on its refresh
 * layout loads nothing. Once the store is loaded, the preview shows the store's header texts, its
 * category list and a goods list paged by category. Eleven goods are added to the server's rice
 * category so that it needs a second page. pullUp asks for that page twice: first while the server
 * is down, then after it is back.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;

import org.junit.Test;

import java.time.Duration;

import storeserver.State;

public class ShopDescriptionActivityTest extends AppTest {

    /** A finger drawn up the view from its lower part. */
    private static void pullUp(View view) {
        // All four events share this down time and are 20 ms apart; the finger rises 290 px from
        // 10 px above the bottom edge, and the last move and the up are at the same height.
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float[] ys = {view.getHeight() - 10, view.getHeight() - 30, view.getHeight() - 300, view.getHeight() - 300};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, actions[i], x, ys[i], 0));
        }
        // Runs the main-looper work the gesture queued, so any load it triggers has started when
        // the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void previewShowsTheStoreAndPagesThroughTheTappedCategory() {
        logIn(MOBILE);
        Activity none = open(ShopDescriptionActivity.class);
        assertEquals("店铺预览失败，请先完善店铺信息", toast());
        pullUp(none.findViewById(R.id.srl_view)); // no shop: nothing to load

        // Ids run 900 to 9010 under parent 3 and child 31; together with the rice goods already on
        // the server that is twelve, which the later counts show arriving as a page of 10 and then
        // 2.
        for (int i = 0; i < 11; i++) {
            State.Goods rice = new State.Goods();
            rice.id = "90" + i;
            rice.storeid = "1";
            rice.title = "大米" + i;
            rice.pcate = "3";
            rice.ccate = "31";
            rice.name = "大米";
            server.state().goods.add(rice);
        }
        Activity center = open(StoreCenterActivity.class);
        Screens.storeTab(center);
        // The preview is opened only after the store tab has saved the store info into the local
        // user.
        waitUntil(() -> SaveDataUtils.getUser().storeInfoBean != null);
        tap(center, R.id.ll_store_see);
        Activity preview = follow(center);
        waitUntil(() -> rows(preview, R.id.shop_goods_recyclerview, R.id.tv_goods_name).equals("小白菜"));
        assertEquals("叶菜类,根茎茄果,苹果梨,大米", rows(preview, R.id.goods_class_recyclerview, R.id.tv_name));
        assertEquals("绿源农产品店|新鲜蔬菜水果，产地直供，当日送达。|08:00-20:00|356人浏览|本店满50元免费配送",
                text(preview, R.id.tv_store_name) + "|" + text(preview, R.id.tv_store_notice) + "|" + text(preview, R.id.business_time)
                        + "|" + text(preview, R.id.tv_store_browse) + "|" + text(preview, R.id.tv_all_notice));

        // Taps the fourth category row, which is the rice category in the list checked above.
        tap(row(preview, R.id.goods_class_recyclerview, 3, 0));
        RecyclerView goods = preview.findViewById(R.id.shop_goods_recyclerview);
        waitUntil(() -> goods.getAdapter().getItemCount() == 10);
        assertEquals("东北大米", ((TextView) row(preview, R.id.shop_goods_recyclerview, 0, R.id.tv_goods_name)).getText().toString());
        // Shows the last loaded row so the pull-up at the list's end can ask for more.
        goods.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // With the server down the load-more fails with the network toast; the server property is
        // then restored so the next pull reaches it.
        serverDown();
        pullUp(preview.findViewById(R.id.srl_view));
        waitUntil(() -> "网络连接失败".equals(toast()));
        System.setProperty("agristore.server", server.url());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the load-more indicator closes
        pullUp(preview.findViewById(R.id.srl_view));
        waitUntil(() -> goods.getAdapter().getItemCount() == 12);
    }
}

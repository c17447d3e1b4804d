/*
 * Logs in with one of two seeded accounts and drives the store centre's orders fragment against
 * the test server's orders. `start` waits until the store info is saved, then takes the centre's
 * first fragment as the orders tab. `tab` selects a state tab and returns its list. `ids`,
 * `assertShows` and `row` read what a list shows and has laid out. `drag` and `loadMoreFails` feed
 * the pull-down and pull-up gestures and a failed page request. `order` finds a server order by
 * id, so tests can change it before loading or check it afterwards.
 */
package com.cd1236.agriculturalstore.ui.store.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.model.store.BaseOrder;
import com.cd1236.agriculturalstore.model.store.StoreOrderBean;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;
import com.cd1236.agriculturalstore.ui.store.activitys.BaseOrderDetailActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.MapActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.QrActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.SearchActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.SearchOrderActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreCenterActivity;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreOrderDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import storeserver.State;

/** Orders tab of the main screen: lists by state and day, shipping, details, map and pickup scan. */
public class StoreOrderFragmentTest extends AppTest {

    /**
     * Set by `start`. `baseOrderRowOpensItsDetail` replaces both after a second opening.
     */
    private StoreCenterActivity center;
    private StoreOrderFragment orders;

    /** Logged in, the main screen open on its orders tab, with the store info loaded. */
    private void start(String mobile) {
        logIn(mobile);
        center = open(StoreCenterActivity.class);
        // The tabs are read only after the saved user holds store info, so the lists are built for
        // a known store.
        waitUntil(() -> SaveDataUtils.getUser().storeInfoBean != null);
        orders = (StoreOrderFragment) center.getSupportFragmentManager().getFragments().get(0);
    }

    private StoreOrderListFragment tab(int position) {
        // The `fragments` list is in tab order, so the selected tab's list is at the same
        // position.
        orders.tabLayout.getTabAt(position).select();
        return (StoreOrderListFragment) orders.fragments.get(position);
    }

    /** The ids of the orders the list shows, in its order. */
    private static String ids(StoreOrderListFragment list) {
        StringBuilder ids = new StringBuilder();
        for (Object order : ((BaseQuickAdapter<?, ?>) list.rv_store_order.getAdapter()).getData()) {
            // Rows are `StoreOrderBean` or `BaseOrder` depending on the store. The ids are joined
            // with spaces and trimmed, so an empty list gives "".
            ids.append(order instanceof StoreOrderBean ? ((StoreOrderBean) order).id : ((BaseOrder) order).id).append(' ');
        }
        return ids.toString().trim();
    }

    /** Waits until the list holds these orders and has laid them out. */
    private static void assertShows(String expected, StoreOrderListFragment list) {
        try {
            // The wait also requires a finished layout, so `row` reads views already bound to the
            // current data.
            waitUntil(() -> expected.equals(ids(list)) && !list.rv_store_order.isLayoutRequested());
        } catch (AssertionError e) {
            // If the wait times out, this assertion reports the expected and the actual ids
            // instead of a bare timeout.
            assertEquals(expected, ids(list));
        }
    }

    private static View row(StoreOrderListFragment list, int id) {
        // Only the first laid-out child is read, so callers check the top row.
        return list.rv_store_order.getChildAt(0).findViewById(id);
    }

    /** A finger drag over the view by dy pixels (down > 0). */
    private static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        // The drag is centred on the view. With a height of 1000 and dy 250 it runs from 375 to
        // 625; with dy −250 it runs from 625 to 375.
        int y = view.getHeight() / 2 - dy / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        for (int i = 1; i <= 5; i++) {
            // Five moves 10 ms apart, each a fifth of dy, which is 50 pixels for 250, before the
            // up at 60 ms.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, y + dy * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, y + dy, 0));
    }

    /** The order search screen shows just this order. */
    private static void assertFinds(Activity results, String id) {
        assertTrue(results instanceof SearchOrderActivity);
        RecyclerView found = results.findViewById(R.id.rv_orders);
        // The search is asynchronous, so the test waits for exactly one bound row with an order
        // id.
        waitUntil(() -> found.getChildCount() == 1 && found.getChildAt(0).findViewById(R.id.tv_order_id) != null);
        assertEquals("#" + id, ((TextView) found.getChildAt(0).findViewById(R.id.tv_order_id)).getText().toString());
    }

    private static State.StoreOrder order(String id) {
        for (State.StoreOrder order : server.state().orders) {
            if (order.id.equals(id)) {
                return order;
            }
        }
        // Null when no server order has this id.
        return null;
    }

    @Test
    public void listsOrdersByStateAndDay() {
        start(MOBILE);
        // Index 0 is the all-orders tab, with its expected order. Each later entry is what one
        // state tab shows for today.
        String[] today = {"1003 1002 1001 1004 1005 1006", "1001", "1003 1002", "1004", "1005", "1006"};
        for (int i = 0; i < today.length; i++) {
            assertShows(today[i], tab(i));
        }

        // The second entry shows the other pager. Its lists hold orders 1007 and 1009, which none
        // of today's lists show.
        tap(orders.order_entry_tab1);
        assertEquals(View.VISIBLE, orders.viewPager2.getVisibility());
        assertShows("1003 1002 1007", (StoreOrderListFragment) orders.fragments2.get(0));
        orders.tabLayout2.getTabAt(1).select();
        assertShows("1004 1009", (StoreOrderListFragment) orders.fragments2.get(1));

        // The same day a year back: the day lists empty out.
        tap(orders.order_entry_tab2);
        String day = orders.tv_sel_time.getText().toString();
        tap(orders.tv_sel_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker year = picker.findViewById(R.id.year);
        // A D-pad up key moves the year wheel by one. Idling and `computeScroll` let the scroll
        // settle before the choice is confirmed.
        year.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        year.computeScroll();
        tap(picker.findViewById(R.id.tv_finish));
        // The label reads the same before and after, so only the emptied list below shows that the
        // other year took effect.
        assertEquals(day, orders.tv_sel_time.getText().toString());
        StoreOrderListFragment all = tab(0);
        assertShows("", all);
        // An empty list shows a placeholder row, which `row` reads as the first child.
        assertEquals("暂无订单~", ((TextView) row(all, R.id.tv_msg)).getText().toString());
    }

    @Test
    public void scrolledRowsShowTheirOwnProgress() {
        // Clearing 1005's address before login makes the server send that order with no address.
        order("1005").addr = null;
        start(MOBILE);
        StoreOrderListFragment all = tab(0);
        assertShows("1003 1002 1001 1004 1005 1006", all);
        // One row fits the screen: scrolling down binds later orders into earlier orders' views.
        for (int position = 1; position <= 4; position++) {
            all.rv_store_order.scrollToPosition(position);
            // Idling after each scroll lets the recycler bind the next order into a reused view.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Position 4 in the all-orders list is 1005.
        View completed = all.rv_store_order.getLayoutManager().findViewByPosition(4);
        assertEquals("#1005", ((TextView) completed.findViewById(R.id.tv_order_id)).getText().toString());
        assertTrue(completed.findViewById(R.id.rl_order_send_time).isShown());
        assertTrue(completed.findViewById(R.id.tv_order_over_time).isShown());
        // An order with no address shows none, not the one of the order its row showed before.
        assertEquals("", ((TextView) completed.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("", ((TextView) completed.findViewById(R.id.tv_customer_name)).getText().toString());
    }

    @Test
    public void pullRefreshesAndPullUpLoadsTheNextPage() {
        start(MOBILE);
        StoreOrderListFragment all = tab(0);
        assertShows("1003 1002 1001 1004 1005 1006", all);
        for (int i = 0; i < 5; i++) {
            // A Gson round trip copies each of the first five server orders, so the copies share
            // no objects with the originals.
            State.StoreOrder order = new Gson().fromJson(new Gson().toJson(server.state().orders.get(i)), State.StoreOrder.class);
            // The ids 900 to 904 do not clash with any seeded id.
            order.id = "90" + i;
            server.state().orders.add(order);
        }

        drag(all.mRefreshLayout, 250);
        // After the refresh the list must hold ten rows, and after the next page eleven.
        waitUntil(() -> ids(all).split(" ").length == 10);

        // Scrolled to the end, once the refresh has closed (it closes after a second).
        all.rv_store_order.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        loadMoreFails(all.mRefreshLayout);
        drag(all.mRefreshLayout, -250);
        waitUntil(() -> ids(all).split(" ").length == 11);
    }

    /** A pull-up whose request fails, then the wait until a pull-up may start again. */
    private static void loadMoreFails(View refreshLayout) {
        // `serverDown()` makes the next request fail. Setting `agristore.server` back to the
        // server's address lets the retry reach it.
        serverDown();
        drag(refreshLayout, -250);
        waitUntil(() -> "网络连接失败".equals(toast()));
        System.setProperty("agristore.server", server.url());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void orderSearchLoadsTheNextPageAfterAFailedOne() {
        logIn(MOBILE);
        // Opens the order search screen directly with type 7 and the text SH.
        Activity results = open(SearchOrderActivity.class, new Intent().putExtra(SearchOrderActivity.TYPE, 7)
                .putExtra(SearchOrderActivity.SEARCH_STRING, "SH"));
        RecyclerView found = results.findViewById(R.id.rv_orders);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) found.getAdapter();
        // The first page holds ten results, and the second page adds two more, for twelve.
        waitUntil(() -> rows.getData().size() == 10);
        found.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        loadMoreFails(results.findViewById(R.id.normal_view));
        drag(results.findViewById(R.id.normal_view), -250);
        waitUntil(() -> rows.getData().size() == 12);
    }

    @Test
    public void searchOpenedWithoutItsTypeStillSearches() {
        logIn(MOBILE);
        Activity search = open(SearchActivity.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText(order("1002").ordersn);
        tap(search.findViewById(R.id.tv_search));
        assertFinds(follow(search), "1002");
    }

    @Test
    public void shipsAnOrderRemindsAndCopiesItsNumber() {
        start(MOBILE);
        StoreOrderListFragment toShip = tab(2);
        assertShows("1003 1002", toShip);
        // The top row is 1003, the first order in the to-ship tab.
        tap(row(toShip, R.id.tv_order_remind_send));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定已发货?", ((TextView) confirm.findViewById(R.id.tv_alert_msg)).getText().toString());
        tap(confirm.findViewById(R.id.btn_alert_pos));
        assertShows("1002", toShip);
        // Confirming shipment drops 1003 from the tab and sets its server status to 2.
        assertEquals("2", order("1003").status);
        // The row that showed 1003 as shipped now shows 1002, still to ship.
        assertEquals("确认发货", ((TextView) row(toShip, R.id.tv_order_remind_send)).getText().toString());

        StoreOrderListFragment shipped = tab(3);
        assertShows("1004", shipped);
        tap(row(shipped, R.id.tv_order_remind_get));
        // Reminding the buyer shows a toast and changes the button's text to match.
        assertEquals("已提醒买家收货", toast());
        assertEquals("已提醒买家收货", ((TextView) row(shipped, R.id.tv_order_remind_get)).getText().toString());
        tap(row(shipped, R.id.rl_copy));
        assertEquals("复制订单号成功", toast());
        ClipboardManager clipboard = (ClipboardManager) center.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy row puts the order number of 1004 on the clipboard.
        assertEquals(order("1004").ordersn, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void storeOrderRowOpensItsDetail() {
        start(MOBILE);
        StoreOrderListFragment all = tab(0);
        assertShows("1003 1002 1001 1004 1005 1006", all);
        // The top row of the all-orders tab is 1003. Its detail shows that order's number and its
        // pickup label.
        tap(all.rv_store_order.getChildAt(0));
        Activity detail = follow(center);
        assertTrue(detail instanceof StoreOrderDetailActivity);
        assertEquals(order("1003").ordersn, ((TextView) detail.findViewById(R.id.tv_orderNumber)).getText().toString());
        assertEquals("客户自取", ((TextView) detail.findViewById(R.id.tv_order_since)).getText().toString());
    }

    @Test
    public void baseOrderRowOpensItsDetail() {
        start("13900000000");
        // Opened again, as on a later start: the saved store type makes the tab's first request the
        // base-order one, so the first opening's store-order reply can't come last and replace it.
        center = open(StoreCenterActivity.class);
        orders = (StoreOrderFragment) center.getSupportFragmentManager().getFragments().get(0);
        StoreOrderListFragment all = tab(0);
        assertShows("2002 2001 2003", all);
        // For this account's store, the orders tab hides its search bar.
        assertEquals(View.GONE, orders.ll_search.getVisibility());
        tap(all.rv_store_order.getChildAt(0));
        Activity detail = follow(center);
        assertTrue(detail instanceof BaseOrderDetailActivity);
        // The top row 2002 is `base_orders` entry 1, and the detail shows its order number.
        assertEquals(server.state().base_orders.get(1).ordersn, ((TextView) detail.findViewById(R.id.tv_orderNumber)).getText().toString());
        // 黄瓜 ¥3.00 × 10.
        assertEquals("30.00", ((TextView) detail.findViewById(R.id.tv_allPrice)).getText().toString());
    }

    @Test
    public void searchesOrdersByNumberAndKeepsTheHistory() {
        start(MOBILE);
        tap(orders.tv_search);
        // Peeking keeps the search intent so the search screen can be reopened with it later.
        // `follow` then consumes it.
        Intent toSearch = shadowOf(center).peekNextStartedActivity();
        Activity search = follow(center);
        tap(search.findViewById(R.id.tv_search));
        // An empty search only shows a toast and starts no screen.
        assertEquals("请输入搜索的订单号", toast());
        assertNull(nextStarted(search));

        ((EditText) search.findViewById(R.id.edit_search)).setText(order("1002").ordersn);
        tap(search.findViewById(R.id.tv_search));
        assertFinds(follow(search), "1002");

        // A reopened search screen shows the saved history. The looper is idled so the history
        // list binds.
        search = open(SearchActivity.class, toSearch);
        RecyclerView history = search.findViewById(R.id.rv_search_history);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(order("1002").ordersn, ((TextView) history.getChildAt(0).findViewById(R.id.tv_text)).getText().toString());
        tap(search.findViewById(R.id.tv_clear_search));
        assertEquals(0, history.getAdapter().getItemCount());
        // Clearing the history persists, so a new screen starts with none.
        search = open(SearchActivity.class, toSearch);
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv_search_history)).getAdapter().getItemCount());
    }

    @Test
    public void seeMapPlacesTheStoreAndTheBuyer() {
        start(MOBILE);
        StoreOrderListFragment shipped = tab(3);
        assertShows("1004", shipped);
        tap(row(shipped, R.id.tv_see_map));
        Activity map = follow(center);
        assertTrue(map instanceof MapActivity);
        // The map view is the first child of `rl_map`. The test waits for two markers, one for the
        // store and one for the buyer.
        AMap aMap = ((MapView) ((ViewGroup) map.findViewById(R.id.rl_map)).getChildAt(0)).getMap();
        waitUntil(() -> aMap.getMapScreenMarkers().size() == 2);
        String points = aMap.getMapScreenMarkers().get(0).getPosition() + " " + aMap.getMapScreenMarkers().get(1).getPosition();
        // The positions are matched through `LatLng.toString` containment, so the order of the
        // markers does not matter.
        assertTrue(points, points.contains(new LatLng(30.635, 104.077).toString()));
        assertTrue(points, points.contains(new LatLng(30.6318, 104.0736).toString()));
        // The camera is centred on latitude 30.635, within 1e-4.
        assertEquals(30.635, aMap.getCameraPosition().target.latitude, 1e-4);
    }

    @Test
    public void scannedPickupCodeOpensItsOrder() throws Exception {
        start(MOBILE);
        tap(orders.rl_qr);
        // The request intent is kept so the result can be delivered to the centre later, and so an
        // unopened screen can be built from it.
        Intent request = shadowOf(center).peekNextStartedActivityForResult().intent;
        QrActivity qr = (QrActivity) follow(center);
        assertEquals("扫码取货", ((TextView) qr.findViewById(R.id.tvTitle)).getText().toString());
        // Back before the camera opened (the screen never came to the front) just leaves.
        QrActivity unopened = Robolectric.buildActivity(QrActivity.class, request).create().get();
        unopened.onBackPressed();
        assertTrue(unopened.isFinishing());

        String pickup = order("1003").ordersn;
        // The pickup code is 1003's order number, encoded as a 200×200 QR matrix and copied pixel
        // by pixel into a black-and-white bitmap.
        BitMatrix code = new QRCodeWriter().encode(pickup, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                frame.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The frame goes straight to the capture helper in place of a camera frame. The scan must
        // finish the screen with `RESULT_OK` and the text in `SCAN_RESULT`.
        qr.getCaptureHelper().decode(frame);
        assertTrue(qr.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(qr).getResultCode());
        Intent result = shadowOf(qr).getResultIntent();
        assertEquals(pickup, result.getStringExtra("SCAN_RESULT"));

        // The scan result is handed back to the centre as the reply to its request. The centre
        // then opens the order search, which shows 1003.
        shadowOf(center).receiveResult(request, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertFinds(follow(center), "1003");
    }
}

/*
 * Walks the goods form from the goods manager. It saves repeatedly to read each validation toast
 * in turn, then adds a main photo and detail photos through the photo-selection screen. It saves,
 * edits and deletes the goods, checking each step against the fake server's goods list. The form
 * field holds the screen under test and is reassigned each time the manager opens the form again.
 * Further tests cover a parent category with no children, a main photo whose upload failed, and
 * one adapter row of the photo screen bound first to a hidden and then to a normal position.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.assertHeld;
import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.choose;
import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.photo;
import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.pick;
import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.row;
import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import storeserver.State;

public class StoreAddGoodsActivityTest extends AppTest {

    /**
     * The form screen that type and save act on; it must be set before either is called.
     */
    private Activity form;

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Taps save and asserts that the latest toast equals the given message.
     */
    private void save(String message) {
        tap(form, R.id.tv_goods_save);
        assertEquals(message, toast());
    }

    @Test
    public void goodsAreAddedWithPhotosThenEditedAndDeleted() {
        logIn(MOBILE);
        Activity manager = open(StoreGoodManagerActivity.class);
        waitUntil(() -> rows(manager, R.id.rv_right_goods, R.id.tv_goods_name).equals("小白菜,菠菜"));
        tap(manager, R.id.ll_goods_add);
        form = follow(manager);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // the loading dialog

        // Each save stops at the first field still missing, so filling the fields in this order
        // reads every validation message once.
        save("请输入商品名称");
        type(R.id.et_goods_name, "紫薯");
        save("请选择商品分类");
        tap(form, R.id.et_goods_category);
        // Chooses the first parent and its second child; the field shows them joined with a dash.
        choose(0, 1);
        assertEquals("蔬菜-根茎茄果", ((EditText) form.findViewById(R.id.et_goods_category)).getText().toString());
        save("请上传商品图片");
        File main = photo(server, "goods103.png");
        // The upload count from before the pick lets the wait below notice when this photo's
        // upload has reached the server.
        int uploads = server.state().uploads.size();
        tap(form, R.id.iv_goods);
        pick(form, main);
        waitUntil(() -> server.state().uploads.size() > uploads);
        save("请输入商品现价");
        type(R.id.et_goods_now_price, "6.80");
        save("请输入零售数量");
        type(R.id.et_sell_num, "1");
        save("请选择零售单位");
        tap(form, R.id.et_sell_unit);
        choose(1);
        save("请输入商品库存");
        type(R.id.et_goods_stock, "60");
        type(R.id.et_goods_cost_price, "8.00");

        // Row 0 of the detail grid opens the photo-selection screen.
        tap(row(form, R.id.rv_good_img, 0, 0));
        Activity photos = follow(form);
        File[] picked = {photo(server, "goods104.png"), photo(server, "goods105.png"), photo(server, "goods106.png"),
                photo(server, "goods101.png")};
        // Row 0 of the selection grid is the add tile; after four photos are picked the grid has
        // five rows, which the wait checks for.
        tap(row(photos, R.id.recycler, 0, 0));
        pick(photos, picked);
        waitUntil(() -> row(photos, R.id.recycler, 4, 0) != null);
        // Deletes row 2, the second picked photo, so the saved details are the first, third and
        // fourth picked photos, in that order.
        tap(row(photos, R.id.recycler, 2, R.id.ll_del));
        tap(photos, R.id.tv_upload);
        waitUntil(photos::isFinishing);
        waitUntil(() -> row(form, R.id.rv_good_img, 3, 0) != null);

        tap(form, R.id.tv_goods_save);
        waitUntil(form::isFinishing);
        assertEquals("添加成功", toast());
        // The goods just added is taken to be the last one on the server's list.
        State.Goods added = server.state().goods.get(server.state().goods.size() - 1);
        // Expected: title, parent 1 and child 12 from the category choice, unit from the unit
        // picker, weight 1 from the sell-count field, then cost price, current price and stock as
        // typed.
        assertEquals("紫薯|1|12|公斤|1|8.00|6.80|60", added.title + "|" + added.pcate + "|" + added.ccate + "|" + added.unit + "|"
                + added.weight + "|" + added.productprice + "|" + added.marketprice + "|" + added.total);
        assertHeld(server, main, added.thumb);
        List<String> details = added.thumb_url;
        assertEquals(3, details.size());
        assertHeld(server, picked[0], details.get(0));
        assertHeld(server, picked[2], details.get(1));
        assertHeld(server, picked[3], details.get(2));

        // the manager reloads; the new goods is in its category
        waitUntil(() -> rows(manager, R.id.rv_left_category, R.id.tv_category).startsWith("叶菜类,根茎茄果"));
        // Opens the second category, where the new goods joins the one already there.
        tap(row(manager, R.id.rv_left_category, 1, 0));
        waitUntil(() -> rows(manager, R.id.rv_right_goods, R.id.tv_goods_name).equals("胡萝卜,紫薯"));

        tap(row(manager, R.id.rv_right_goods, 1, R.id.tv_edit_goods));
        form = follow(manager);
        waitUntil(() -> ((EditText) form.findViewById(R.id.et_goods_name)).getText().toString().equals("紫薯"));
        assertEquals("蔬菜-根茎茄果|公斤", ((EditText) form.findViewById(R.id.et_goods_category)).getText() + "|"
                + ((EditText) form.findViewById(R.id.et_sell_unit)).getText());
        type(R.id.et_goods_name, "紫薯（大）");
        // Removing a detail photo and adding none: the kept photos go back to the form.
        tap(row(form, R.id.rv_good_img, 0, 0));
        Activity kept = follow(form);
        waitUntil(() -> row(kept, R.id.recycler, 3, 0) != null);
        // Row 2 is now the second kept detail photo, so after the delete the first and fourth
        // picked photos remain.
        tap(row(kept, R.id.recycler, 2, R.id.ll_del));
        tap(kept, R.id.tv_upload);
        waitUntil(kept::isFinishing);
        tap(form, R.id.tv_goods_save);
        waitUntil(form::isFinishing);
        assertEquals("修改成功", toast());
        // After the save the manager shows its first category again, so the second is opened once
        // more to find the renamed goods.
        waitUntil(() -> rows(manager, R.id.rv_right_goods, R.id.tv_goods_name).equals("小白菜,菠菜"));
        tap(row(manager, R.id.rv_left_category, 1, 0));
        waitUntil(() -> rows(manager, R.id.rv_right_goods, R.id.tv_goods_name).equals("胡萝卜,紫薯（大）"));
        // Reads the same server object held since the add, so it shows the edit made on the
        // server.
        assertEquals(2, added.thumb_url.size());
        assertHeld(server, picked[0], added.thumb_url.get(0));
        assertHeld(server, picked[3], added.thumb_url.get(1));

        tap(row(manager, R.id.rv_right_goods, 1, R.id.tv_edit_goods));
        form = follow(manager);
        waitUntil(() -> ((EditText) form.findViewById(R.id.et_goods_name)).getText().length() > 0);
        tap(form, R.id.tv_goods_delete);
        // Confirms the delete prompt with its positive button.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_pos));
        waitUntil(form::isFinishing);
        assertEquals("删除成功", toast());
        assertFalse(server.state().goods.contains(added));
        waitUntil(() -> rows(manager, R.id.rv_right_goods, R.id.tv_goods_name).equals("小白菜,菠菜"));
        tap(row(manager, R.id.rv_left_category, 1, 0));
        waitUntil(() -> rows(manager, R.id.rv_right_goods, R.id.tv_goods_name).equals("胡萝卜"));
    }

    @Test
    public void aParentWithoutChildrenIsChosenAndAPhotoThatFailedToUploadIsNotSaved() {
        // A parent with an empty child list, added before login so the form loads it as the fourth
        // parent.
        State.Category eggs = new State.Category();
        eggs.id = "4";
        eggs.name = "禽蛋";
        eggs.secondary = new ArrayList<>();
        server.state().goods_categories.add(eggs);
        logIn(MOBILE);
        form = open(StoreAddGoodsActivity.class);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // the loading dialog
        tap(form, R.id.et_goods_category);
        choose(3);
        // With no child to choose, the text keeps the dash and ends there.
        assertEquals("禽蛋-", ((EditText) form.findViewById(R.id.et_goods_category)).getText().toString());

        type(R.id.et_goods_name, "紫薯");
        tap(form, R.id.et_goods_category);
        choose(0, 1);
        type(R.id.et_goods_now_price, "6.80");
        type(R.id.et_sell_num, "1");
        tap(form, R.id.et_sell_unit);
        choose(1);
        type(R.id.et_goods_stock, "60");
        // The server is down when the photo is picked, so its upload fails with the network toast;
        // once the property is restored, save still reports that no photo is held.
        serverDown();
        tap(form, R.id.iv_goods);
        pick(form, photo(server, "goods103.png"));
        waitUntil(() -> "网络连接失败".equals(toast()));
        System.setProperty("agristore.server", server.url());
        save("请上传商品图片");
    }

    @Test
    public void aPhotoRowReusedFromTheHiddenAddTileIsShown() {
        logIn(MOBILE);
        Intent intent = new Intent().putExtra(SelGoodDetailsPhotoActivity.IMG_URLS, "a,b,c,d,e,f,g,h,i");
        RecyclerView list = open(SelGoodDetailsPhotoActivity.class, intent).findViewById(R.id.recycler);
        RecyclerView.Adapter adapter = list.getAdapter();
        // The same holder is bound twice, as a recycled row would be, so the second bind has to
        // undo the hiding done by the first.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0); // the add tile, hidden: no slot is left
        assertEquals(View.GONE, row.itemView.getVisibility());
        adapter.bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.getVisibility());
        // A row of zero height would still be invisible, so the height is checked as well as the
        // visibility.
        assertFalse(row.itemView.getLayoutParams().height == 0);
    }
}

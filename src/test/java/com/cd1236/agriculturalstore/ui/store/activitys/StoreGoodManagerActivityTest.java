/*
 * Checks the goods manager. Its left category list and right goods list change with the status
 * tabs and the chosen category, and row buttons delist, reprice and restock a goods on the fake
 * server. waitForGoods waits for both lists together so a screen with only one list updated does
 * not pass. quickEdit acts on the first goods row through the edit dialog.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.row;
import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.rows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import storeserver.State;

public class StoreGoodManagerActivityTest extends AppTest {

    private Activity manager;

    private void waitForGoods(String categories, String goods) {
        // Both lists are compared as comma-joined row texts.
        waitUntil(() -> rows(manager, R.id.rv_left_category, R.id.tv_category).equals(categories)
                && rows(manager, R.id.rv_right_goods, R.id.tv_goods_name).equals(goods));
    }

    /** Opens a row's quick edit, types the value and confirms. */
    private void quickEdit(int button, String value) {
        tap(row(manager, R.id.rv_right_goods, 0, button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_alert_edit)).setText(value);
        tap(dialog.findViewById(R.id.btn_alert_edit_pos));
    }

    @Test
    public void goodsAreListedByStatusAndCategoryAndChangedOnTheServer() {
        logIn(MOBILE);
        manager = open(StoreGoodManagerActivity.class);
        waitForGoods("叶菜类,根茎茄果,苹果梨,柑橘类,大米", "小白菜,菠菜");
        // Each status tab narrows both lists to goods of that status, while the start shows goods
        // of both.
        tap(manager, R.id.rl_good_under);
        waitForGoods("叶菜类,柑橘类", "菠菜");
        tap(manager, R.id.rl_good_upper);
        waitForGoods("叶菜类,根茎茄果,苹果梨,大米", "小白菜");
        tap(row(manager, R.id.rv_left_category, 2, 0));
        waitForGoods("叶菜类,根茎茄果,苹果梨,大米", "红富士苹果");

        // Keeps the server's goods object so later asserts read what the server stored.
        State.Goods apples = server.state().goods.get(3);
        tap(row(manager, R.id.rv_right_goods, 0, R.id.tv_goods_cancel));
        assertEquals("确定下架该商品吗", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_msg)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_pos));
        waitUntil(() -> "下架成功".equals(toast()));
        assertEquals("0", apples.status);
        // After delisting, the same row button offers listing again.
        assertEquals("上架", ((TextView) row(manager, R.id.rv_right_goods, 0, R.id.tv_goods_cancel)).getText().toString());

        quickEdit(R.id.tv_revise_price, "62.5");
        waitUntil(() -> "修改价格成功".equals(toast()));
        quickEdit(R.id.tv_revise_stock, "45");
        waitUntil(() -> "修改库存成功".equals(toast()));
        assertEquals("62.5|45", apples.marketprice + "|" + apples.total);
        // The price is shown with two decimals and the goods' unit, so 62.5 appears as 62.50.
        assertEquals("¥ 62.50/箱", ((TextView) row(manager, R.id.rv_right_goods, 0, R.id.tv_goods_price)).getText().toString());
    }
}

/*
 * Logs in, opens the store tab of the store center, checks the dashboard figures for that account,
 * then closes the store and checks that the saved user, the server's account record and the status
 * label all agree.
 */
package com.cd1236.agriculturalstore.ui.store.fragments;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;
import com.cd1236.agriculturalstore.ui.store.activitys.Screens;
import com.cd1236.agriculturalstore.ui.store.activitys.StoreCenterActivity;

import org.junit.Test;

public class StoreSettingFragmentTest extends AppTest {

    @Test
    public void dashboardShowsTheStoreAndClosesIt() {
        logIn(MOBILE);
        Activity center = open(StoreCenterActivity.class);
        Screens.storeTab(center);
        // The order count is waited for because it appears only once loading ends, and the other
        // fields are read after it.
        waitUntil(() -> text(center, R.id.tv_all_order).equals("12"));
        assertEquals("绿源农产品店", text(center, R.id.tv_store_name));
        assertEquals("营业中", text(center, R.id.tv_open_store));
        assertEquals("356", text(center, R.id.tv_all_browse));
        assertEquals("9", text(center, R.id.tv_effective_order));

        tap(center, R.id.ll_open_store);
        Screens.choose(1);
        // The saved user's jud turning "0" marks the toggle as finished, so the server state and
        // label are checked only after it.
        waitUntil(() -> "0".equals(SaveDataUtils.getUser().storeInfoBean.jud));
        assertEquals("0", server.state().accounts.get(0).store.get("jud"));
        assertEquals("休息中", text(center, R.id.tv_open_store));
    }
}

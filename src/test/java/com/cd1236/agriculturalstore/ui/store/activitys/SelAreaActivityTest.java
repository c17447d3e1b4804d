/*
 * Goes from the store info edit screen, opened with TYPE 2, through the area picker to the map
 * screen. It checks the city the map opens with, the toast when location fails, changing the city
 * through the picker, and showing and hiding the search panel.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.choose;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;

import org.junit.Test;

public class SelAreaActivityTest extends AppTest {

    @Test
    public void mapScreenOpensForTheChosenCityWithoutAMapsServers() {
        logIn(MOBILE);
        Activity edit = open(StoreInfoEditActivity.class, new Intent().putExtra(StoreInfoEditActivity.TYPE, 2));
        // Before an area is chosen, tapping the address field only shows a toast and starts
        // nothing.
        tap(edit, R.id.et_address);
        assertEquals("请先选择所在地区", toast());
        tap(edit, R.id.et_manage_address);
        // The three wheel positions choose an area, and the map screen then opens showing that
        // area's city.
        choose(0, 0, 3);
        tap(edit, R.id.et_address);
        Activity map = follow(edit);
        TextView city = map.findViewById(R.id.tv_city);
        assertEquals("成都市", city.getText().toString());
        // AMap's location service can't be reached: the screen says so (and looks the city up instead)
        waitUntil(() -> "定位异常，请检查手机是否打开定位！".equals(toast()));

        tap(map, R.id.tv_city);
        // The map screen's city picker has a single wheel, and choosing updates the shown city at
        // once.
        choose(1);
        assertEquals("北京市", city.getText().toString());
        tap(map, R.id.et_search);
        assertEquals(View.VISIBLE, map.findViewById(R.id.ll_search_data).getVisibility());
        // Cancel hides the search panel that tapping the search field showed.
        tap(map, R.id.tv_cancel);
        assertEquals(View.GONE, map.findViewById(R.id.ll_search_data).getVisibility());
    }
}

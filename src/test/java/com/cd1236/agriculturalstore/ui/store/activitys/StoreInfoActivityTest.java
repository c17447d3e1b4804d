/*
 * Exercises the store profile screen against the test server. Each editable row opens an edit
 * screen, and the saved value has to reach the first account's store map and come back as the
 * row's subtitle once the profile is paused and resumed. `edit` and `save` work on the
 * `controller` and `info` fields, and only the first test sets `controller`, so only that test
 * uses them. Logo and category changes go through the shared `Screens` helpers instead of an edit
 * screen.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.assertHeld;
import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.choose;
import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.photo;
import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.pick;
import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.subtitle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Map;

public class StoreInfoActivityTest extends AppTest {

    /**
     * Kept so that `save` can pause and resume the profile. It is set only in the first test, so
     * `save` fails with a null controller elsewhere.
     */
    private ActivityController<StoreInfoActivity> controller;
    private StoreInfoActivity info;

    /** Opens the row's edit screen and types the value into the field (0: none). */
    private Activity edit(int row, int field, String value) {
        tap(info, row);
        Activity edit = follow(info);
        // A zero field id skips typing. The hours screen uses this, because it is driven by a time
        // picker dialog and has no text field.
        if (field != 0) {
            ((EditText) edit.findViewById(field)).setText(value);
        }
        return edit;
    }

    /** Saves, and comes back to the profile when the edit screen closes. */
    private void save(Activity edit, int save) {
        tap(edit, save);
        waitUntil(edit::isFinishing);
        assertEquals("修改成功", toast());
        // The pause and resume makes the profile show the saved value. The subtitle assertions
        // after the saves depend on it.
        controller.pause().resume();
    }

    @Test
    public void fieldsLogoAndCategoryAreSavedOnTheServerAndShown() {
        // This is the server's live map for the first account, not a copy. The later assertions
        // read from it to see what the app actually sent.
        Map<String, String> store = server.state().accounts.get(0).store;
        store.put("foods", "foods1.png"); // a bare name: the screen puts the attachment host before it
        logIn(MOBILE);
        controller = Robolectric.buildActivity(StoreInfoActivity.class).setup();
        info = controller.get();
        // The profile fills in after an asynchronous reply, so the test waits for the seeded store
        // name before it reads any subtitle.
        waitUntil(() -> subtitle(info, R.id.iv_store_name).equals("绿源农产品店"));
        assertEquals("08:00-12:00 14:00-20:00", subtitle(info, R.id.iv_store_time));
        ImageView foods = info.findViewById(R.id.iv_foods);
        // A drawable appearing shows that the bare `foods` name was turned into an image the
        // screen could load.
        waitUntil(() -> foods.getDrawable() != null);

        save(edit(R.id.iv_store_name, R.id.et_name, "绿源鲜蔬"), R.id.tv_save_name);
        save(edit(R.id.iv_store_introduction, R.id.et_introduction, "今日特价"), R.id.tv_save_introduction);
        save(edit(R.id.iv_store_phone, R.id.et_tel, "028-85550009"), R.id.tv_save_tel);
        save(edit(R.id.iv_store_notice, R.id.et_notice, "周末满99元包邮"), R.id.tv_save_notice);
        // For the address, the detailed line is typed first and then the region is picked. The
        // assertion below expects the province, city and district that `choose(0, 0, 1)` selects.
        Activity address = edit(R.id.iv_store_address, R.id.et_detailed_address, "人民南路1号");
        tap(address, R.id.et_manage_address);
        choose(0, 0, 1);
        save(address, R.id.tv_save_address);
        Activity hours = edit(R.id.iv_store_time, 0, null);
        // Tapping the closing time opens a picker dialog, and finishing it writes a time into the
        // field.
        tap(hours, R.id.tv_close_time1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        // The closing time is read from the field, not fixed, so the assertions do not depend on
        // the picker's starting value.
        String closing = text(hours, R.id.tv_close_time1);
        save(hours, R.id.tv_save_time);

        // The server fields are joined with '|'. Province, city, district and address are
        // concatenated with no separator, giving 四川省成都市青羊区人民南路1号.
        assertEquals("绿源鲜蔬|今日特价|028-85550009|周末满99元包邮|四川省成都市青羊区人民南路1号|" + closing,
                store.get("business_name") + "|" + store.get("recommend") + "|" + store.get("telephone") + "|"
                        + store.get("notice") + "|" + store.get("province") + store.get("city") + store.get("district")
                        + store.get("address") + "|" + store.get("close_time1"));
        // There is no notice subtitle, so the notice is checked only on the server. The hours
        // subtitle keeps the seeded first span and `08:00-12:00 14:00-`, and only its last closing
        // time follows the picker.
        assertEquals("绿源鲜蔬|今日特价|028-85550009|四川省成都市青羊区人民南路1号|08:00-12:00 14:00-" + closing,
                subtitle(info, R.id.iv_store_name) + "|" + subtitle(info, R.id.iv_store_introduction) + "|"
                        + subtitle(info, R.id.iv_store_phone) + "|" + subtitle(info, R.id.iv_store_address) + "|"
                        + subtitle(info, R.id.iv_store_time));

        File logo = photo(server, "goods104.png");
        tap(info, R.id.iv_head_img);
        pick(info, logo);
        // The seeded logo ends in logo1.png. Waiting until it no longer does shows that the upload
        // replaced it before `assertHeld` compares the file with what the server stored.
        waitUntil(() -> !store.get("logo").endsWith("logo1.png"));
        assertHeld(server, logo, store.get("logo"));

        // `choose(1)` picks the second category. The server, the resumed subtitle and the saved
        // user must all then hold 水果.
        tap(info, R.id.iv_store_class);
        choose(1);
        waitUntil(() -> "水果".equals(store.get("class_sub")));
        controller.pause().resume();
        assertEquals("水果", subtitle(info, R.id.iv_store_class));
        assertEquals("水果", SaveDataUtils.getUser().storeInfoBean.class_sub);
    }

    @Test
    public void storeWithoutAnEnvironmentPhotoIsShownAndItsCategoryChanged() {
        Map<String, String> store = server.state().accounts.get(0).store;
        // With the `foods` key removed, the profile must still load (its id subtitle reads 1) and
        // a category change must still reach the server.
        store.remove("foods");
        logIn(MOBILE);
        info = open(StoreInfoActivity.class);
        waitUntil(() -> subtitle(info, R.id.iv_store_id).equals("1"));
        tap(info, R.id.iv_store_class);
        choose(1);
        waitUntil(() -> "水果".equals(store.get("class_sub")));
    }
}

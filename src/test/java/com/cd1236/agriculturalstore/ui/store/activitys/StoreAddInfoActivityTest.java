/*
 * Covers the store-info form reached from the store tab. Saves are checked toast by toast, photos
 * go through upload, and the address comes from an address screen given a made-up map result.
 * Opening hours come from an hours screen, and the final save is compared field by field with the
 * fake server's account store map. The first test blanks the store fields and sets judge to 0 so
 * the form starts incomplete, and expects judge to read 1 after saving. The second test holds the
 * server's lock to keep replies back while the form is saved early and while a second photo slot
 * is tapped during an upload.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.assertHeld;
import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.choose;
import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.photo;
import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.model.store.SelMapAddress;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

public class StoreAddInfoActivityTest extends AppTest {

    /**
     * The form screen under test, set by each test before the helpers run.
     */
    private Activity form;

    private EditText field(int id) {
        return form.findViewById(id);
    }

    /** Saves and expects the message. */
    private void save(String message) {
        tap(form, R.id.tv_save_store_info);
        assertEquals(message, toast());
    }

    /**
     * Resets toasts first so an earlier upload's success toast cannot end the wait; returns the
     * file so the stored url can be checked against it.
     */
    private File upload(int image, String seedImage) {
        File photo = photo(server, seedImage);
        ShadowToast.reset();
        tap(form, image);
        pick(form, photo);
        waitUntil(() -> "上传成功".equals(toast()));
        return photo;
    }

    @Test
    public void firstCompletionIsValidatedSavedAndMarksTheStoreComplete() {
        Map<String, String> store = server.state().accounts.get(0).store;
        // Blanks these keys so the matching form fields start empty.
        for (String key : new String[]{"logo", "recommend", "province", "city", "district", "address", "map_lng", "map_lat",
                "close_time1", "class_cate", "class_sub", "license2", "foods"}) {
            store.put(key, "");
        }
        store.put("judge", "0");
        logIn(MOBILE);
        Activity center = open(StoreCenterActivity.class);
        Screens.storeTab(center);
        waitUntil(() -> text(center, R.id.tv_store_name).equals("绿源农产品店"));
        tap(center, R.id.ll_store_info);
        form = follow(center);
        waitUntil(() -> field(R.id.et_store_tel).getText().toString().equals("028-85550001"));
        // Nothing follows the 14:00 start because close_time1 was blanked above.
        assertEquals("08:00-12:00 14:00-", field(R.id.et_store_time).getText().toString());

        field(R.id.et_store_name).setText("");
        save("请填写店铺名");
        field(R.id.et_store_name).setText("绿源鲜蔬");
        save("请上传店铺头像");
        File logo = upload(R.id.iv_store_img, "goods101.png");
        save("请填写店铺介绍");
        field(R.id.et_store_recommend).setText("新鲜直供");
        save("请选择店铺地址");

        tap(form, R.id.et_store_address);
        Activity address = follow(form);
        tap(address, R.id.et_manage_address);
        // Chooses the first province, the first city and the fourth district.
        choose(0, 0, 3);
        tap(address, R.id.et_address);
        // the map screen answers with the place the user tapped
        ShadowActivity.IntentForResult map = shadowOf(address).getNextStartedActivityForResult();
        assertEquals(SelAreaActivity.class.getName(), map.intent.getComponent().getClassName());
        SelMapAddress place = new SelMapAddress();
        place.title = "科华北路";
        place.address = "科华北路65号";
        place.lat = 30.6318;
        place.lng = 104.0736;
        // Hands the place back as if the map screen had returned it, under request code 101.
        shadowOf(address).receiveResult(map.intent, 101, new Intent().putExtra("selMapAddress", place));
        tap(address, R.id.tv_save_address);
        // The field joins province, city, district and the place's address; the place's title is
        // not used.
        assertEquals("四川省成都市武侯区科华北路65号", field(R.id.et_store_address).getText().toString());

        field(R.id.et_store_tel).setText("");
        save("请填写店铺电话");
        field(R.id.et_store_tel).setText("028-85550001");
        save("请选择店铺营业时间");
        tap(form, R.id.et_store_time);
        Activity hours = follow(form);
        tap(hours, R.id.tv_close_time1);
        // Confirms the time dialog without changing it, so the closing time is read back from the
        // screen rather than fixed in the test.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        String closing = text(hours, R.id.tv_close_time1);
        tap(hours, R.id.tv_save_time);
        assertEquals("08:00-12:00 14:00-" + closing, field(R.id.et_store_time).getText().toString());

        save("请选择经营类别");
        tap(form, R.id.et_goods_category);
        // Only the first wheel is set; its second row gives the category and sub values checked at
        // the end.
        choose(1);
        File licence = upload(R.id.iv_store_license2, "goods102.png");
        File foods = upload(R.id.iv_store_foods, "goods103.png");
        tap(form, R.id.tv_save_store_info);
        waitUntil(form::isFinishing);
        assertEquals("保存成功", toast());

        // Expected: judge now 1, then name, introduction, category, sub, the joined address,
        // latitude, longitude, phone and the closing time read from the hours screen.
        assertEquals("1|绿源鲜蔬|新鲜直供|农产品|水果|四川省成都市武侯区科华北路65号|30.6318|104.0736|028-85550001|" + closing,
                store.get("judge") + "|" + store.get("business_name") + "|" + store.get("recommend") + "|" + store.get("class_cate")
                        + "|" + store.get("class_sub") + "|" + store.get("province") + store.get("city") + store.get("district")
                        + store.get("address") + "|" + store.get("map_lat") + "|" + store.get("map_lng") + "|"
                        + store.get("telephone") + "|" + store.get("close_time1"));
        assertHeld(server, logo, store.get("logo"));
        assertHeld(server, licence, store.get("license2"));
        assertHeld(server, foods, store.get("foods"));
        // The locally saved user carries the new judge as well as the server.
        assertEquals("1", SaveDataUtils.getUser().storeInfoBean.judge);
    }

    @Test
    public void earlySaveIsCheckedAndAPhotoKeepsItsSlotWhileAnotherIsPicked() {
        Map<String, String> store = server.state().accounts.get(0).store;
        logIn(MOBILE);
        synchronized (server) { // the server answers nothing meanwhile
            form = open(StoreAddInfoActivity.class);
            // saved before the store's info has come: the empty form is checked
            save("请填写店铺名");
        }
        // Waits for the store's info to arrive and fill the form before the photo steps.
        waitUntil(() -> field(R.id.et_store_tel).getText().toString().equals("028-85550001"));

        File logo = photo(server, "goods101.png");
        tap(form, R.id.iv_store_img);
        synchronized (server) {
            pick(form, logo);
            // the foods slot is picked while the logo's upload is still on its way
            tap(form, R.id.iv_store_foods);
        }
        waitUntil(() -> "上传成功".equals(toast()));
        tap(form, R.id.tv_save_store_info);
        waitUntil(form::isFinishing);
        assertHeld(server, logo, store.get("logo"));
        // The foods url is still the one the store already held, so the tap on that slot during
        // the logo upload did not move the logo into it.
        assertEquals(server.url() + "/attachment/foods1.png", store.get("foods"));
    }
}

/*
 * Checks the main screen. On start it loads the store into the saved user and shows an update
 * dialog for the server's newer version. The bottom tabs switch which page fragment is visible in
 * the page container. shown finds that page by container id and hidden flag, and the tab loop also
 * checks the static page index that the activity keeps.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.model.store.User;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: its start and its bottom navigation; the messages tab. */
public class StoreCenterActivityTest extends AppTest {

    /** The simple name of the one page the main screen shows. */
    private static String shown(StoreCenterActivity center) {
        // Joins the simple names of the fragments that are in the page container and not hidden;
        // two visible pages would give a joined name and none an empty one, so either fails the
        // asserts.
        String shown = "";
        for (Fragment page : center.getSupportFragmentManager().getFragments()) {
            shown += page.getId() != R.id.fragment_group || page.isHidden() ? "" : page.getClass().getSimpleName();
        }
        return shown;
    }

    @Test
    public void startLoadsStoreAndUpdateAndTabsSwitchPages() {
        // Gives the server a newer version so the start shows the update dialog.
        server.state().update.versionCode = "2.0";
        logIn(MOBILE);
        StoreCenterActivity center = open(StoreCenterActivity.class);
        waitUntil(() -> SaveDataUtils.getUser().storeInfoBean != null && ShadowDialog.getLatestDialog() != null);
        User user = SaveDataUtils.getUser();
        assertEquals("绿源农产品店", user.storeInfoBean.business_name);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) update.findViewById(R.id.tv_content)).getText().toString().contains("更新版本：2.0"));
        // Dismissing with the negative button leaves the order page showing.
        tap(update.findViewById(R.id.btn_neg));
        assertEquals("StoreOrderFragment", shown(center));

        int[] tabs = {R.id.tab_page_msg, R.id.tab_page_store, R.id.tab_page_me, R.id.tab_page_order};
        String[] pages = {"StoreMsgFragment", "StoreSettingFragment", "StoreMeFragment", "StoreOrderFragment"};
        for (int i = 0; i < tabs.length; i++) {
            tap(center, tabs[i]);
            assertEquals(pages[i], shown(center));
            // Tapping in this order gives indices 1, 2, 3 and then 0, so (i + 1) % 4 is the
            // expected index for tab i.
            assertEquals((i + 1) % 4, StoreCenterActivity.page);
        }
    }

    @Test
    public void messagesTabShowsItsEmptyList() {
        logIn(MOBILE);
        StoreCenterActivity center = open(StoreCenterActivity.class);
        tap(center, R.id.tab_page_msg);
        RecyclerView messages = center.findViewById(R.id.rv_msg);
        // An empty message list still shows one row that carries the empty notice.
        assertEquals("暂无消息", ((TextView) messages.getChildAt(0).findViewById(R.id.tv_msg)).getText().toString());
    }
}

/*
 * Opens the main store screen, logged in, while the server offers a newer version, and waits for
 * the update popup. It then sets the server to the installed version and checks that the me tab's
 * check row reports the latest version. Both steps share one server state, which the test edits
 * between them.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J8: the store's start shows a newer version; the "我的" row says when there is none. */
public class CheckVersionTest extends AppTest {

    @Test
    public void newerVersionShowsTheUpdatePopupAndTheSameOneIsReportedLatest() {
        logIn(MOBILE);
        server.state().update.versionCode = "2"; // fewer digits than the installed 1.0
        StoreCenterActivity center = open(StoreCenterActivity.class);
        // Checking for the content view keeps a different showing dialog from ending the wait.
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_content) != null;
        });
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // The popup's text must carry the version the server reported, followed by a line break.
        assertTrue(content.getText().toString().contains("更新版本：2\n"));
        ShadowDialog.getLatestDialog().dismiss();

        server.state().update.versionCode = "1.0";
        ((BottomNavigationView) center.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.tab_page_me);
        // The me tab's row exists only after the tab switch lays it out, so the test waits for it
        // before tapping.
        waitUntil(() -> center.findViewById(R.id.ll_check_version) != null);
        tap(center, R.id.ll_check_version);
        waitUntil(() -> "已是最新版本！".equals(toast()));
    }
}

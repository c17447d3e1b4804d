/*
 * Opens the about screen from the me tab and the contact screen directly, then checks their
 * toolbar titles, the version text and that exactly one view shows the service line.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import static com.cd1236.agriculturalstore.ui.store.fragments.StoreMeFragmentTest.openMeTab;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;

import org.junit.Test;

import java.util.ArrayList;

public class AboutWeActivityTest extends AppTest {

    @Test
    public void aboutShowsTheVersionAndContactShowsTheServiceLine() {
        Activity center = openMeTab(MOBILE);
        tap(center, R.id.ll_about_me);
        Activity about = follow(center);
        assertEquals("关于我们", text(about, R.id.common_toolbar_title_tv));
        assertEquals("V1.0", text(about, R.id.tv_version));

        Activity contact = open(ContactWeActivity.class);
        assertEquals("联系我们", text(contact, R.id.common_toolbar_title_tv));
        ArrayList<View> lines = new ArrayList<>();
        // The search matches every view whose text contains this string, ignoring case, so a count
        // of one also rules out the line appearing twice.
        contact.getWindow().getDecorView().findViewsWithText(lines, "客服电话：400-000-0000", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, lines.size());
    }
}

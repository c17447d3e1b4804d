/*
 * Checks the feedback screen reached from the Me tab: an empty submit is refused with a toast and
 * nothing reaches the server, then a filled one shows success and the server keeps its text.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import static com.cd1236.agriculturalstore.ui.store.fragments.StoreMeFragmentTest.openMeTab;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedBackActivityTest extends AppTest {

    @Test
    public void feedbackIsRefusedEmptyAndKeptByTheServerOnceSent() {
        Activity center = openMeTab(MOBILE);
        tap(center, R.id.ll_fk);
        Activity feedback = follow(center);

        tap(feedback, R.id.tv_submit);
        assertEquals("请填写你遇到的问题", toast());
        assertEquals(0, server.state().feedback.size());

        // Clearing the earlier toast keeps the wait below from reading the refusal text.
        ShadowToast.reset();
        ((EditText) feedback.findViewById(R.id.et_feed_back)).setText("订单提示音太小");
        tap(feedback, R.id.tv_submit);
        // The request answers on another thread, so the toast comes later.
        waitUntil(() -> "提交成功".equals(toast()));
        assertEquals("订单提示音太小", server.state().feedback.get(0).content);
    }
}

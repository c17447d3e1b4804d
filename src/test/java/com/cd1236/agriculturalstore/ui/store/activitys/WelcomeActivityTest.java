/*
 * Checks where the start screen leads: to login with no saved user, and to the store centre once a
 * user with a live session is saved.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cd1236.agriculturalstore.AppTest;

import org.junit.Test;

/** J1: the start asks the server whether the saved user's session lives. */
public class WelcomeActivityTest extends AppTest {

    private static String nextScreen() {
        Activity welcome = open(WelcomeActivity.class);
        // The next screen starts only after the asynchronous session check, so the test polls
        // until an intent is queued.
        waitUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        return nextStarted(welcome).getComponent().getClassName();
    }

    @Test
    public void startGoesToLoginWithoutAUserAndToTheStoreWithALiveSession() {
        assertEquals(LoginActivity.class.getName(), nextScreen());

        logIn(MOBILE);
        assertEquals(StoreCenterActivity.class.getName(), nextScreen());
    }
}

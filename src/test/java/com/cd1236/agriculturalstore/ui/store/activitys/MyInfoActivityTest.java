/*
 * Logs in and keeps a copy of the session cookies, then logs out from the account screen. It
 * checks that logout starts the login screen with only CLEAR_TOP set, clears the saved user and
 * empties the cookie jar. Sending the old cookies again afterwards shows that the server ended the
 * session too.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.core.net.RetrofitUtils;
import com.cd1236.agriculturalstore.core.net.api.main.StoreService;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;

import org.junit.Test;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** J4: logging out from the account screen. */
public class MyInfoActivityTest extends AppTest {

    @Test
    public void logOutEndsTheSessionAndOpensLogin() throws Exception {
        logIn(MOBILE);
        HttpUrl url = HttpUrl.get(server.url());
        // The cookies are copied before logout so the same session can be replayed later.
        List<Cookie> session = RetrofitUtils.cookieJar.loadForRequest(url);
        MyInfoActivity account = open(MyInfoActivity.class);
        assertEquals(MOBILE, text(account, R.id.tv_phone));

        tap(account, R.id.tv_out_Login);
        // The login screen starts only after the logout reply, so the test peeks, which consumes
        // nothing, until an intent appears.
        waitUntil(() -> shadowOf(account).peekNextStartedActivity() != null);
        Intent next = nextStarted(account);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The flags must equal CLEAR_TOP exactly, so no other flag may be set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertNull(SaveDataUtils.getUser());
        assertTrue(RetrofitUtils.cookieJar.loadForRequest(url).isEmpty());

        // Restoring the old cookies sends the same session, and a 401 answer proves the server no
        // longer accepts it.
        RetrofitUtils.cookieJar.saveFromResponse(url, session);
        String check = RetrofitUtils.getAdminService(StoreService.class).getIsLogin().blockingFirst().string();
        assertTrue(check, check.contains("\"code\":401"));
    }
}

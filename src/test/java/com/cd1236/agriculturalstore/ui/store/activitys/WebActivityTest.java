/*
 * Checks that the login screen's two agreement links open the web screen with the matching title
 * and the server's page address. It also checks that this address really serves an HTML page.
 * `webView` finds the `WebView` inside the screen's container, and `fetch` downloads the page with
 * a plain `URL` stream.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;

import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** J5: the two agreements of the login screen load the server's pages. */
public class WebActivityTest extends AppTest {

    /**
     * A depth-first search returning the first `WebView` in child order, or null. A view that is
     * neither a `WebView` nor a `ViewGroup` ends the loop at once and gives null.
     */
    static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The page the server gives at this address. */
    static String fetch(String url) throws IOException {
        try (InputStream page = new URL(url).openStream()) {
            // The `\A` delimiter makes `Scanner` return the whole stream as one token. An empty
            // page would throw `NoSuchElementException`.
            return new Scanner(page, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }

    @Test
    public void agreementsLoadTheServersPages() throws Exception {
        // Each entry pairs a toolbar title with its page path, in the same order as the link ids
        // in `links`.
        String[][] agreements = {{"服务协议", "user_agreement"}, {"隐私协议", "privacy_policy"}};
        int[] links = {R.id.tv_yhxy, R.id.tv_ysxy};
        for (int i = 0; i < links.length; i++) {
            // A fresh login screen is opened on each pass, so every tap starts from the same
            // state.
            LoginActivity login = open(LoginActivity.class);
            tap(login, links[i]);
            Activity web = follow(login);
            assertEquals(agreements[i][0], text(web, R.id.common_toolbar_title_tv));
            // Robolectric's `WebView` shadow records the last loaded address, so nothing is
            // rendered.
            String url = shadowOf(webView(web.findViewById(R.id.ll_web))).getLastLoadedUrl();
            assertEquals(server.url() + "/index.php/index/" + agreements[i][1], url);
            assertTrue(fetch(url).startsWith("<!DOCTYPE html>"));
        }
    }
}

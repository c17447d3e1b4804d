package com.cd1236.agriculturalstore.core.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.cd1236.agriculturalstore.app.MainApp;
import com.cd1236.agriculturalstore.core.net.api.main.MainApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitUtils {

    /**
     * 服务器地址设置：系统属性 agristore.server 或环境变量 AGRISTORE_SERVER（如 http://127.0.0.1:8080）。
     * 设置后代码里的服务器和图片地址都指向它；未设置时用代码里的地址。
     */
    public static String url(String url) {
        String server = System.getProperty("agristore.server", System.getenv("AGRISTORE_SERVER"));
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        return url.replaceFirst("^https?://(app\\.agristore\\.example|img\\.agristore\\.example|files\\.example|agri-store\\.example)", server);
    }

    /** 登录会话的 cookie，三个接口地址共用，退出登录时清空 */
    public static final SessionCookieJar cookieJar = new SessionCookieJar();

    private static final RetrofitUtils instance = new RetrofitUtils();
    private static final Map<String, Retrofit> retrofits = new HashMap<>();
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static RetrofitUtils getInstance() {
        return instance;
    }

    private static synchronized Retrofit retrofit(String baseUrl) {
        baseUrl = url(baseUrl);
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /** 商家接口 */
    public static <T> T getService(Class<T> service) {
        return retrofit(MainApi.APP_DOMAIN).create(service);
    }

    /** 后台接口 */
    public static <T> T getAdminService(Class<T> service) {
        return retrofit(MainApi.APP_ADMIN).create(service);
    }

    /** 支付接口 */
    public static <T> T getPayService(Class<T> service) {
        return retrofit(MainApi.PAY_DOMAIN).create(service);
    }

    public Retrofit getPayRetrofit() {
        return retrofit(MainApi.PAY_DOMAIN);
    }

    /**
     * 保存在 SharedPreferences 里的 cookie，应用重启后会话仍在
     */
    public static class SessionCookieJar implements CookieJar {
        private static final String PREFS = "cookies";
        private final List<Cookie> cookies = new ArrayList<>();
        private boolean loaded;

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
            load();
            for (Cookie cookie : list) {
                Iterator<Cookie> it = cookies.iterator();
                while (it.hasNext()) {
                    Cookie old = it.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                        it.remove();
                    }
                }
                if (cookie.expiresAt() > System.currentTimeMillis()) {
                    cookies.add(cookie);
                }
            }
            save();
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            load();
            List<Cookie> result = new ArrayList<>();
            for (Cookie cookie : cookies) {
                if (cookie.matches(url) && cookie.expiresAt() > System.currentTimeMillis()) {
                    result.add(cookie);
                }
            }
            return result;
        }

        public synchronized void clear() {
            cookies.clear();
            loaded = true;
            save();
        }

        private void load() {
            if (loaded || MainApp.getInstance() == null) {
                return;
            }
            loaded = true;
            for (String line : prefs().getString(PREFS, "").split("\n")) {
                int tab = line.indexOf('\t');
                HttpUrl url = tab > 0 ? HttpUrl.parse(line.substring(0, tab)) : null;
                Cookie cookie = url == null ? null : Cookie.parse(url, line.substring(tab + 1));
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        }

        private void save() {
            if (MainApp.getInstance() == null) {
                return;
            }
            StringBuilder text = new StringBuilder();
            for (Cookie cookie : cookies) {
                text.append("http://").append(cookie.domain()).append(cookie.path()).append('\t').append(cookie).append('\n');
            }
            prefs().edit().putString(PREFS, text.toString()).apply();
        }

        private SharedPreferences prefs() {
            return MainApp.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
    }
}

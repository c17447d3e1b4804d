package com.cd1236.agriculturalstore;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cd1236.agriculturalstore.core.net.RetrofitUtils;
import com.cd1236.agriculturalstore.core.net.api.main.MainService;
import com.cd1236.agriculturalstore.model.store.User;
import com.cd1236.agriculturalstore.tool.SaveDataUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import storeserver.StoreServer;

/** Base of the job tests: the store server's stand-in on a loopback port, reset before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final String MOBILE = "13800000000";
    protected static final String PASSWORD = "123456";
    protected static StoreServer server;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() {
        if (server == null) {
            server = StoreServer.start(0);
        }
        System.setProperty("agristore.server", server.url());
        server.reset();
        RetrofitUtils.cookieJar.clear();
    }

    /**
     * Lets requests still under way end and their replies land while this test's screens live, then closes the screens,
     * so that nothing still running for them (the SMS countdown ticks for minutes) lays them out in the next test's start.
     */
    @After
    public void settle() throws InterruptedException {
        Dispatcher calls = ((OkHttpClient) RetrofitUtils.getInstance().getPayRetrofit().callFactory()).dispatcher();
        for (int i = 0; i < 100 && (i < 3 || calls.runningCallsCount() > 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).get().isDestroyed()) {
                opened.get(i).destroy();
            }
        }
        opened.clear();
    }

    /** Runs the main looper until the condition holds, while requests are answered on other threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /** Logs in on the server and saves the user as the login screen does. */
    protected static void logIn(String mobile) {
        RetrofitUtils.getAdminService(MainService.class).loginAdmin(mobile, PASSWORD).blockingFirst();
        User user = new User();
        user.name = mobile;
        user.pwd = PASSWORD;
        SaveDataUtils.setUser(user);
    }

    /** Points the app at a loopback port with no server there, so its requests fail. */
    protected static void serverDown() {
        System.setProperty("agristore.server", "http://127.0.0.1:1");
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    /** A tap, after the app's double-tap guard has let time pass. */
    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static void tap(View view) {
        assertNotNull(view);
        try {
            Thread.sleep(410); // ClickUtils' double-tap guard reads the real clock (400 ms)
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the screen that the given one has just started, with the intent it was started with. */
    protected static Activity follow(Activity from) {
        Intent intent = nextStarted(from);
        assertNotNull("no screen started", intent);
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

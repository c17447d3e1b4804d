/*
 * Drives the launcher activity through Robolectric, advancing the main looper by hand. It captures
 * the next activity the launcher starts, if any, and sets that one up too. It then renders the
 * window into a bitmap.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import storeserver.StoreServer;

/**
 * The start: runs the store server's stand-in, points the app at it, starts the launcher activity, follows it to
 * the screen it opens and saves a screenshot. mvn -q test -Dtest=Launch [-Dshot=x.png] [-Dqualifiers=w360dp-h640dp-xhdpi]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        StoreServer server = StoreServer.start(0);
        // Set before any activity is built, so the property already holds the server URL when the
        // launch code runs.
        System.setProperty("agristore.server", server.url());
        RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers", ""));
        Context c = RuntimeEnvironment.getApplication();
        // The launcher intent from the manifest; getComponent names the activity class to build.
        Intent i = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        Intent next = null;
        // Polls for at most 200 rounds. Each round advances looper time by 50 ms and sleeps 20 ms
        // of real time for other threads, which gives up to 10 s of looper time and at least 4 s
        // of wall time.
        for (int n = 0; n < 200 && next == null; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            next = shadowOf(a).getNextStartedActivity();
        }
        // If nothing was started, the screenshot shows the launcher activity itself.
        if (next != null) {
            a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        View v = a.getWindow().getDecorView();
        // createBitmap throws if the decor view has zero width or height, for example if it was
        // never laid out.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        String f = System.getProperty("shot", "target/launch.png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("Started " + i.getComponent().flattenToShortString() + " → " + a.getComponentName().flattenToShortString() + " on " + server.url() + "; screenshot: " + f);
        server.stop();
    }
}

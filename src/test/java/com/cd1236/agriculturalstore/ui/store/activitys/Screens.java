package com.cd1236.agriculturalstore.ui.store.activitys;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cd1236.agriculturalstore.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import storeserver.StoreServer;

/** What a user does in the pickers of the store screens. */
public final class Screens {

    private Screens() {
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Sets the wheels of the open option picker to the given positions and confirms. */
    public static void choose(int... positions) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] wheels = {R.id.options1, R.id.options2, R.id.options3};
        for (int i = 0; i < positions.length; i++) {
            ((NumberPicker) dialog.findViewById(wheels[i])).setValue(positions[i]);
        }
        dialog.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Switches the main screen to its store tab. */
    public static void storeTab(Activity center) {
        ((BottomNavigationView) center.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.tab_page_store);
    }

    /** Checks that the server holds the photo's bytes under the image address. */
    public static void assertHeld(StoreServer server, File photo, String url) {
        try {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), server.state().uploads.get(url.substring(url.lastIndexOf('/') + 1)).bytes);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The subtitle of an ItemView row. */
    public static String subtitle(Activity activity, int row) {
        return ((TextView) activity.findViewById(row).findViewById(R.id.item_subtitle)).getText().toString();
    }

    /** The text of a view in each shown row of a list that has it, joined by ",". */
    public static String rows(Activity activity, int list, int id) {
        RecyclerView view = activity.findViewById(list);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < view.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = view.findViewHolderForAdapterPosition(i);
            TextView text = row == null ? null : row.itemView.findViewById(id);
            if (text != null) {
                texts.append(texts.length() == 0 ? "" : ",").append(text.getText());
            }
        }
        return texts.toString();
    }

    /** A view in a row of a list. */
    public static View row(Activity activity, int list, int position, int id) {
        RecyclerView.ViewHolder row = ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position);
        return id == 0 ? row.itemView : row.itemView.findViewById(id);
    }

    /** A copy of one of the server's seed images, as a photo on this device. */
    public static File photo(StoreServer server, String seedImage) {
        try {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo_" + seedImage);
            Files.write(file.toPath(), server.state().uploads.get(seedImage).bytes);
            return file;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Chooses the gallery in the open SetHeaderDialog and hands back the photos as PictureSelector
     * returns them to the screen's onActivityResult.
     */
    public static void pick(Activity activity, File... photos) {
        sleep(850); // PictureSelector drops a second start within 800 ms of wall time
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_header_album).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        List<LocalMedia> media = new ArrayList<>();
        for (File photo : photos) {
            LocalMedia item = new LocalMedia();
            item.setPath(photo.getPath());
            item.setFileName(photo.getName());
            item.setMimeType("image/png");
            media.add(item);
        }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

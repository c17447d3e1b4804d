/*
 * Drives the business-licence and other-qualification screens reached from the store profile.
 * `open` logs in, waits for the profile, taps a row and, while holding the server's monitor,
 * checks that a submit is refused before any server data arrives. `uploadAndSubmit` waits until
 * the server's names fill the hint list and checks a second refusal. It then picks and uploads one
 * seed photo per qualification row, waiting for each row to hold the uploaded address, and
 * submits. The tests compare the stored files with the server's store fields.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.assertHeld;
import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.photo;
import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.pick;
import static com.cd1236.agriculturalstore.ui.store.activitys.Screens.subtitle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.ui.store.adapter.BusinessQualificationsAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

public class StoreQualificationsActivityTest extends AppTest {

    /** Opens the profile's qualification row. */
    private Activity open(int row) {
        logIn(MOBILE);
        Activity info = open(StoreInfoActivity.class);
        // The profile's id subtitle reading 1 shows that the store info has loaded before the row
        // is tapped.
        waitUntil(() -> subtitle(info, R.id.iv_store_id).equals("1"));
        tap(info, row);
        synchronized (server) { // the server answers nothing meanwhile
            Activity screen = follow(info);
            // submitted before the server's certificate has come
            tap(screen, R.id.btn_submit);
            assertEquals("请填写完整", toast());
            return screen;
        }
    }

    /** Waits for the server's rows, uploads one photo per row and submits. */
    private File[] uploadAndSubmit(Activity screen, String last, String... seedImages) {
        RecyclerView hints = screen.findViewById(R.id.rv_hints);
        // `end` is the index of the last hint row. With two images it is 1, and once that row
        // shows `last` every row has its server name.
        int end = seedImages.length - 1;
        // the server's names replace the screen's own hints ("请上传…")
        waitUntil(() -> hints.findViewHolderForAdapterPosition(end) != null
                && ((TextView) hints.findViewHolderForAdapterPosition(end).itemView).getText().toString().equals(last));

        // The toast from the refusal inside `open` is cleared, so the toast read next comes from
        // this tap.
        ShadowToast.reset();
        tap(screen, R.id.btn_submit);
        assertEquals("请填写完整", toast());

        File[] photos = new File[seedImages.length];
        RecyclerView list = screen.findViewById(R.id.rv_qualifications);
        for (int i = 0; i < photos.length; i++) {
            // A final copy of `i` for the lambdas below.
            int position = i;
            photos[i] = photo(server, seedImages[i]);
            // A row has no view holder until it is laid out, so each row is scrolled into view
            // before the wait and the tap.
            list.scrollToPosition(i);
            waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
            tap(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_qualifications));
            pick(screen, photos[i]);
            // the row keeps the uploaded image's address
            waitUntil(() -> String.valueOf(((BusinessQualificationsAdapter) list.getAdapter()).getData().get(position).imgUrl)
                    .startsWith(server.url()));
        }
        tap(screen, R.id.btn_submit);
        // The submit reply is asynchronous, so the test polls for the success toast.
        waitUntil(() -> "提交成功".equals(toast()));
        return photos;
    }

    @Test
    public void businessLicencesAreUploadedAndSubmitted() {
        Activity licences = open(R.id.iv_store_zz);
        assertEquals("营业资质", text(licences, R.id.common_toolbar_title_tv));
        Map<String, String> store = server.state().accounts.get(0).store;
        File[] photos = uploadAndSubmit(licences, "商品经营许可证", "goods101.png", "goods102.png");
        // The licence screen's two rows map in order to the `license` and `license_s` fields.
        assertHeld(server, photos[0], store.get("license"));
        assertHeld(server, photos[1], store.get("license_s"));
    }

    @Test
    public void otherQualificationsAreUploadedAndSubmitted() {
        Activity others = open(R.id.iv_store_other_zz);
        assertEquals("其他资质", text(others, R.id.common_toolbar_title_tv));
        Map<String, String> store = server.state().accounts.get(0).store;
        // The other-qualification screen has three rows. Only the first and third are checked,
        // against `qualification` and `qualification_t`.
        File[] photos = uploadAndSubmit(others, "其他证明", "goods101.png", "goods102.png", "goods103.png");
        assertHeld(server, photos[0], store.get("qualification"));
        assertHeld(server, photos[2], store.get("qualification_t"));
    }
}

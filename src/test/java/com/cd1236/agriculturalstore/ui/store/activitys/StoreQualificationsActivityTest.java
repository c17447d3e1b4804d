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

import java.io.File;
import java.util.Map;

public class StoreQualificationsActivityTest extends AppTest {

    @Test
    public void businessLicencesAreUploadedAndSubmitted() {
        Map<String, String> store = server.state().accounts.get(0).store;
        logIn(MOBILE);
        Activity info = open(StoreInfoActivity.class);
        waitUntil(() -> subtitle(info, R.id.iv_store_id).equals("1"));
        tap(info, R.id.iv_store_zz);
        Activity licences = follow(info);
        assertEquals("营业资质", text(licences, R.id.common_toolbar_title_tv));
        RecyclerView hints = licences.findViewById(R.id.rv_hints);
        // the server's names replace the screen's own hints ("请上传…")
        waitUntil(() -> hints.findViewHolderForAdapterPosition(1) != null
                && ((TextView) hints.findViewHolderForAdapterPosition(1).itemView).getText().toString().equals("商品经营许可证"));

        tap(licences, R.id.btn_submit);
        assertEquals("请填写完整", toast());

        File[] photos = {photo(server, "goods101.png"), photo(server, "goods102.png")};
        RecyclerView list = licences.findViewById(R.id.rv_qualifications);
        for (int i = 0; i < 2; i++) {
            int position = i;
            list.scrollToPosition(i);
            waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
            tap(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_qualifications));
            pick(licences, photos[i]);
            // the row keeps the uploaded image's address
            waitUntil(() -> String.valueOf(((BusinessQualificationsAdapter) list.getAdapter()).getData().get(position).imgUrl)
                    .startsWith(server.url()));
        }
        tap(licences, R.id.btn_submit);
        waitUntil(() -> "提交成功".equals(toast()));
        assertHeld(server, photos[0], store.get("license"));
        assertHeld(server, photos[1], store.get("license_s"));
    }
}

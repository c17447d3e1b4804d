/*
 * Drives the three settings screens opened from the me tab and checks that their switches keep
 * their state after the screen is left and opened again. Each check reads a switch, taps it, opens
 * the screen afresh through reopen and compares the new screen with the value read before, so the
 * test holds whatever state the switches start in. The print screen's two add-printer buttons must
 * each raise the same warning toast. The second test sends a second tap inside the switches'
 * double-tap guard.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import static com.cd1236.agriculturalstore.ui.store.fragments.StoreMeFragmentTest.openMeTab;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Switch;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Message, print and order settings, reached from the "我的" tab. */
public class SettingsTest extends AppTest {

    /**
     * Reads a switch's checked state by id; the cast throws ClassCastException if the id is not a
     * Switch.
     */
    private static boolean checked(Activity activity, int id) {
        return ((Switch) activity.findViewById(id)).isChecked();
    }

    /**
     * Taps a row on the center screen and returns the screen that tap started, so every read comes
     * from a newly created screen; this is what makes the assertions test saved state rather than
     * the state of the screen just tapped.
     */
    private static Activity reopen(Activity center, int row) {
        tap(center, row);
        return follow(center);
    }

    @Test
    public void settingsAreKeptAcrossReopeningAndPrintAsksForAPrinter() {
        Activity center = openMeTab(MOBILE);
        Activity msg = reopen(center, R.id.ll_msg_setting);
        boolean voice = checked(msg, R.id.sw_voice);
        boolean vibration = checked(msg, R.id.sw_vibration);
        // Only voice is flipped here, so the next two asserts show the change was saved and
        // vibration was left as it was.
        tap(msg, R.id.sw_voice);
        msg = reopen(center, R.id.ll_msg_setting);
        assertEquals(!voice, checked(msg, R.id.sw_voice));
        assertEquals(vibration, checked(msg, R.id.sw_vibration));
        tap(msg, R.id.sw_vibration);
        msg = reopen(center, R.id.ll_msg_setting);
        assertEquals(!voice, checked(msg, R.id.sw_voice));
        assertEquals(!vibration, checked(msg, R.id.sw_vibration));

        Activity print = reopen(center, R.id.ll_print_setting);
        tap(print, R.id.tv_add_bluetooth);
        assertEquals("请先配置蓝牙打印机", toast());
        // Clears recorded toasts so the second assertion has to see a toast raised by the second
        // button.
        ShadowToast.reset();
        tap(print, R.id.tv_add_bluetooth2);
        assertEquals("请先配置蓝牙打印机", toast());

        Activity order = reopen(center, R.id.ll_order_setting);
        boolean auto = checked(order, R.id.sw_auto_order);
        tap(order, R.id.sw_auto_order);
        order = reopen(center, R.id.ll_order_setting);
        assertEquals(!auto, checked(order, R.id.sw_auto_order));
        // Voice is read once more after the order switch changed, showing the order screen leaves
        // the message settings alone.
        assertEquals(!voice, checked(reopen(center, R.id.ll_msg_setting), R.id.sw_voice));
    }

    @Test
    public void aQuickSecondTapOnASwitchShowsWhatIsSaved() {
        Activity center = openMeTab(MOBILE);
        Activity msg = reopen(center, R.id.ll_msg_setting);
        tap(msg, R.id.sw_voice);
        msg.findViewById(R.id.sw_voice).performClick(); // within the double-tap guard's 400 ms
        // The test does not decide which of the two taps wins; it only requires a reopened screen
        // to agree with what this screen shows.
        boolean shown = checked(msg, R.id.sw_voice);
        assertEquals(shown, checked(reopen(center, R.id.ll_msg_setting), R.id.sw_voice));

        Activity order = reopen(center, R.id.ll_order_setting);
        tap(order, R.id.sw_auto_order);
        order.findViewById(R.id.sw_auto_order).performClick();
        shown = checked(order, R.id.sw_auto_order);
        assertEquals(shown, checked(reopen(center, R.id.ll_order_setting), R.id.sw_auto_order));
    }
}

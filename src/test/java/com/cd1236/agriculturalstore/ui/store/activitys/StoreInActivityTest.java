/*
 * Checks applying to open a store from the login screen and the entry fee that follows.
 * openFromLogin ticks the agreement box, opens the application screen and dismisses the dialog it
 * shows. apply submits the form after each field is filled, reading each validation toast until
 * the server accepts it. The first test checks the agreement link's colour and target and the two
 * screens started on success. The second drives the fee screen through a failed pay request and
 * then an answered one, and checks what the server recorded.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import static com.cd1236.agriculturalstore.ui.store.activitys.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cd1236.agriculturalstore.AppTest;
import com.cd1236.agriculturalstore.R;
import com.cd1236.agriculturalstore.model.store.EventBusBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import storeserver.State;

/** J6: applying to open a store from the login screen; J7: the entry fee that follows. */
public class StoreInActivityTest extends AppTest {

    private static StoreInActivity openFromLogin() {
        LoginActivity login = open(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.cb_xy)).setChecked(true);
        tap(login, R.id.tv_register);
        StoreInActivity storeIn = (StoreInActivity) follow(login);
        // The application screen shows a dialog when it opens; it is awaited and dismissed so the
        // pickers opened later are the latest dialogs.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        return storeIn;
    }

    /** Opens the picker of the field, turns its first wheel to the given row and confirms. */
    private static void pick(Activity storeIn, int field, int row) {
        tap(storeIn, field);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.options1)).setValue(row);
        tap(picker.findViewById(R.id.tv_confirm));
    }

    private static String submit(Activity storeIn) {
        tap(storeIn, R.id.btn_submit);
        return toast();
    }

    /** Fills the form field by field, reading each message the form gives while a field is missing. */
    private static void apply(StoreInActivity storeIn) {
        assertEquals("请输入店铺/公司名称", submit(storeIn));
        type(storeIn, R.id.et_business_name, "青禾农场");
        assertEquals("请输入名称", submit(storeIn));
        type(storeIn, R.id.et_real_name, "李青");
        assertEquals("请输入手机号", submit(storeIn));
        // Ten digits, one short, to read the wrong-number message before the eleven-digit number
        // is typed.
        type(storeIn, R.id.et_contacts_num, "1370000000");
        assertEquals("请输入正确的手机号", submit(storeIn));
        type(storeIn, R.id.et_contacts_num, "13700000000");
        assertEquals("请输入业务员工号", submit(storeIn));
        type(storeIn, R.id.et_pid, "A01");
        assertEquals("请输入业务员工号密码", submit(storeIn));
        type(storeIn, R.id.et_secret_key, "s3");
        assertEquals("请选择入驻类型", submit(storeIn));
        pick(storeIn, R.id.et_enter_type, 1);
        assertEquals("请选择经营地址", submit(storeIn));
        pick(storeIn, R.id.et_manage_address, 0);
        // Row 0 of the first wheel, with the other wheels left alone, gives the first province,
        // city and district joined with dashes.
        assertEquals("四川省-成都市-锦江区", text(storeIn, R.id.et_manage_address));
        assertEquals("请输入详细地址", submit(storeIn));
        type(storeIn, R.id.et_detail_address, "春熙路1号");
        tap(storeIn, R.id.btn_submit);
        waitUntil(() -> "提交资料成功，请签署入驻协议".equals(toast()));
    }

    @Test
    public void applicationReachesTheServerAndOpensTheAgreementOverTheEntryFee() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.tv_register);
        // With the agreement box not ticked, register only raises a toast.
        assertEquals("请先同意用户协议和隐私协议", toast());

        StoreInActivity storeIn = openFromLogin();
        // The agreement link is drawn in the brand colour.
        Spanned agreementText = (Spanned) ((TextView) storeIn.findViewById(R.id.tv_enter_agreement)).getText();
        // Characters 7 to 8 lie inside the link, and both the colour span and the click span are
        // read there.
        assertEquals(storeIn.getResources().getColor(R.color.colorPrimary),
                agreementText.getSpans(7, 8, ForegroundColorSpan.class)[0].getForegroundColor());
        // The link opens the entry agreement from the server.
        Thread.sleep(410); // the link's double-tap guard
        agreementText.getSpans(7, 8, ClickableSpan.class)[0].onClick(storeIn.findViewById(R.id.tv_enter_agreement));
        Activity web = follow(storeIn);
        String url = shadowOf(WebActivityTest.webView(web.findViewById(R.id.ll_web))).getLastLoadedUrl();
        // The link must load a page from the test server.
        assertTrue(url, url.startsWith(server.url() + "/app/index.php?"));
        // Fetches the page at that url and expects the agreement title in it.
        assertTrue(WebActivityTest.fetch(url).contains("商家入驻协议"));

        apply(storeIn);
        // The first application on the server is the one just submitted.
        State.Application application = server.state().applications.get(0);
        assertEquals("青禾农场", application.company);
        assertEquals(Arrays.asList("四川省", "成都市", "锦江区"), application.carea);
        assertEquals("1", application.judgment);

        // The latest started first: the agreement on top, the entry fee under it.
        Intent agreement = nextStarted(storeIn);
        // Type 4 and the uid at the url's end tie the agreement page to this application.
        assertEquals(4, agreement.getIntExtra(WebActivity.TYPE, 0));
        assertTrue(agreement.getStringExtra(WebActivity.URL).endsWith("uid=" + application.uid));
        Intent fee = nextStarted(storeIn);
        assertEquals(PayStoreInActivity.class.getName(), fee.getComponent().getClassName());
        // The fee screen gets the application's id and judgment through its extras.
        assertEquals(application.id, fee.getStringExtra(PayStoreInActivity.ID));
        assertEquals("1", fee.getStringExtra(PayStoreInActivity.JUDGMENT));

        // Posting event code 6 must finish the application screen.
        EventBus.getDefault().post(new EventBusBean(6));
        assertTrue(storeIn.isFinishing());
    }

    @Test
    public void entryFeeIsChosenAndHandedToAlipayWhichAnswersUnpaid() throws Exception {
        StoreInActivity storeIn = openFromLogin();
        apply(storeIn);
        // Pops the agreement intent first so follow lands on the fee screen.
        nextStarted(storeIn); // the agreement
        Activity pay = follow(storeIn);
        RecyclerView times = pay.findViewById(R.id.rv_in_time);
        // Waits for the three durations and for row 1 to be laid out, since that row is tapped
        // below.
        waitUntil(() -> times.getAdapter().getItemCount() == 3 && times.findViewHolderForAdapterPosition(1) != null);

        // The payment method is checked before the duration.
        tap(pay, R.id.btn_pay);
        assertEquals("请选择支付方式", toast());
        tap(pay, R.id.rl_zfb);
        tap(pay, R.id.btn_pay);
        assertEquals("请选择时长", toast());
        tap(times.findViewHolderForAdapterPosition(1).itemView);
        // The choice is sent; the pay request that follows its answer fails: the screen says so and stays.
        Thread.sleep(410);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // performClick is called directly after the sleep so the double-tap guard does not drop
        // it.
        pay.findViewById(R.id.btn_pay).performClick();
        serverDown();
        waitUntil(() -> "网络连接失败".equals(toast()));
        assertFalse(pay.isFinishing());
        // No dialog is left showing after the failure.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        System.setProperty("agristore.server", server.url());
        tap(pay, R.id.btn_pay);
        // With the server back, the pay request is answered and the screen finishes with the
        // unpaid toast.
        waitUntil(() -> "支付异常".equals(toast()));
        assertTrue(pay.isFinishing());

        State.EntryPayment payment = server.state().entry_payments.get(0);
        assertEquals(server.state().applications.get(0).id, payment.application_id);
        // Duration row 1 is recorded as choose 2, together with the payment method chosen by the
        // tap above.
        assertEquals("2", payment.choose);
        assertEquals("支付宝", payment.payways);
    }
}

// Stand-in for the store's server (app.agristore.example), which can't be had: the wallet (balance,
// Alipay binding, withdrawal), the entry fee (durations, choice, its notice) and the Alipay order
// strings, also as the data of index/weiXinPay_pc, the order payment that the app's 微信 choice
// asks for. Alipay itself is a billing service that can't be had: nothing here is ever paid, and
// the order string's sign is only a digest, as the store's signing key can't be had either.
package storeserver;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import static storeserver.StoreServer.Reply.fail;
import static storeserver.StoreServer.Reply.ok;
import static storeserver.StoreServer.Reply.text;

final class PayApi {

    private PayApi() {
    }

    static void register(StoreServer s) {
        s.route("admin/lines", true, r -> {
            Map<String, String> data = new LinkedHashMap<>();
            data.put("money", r.session.account.wallet.money);
            data.put("lines", r.session.account.wallet.lines);
            return ok("获取成功", data);
        });
        s.route("admin/alipay_tie", true, r -> {
            if (r.p("treasure_name").isEmpty() || r.p("pay_treasure").isEmpty()) {
                return fail(400, "请填写支付宝姓名和账号");
            }
            r.store().put("treasure_name", r.p("treasure_name"));
            r.store().put("pay_treasure", r.p("pay_treasure"));
            return ok("绑定成功", "");
        });
        s.route("AppaliPay/withdrawal", true, r -> {
            State.Wallet wallet = r.session.account.wallet;
            if (!r.p("price").matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(r.p("price")).signum() <= 0) {
                return fail(400, "请输入正确的提现金额");
            }
            if (r.store().get("pay_treasure").isEmpty()) {
                return fail(400, "请先绑定支付宝账户");
            }
            BigDecimal lines = new BigDecimal(wallet.lines).subtract(new BigDecimal(r.p("price")));
            if (lines.signum() < 0) {
                return fail(400, "可提现余额不足");
            }
            wallet.lines = State.money(lines);
            return ok("提现成功", "");
        });
        s.route("index/members_times", false, r -> ok("获取成功", r.state.members_times));
        s.route("index/pay_enter_s", false, r -> {
            State.MemberTime time = null;
            for (State.MemberTime t : r.state.members_times) {
                time = t.id.equals(r.p("choose")) ? t : time;
            }
            String error = AccountApi.application(r.state, r.p("id")) == null ? "入驻申请不存在"
                    : time == null ? "请选择时长"
                    : !r.p("payways").matches("支付宝|微信") ? "请选择支付方式" : null;
            if (error != null) {
                return fail(400, error);
            }
            State.EntryPayment payment = new State.EntryPayment();
            payment.id = r.state.newId();
            payment.application_id = r.p("id");
            payment.choose = time.id;
            payment.payways = r.p("payways");
            payment.money = time.money;
            r.state.entry_payments.add(payment);
            return ok("提交成功", payment.id);
        });
        s.route("AppaliPay/app_pay_enter", false, r -> {
            for (State.EntryPayment payment : r.state.entry_payments) {
                if (payment.id.equals(r.p("id"))) {
                    return text(alipay(r.state, "RZ" + payment.id, payment.money, "商家入驻费"));
                }
            }
            return text("订单不存在");
        });
        s.route("AppaliPay/alinotify_enter", false, r -> {
            for (State.EntryPayment payment : r.state.entry_payments) {
                if (payment.application_id.equals(r.p("order_id")) && payment.paid) {
                    AccountApi.application(r.state, payment.application_id).status = "1";
                    return ok("支付成功", "");
                }
            }
            return fail(400, "未查到支付结果");
        });
        s.route("AppaliPay/app_pay", true, r -> {
            State.StoreOrder o = OrderApi.storeOrder(r.state, r.p("id"));
            return text(o == null ? "订单不存在" : alipay(r.state, o.ordersn, o.price, "订单" + o.ordersn));
        });
        s.route("index/weiXinPay_pc", true, r -> {
            State.StoreOrder o = OrderApi.storeOrder(r.state, r.p("orderid"));
            return o == null ? fail(400, "订单不存在") : ok("获取成功", alipay(r.state, o.ordersn, o.price, "订单" + o.ordersn));
        });
        s.route("AppaliPay/app_pay_base", true, r -> {
            State.BaseOrder o = OrderApi.baseOrder(r.state, r.p("id"));
            return text(o == null ? "订单不存在" : alipay(r.state, o.ordersn, o.price, "订单" + o.ordersn));
        });
    }

    /** 支付宝 App 支付的订单串 */
    private static String alipay(State state, String tradeNo, String amount, String subject) throws Exception {
        String biz = "{\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"" + subject
                + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String content = "app_id=" + state.alipay_app_id + "&biz_content=" + URLEncoder.encode(biz, "UTF-8")
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + URLEncoder.encode(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "UTF-8") + "&version=1.0";
        // Alipay checks sign as an RSA2 (SHA256withRSA) signature made with the app's private key,
        // so this bare SHA-256 digest would never pass that check, even though sign_type still
        // says RSA2.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(content.getBytes(StandardCharsets.UTF_8));
        return content + "&sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(digest), "UTF-8");
    }
}

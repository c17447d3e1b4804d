// Stand-in for the store's server (app.agristore.example), which can't be had: login and session,
// SMS code, password, app version, the store application made before login, and feedback.
package storeserver;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static storeserver.StoreServer.Reply.fail;
import static storeserver.StoreServer.Reply.ok;

final class AccountApi {

    private static final Random RANDOM = new SecureRandom();

    private AccountApi() {
    }

    static void register(StoreServer s) {
        s.route("admin/login", false, r -> {
            State.Account account = account(r.state, r.p("mobile"));
            if (r.p("mobile").isEmpty() || r.p("password").isEmpty()) {
                return fail(400, "请输入账号和密码");
            }
            if (account == null || !account.password.equals(r.p("password"))) {
                return fail(400, "账号或密码错误");
            }
            r.session.account = account;
            return ok("登录成功", account.mobile);
        });
        s.route("admin/ajaxChkLogin", false, r -> r.session.account == null ? fail(401, "请先登录")
                : ok("已登录成功", r.session.account.mobile));
        s.route("admin/loginOut", false, r -> {
            r.server.endSession(r.session);
            return ok("退出成功", "");
        });
        s.route("index/code", false, r -> {
            if (!r.p("mobile").matches("1\\d{10}")) {
                return fail(400, "请输入正确的手机号码");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            r.state.codes.put(r.p("mobile"), code);
            System.out.println("SMS " + r.p("mobile") + ": " + code); // 短信网关的替身：验证码只发给手机，不回给 app
            return ok("发送成功", "");
        });
        s.route("admin/account_change", false, r -> {
            State.Account account = account(r.state, r.p("mobile"));
            if (account == null) {
                return fail(400, "账号不存在");
            }
            if (r.p("code").isEmpty() || !r.p("code").equals(r.state.codes.get(account.mobile))) {
                return fail(400, "验证码错误");
            }
            if (r.p("password").isEmpty()) {
                return fail(400, "请输入新密码");
            }
            r.state.codes.remove(account.mobile);
            account.password = r.p("password");
            return ok("修改成功", "");
        });
        s.route("admin/pwd_jud", true, r -> r.session.account.password.equals(r.p("password"))
                ? ok("验证成功", "1") : fail(400, "密码错误", "0"));
        s.route("admin/appupdate_android", false, r -> ok("获取成功", r.state.update));
        s.route("index/members_data", false, r -> ok("获取成功", application(r.state, r.session.applicationId)));
        s.route("index/members", false, AccountApi::apply);
        s.route("admin/feedback", true, r -> {
            if (r.p("content").trim().isEmpty()) {
                return fail(400, "请填写你遇到的问题");
            }
            State.Feedback feedback = new State.Feedback();
            feedback.storeid = r.storeId();
            feedback.content = r.p("content");
            feedback.time = String.valueOf(System.currentTimeMillis() / 1000);
            r.state.feedback.add(feedback);
            return ok("提交成功", "");
        });
    }

    /** 商家入驻申请：新建，或按 req[id] 改已有的申请；会话记住它，members_data 再取回 */
    private static StoreServer.Reply apply(StoreServer.Request r) {
        List<String> carea = Arrays.asList(r.p("carea").split("-"));
        String error = r.p("company").isEmpty() ? "请输入店铺/公司名称"
                : r.p("nickname").isEmpty() ? "请输入名称"
                : !r.p("mobile").matches("\\d{11}") ? "请输入正确的手机号"
                : account(r.state, r.p("mobile")) != null ? "该手机号已入驻"
                : !r.p("type").matches("[01]") ? "请选择入驻方式"
                : r.p("type").equals("0") && r.p("pid").isEmpty() ? "请输入业务员工号"
                : r.p("type").equals("0") && r.p("secret_key").isEmpty() ? "请输入业务员工号密码"
                : !r.p("judgment").matches("[0-4]") ? "请选择入驻类型"
                : carea.size() != 3 ? "请选择经营地址"
                : r.p("caddress").isEmpty() ? "请输入详细地址" : null;
        if (error != null) {
            return fail(400, error);
        }
        State.Application application;
        if (r.p("id").isEmpty()) {
            application = new State.Application();
            application.id = r.state.newId();
            application.uid = r.state.newId();
            r.state.applications.add(application);
        } else if ((application = application(r.state, r.p("id"))) == null) {
            return fail(400, "入驻申请不存在");
        }
        application.type = r.p("type");
        application.mobile = r.p("mobile");
        application.realname = r.p("nickname");
        application.company = r.p("company");
        application.carea = carea;
        application.caddress = r.p("caddress");
        application.judgment = r.p("judgment");
        application.pid = r.p("pid");
        r.session.applicationId = application.id;
        Map<String, String> result = new LinkedHashMap<>();
        result.put("uid", application.uid);
        result.put("id", application.id);
        result.put("judgment", application.judgment);
        return ok("提交成功", result);
    }

    static State.Account account(State state, String mobile) {
        for (State.Account account : state.accounts) {
            if (account.mobile.equals(mobile)) {
                return account;
            }
        }
        return null;
    }

    static State.Application application(State state, String id) {
        for (State.Application application : state.applications) {
            if (application.id.equals(id)) {
                return application;
            }
        }
        return null;
    }
}

// Stand-in for the store's server (app.agristore.example), which can't be had: a small HTTP server on
// the JDK's com.sun.net.httpserver that answers /index.php/{index,admin,AppaliPay}/ as the app's code
// calls them, keeps its state in memory (seeded from seed.json) and serves the images and install
// packages it holds.
package storeserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StoreServer {

    interface Handler {
        Reply handle(Request r) throws Exception;
    }

    static final Gson GSON = new Gson();
    private static final String COOKIE = "SESSID";
    private static final Pattern PART_NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> loginRoutes = new HashSet<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private State state;

    private StoreServer(HttpServer http) {
        this.http = http;
        AccountApi.register(this);
        StoreApi.register(this);
        GoodsApi.register(this);
        OrderApi.register(this);
        PayApi.register(this);
        route("admin/upload", true, r -> {
            for (Part part : r.parts) {
                if (part.name.equals("file")) {
                    return Reply.ok("上传成功", r.server.save(part));
                }
            }
            return Reply.fail(400, "请选择图片");
        });
        route("admin/upload_s", true, r -> {
            StringBuilder urls = new StringBuilder();
            for (Part part : r.parts) {
                if (part.name.equals("file[]")) {
                    urls.append(urls.length() == 0 ? "" : ",").append(r.server.save(part));
                }
            }
            return urls.length() == 0 ? Reply.fail(400, "请选择图片") : Reply.ok("上传成功", urls.toString());
        });
        for (String page : new String[]{"user_agreement", "privacy_policy", "store_agreement"}) {
            route("index/" + page, false, r -> page(r.state.pages.get(page)));
        }
    }

    /** 在 port 上启动（0 = 任一空闲端口），只听 127.0.0.1 */
    public static StoreServer start(int port) {
        try {
            StoreServer server = new StoreServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
            server.reset();
            server.http.createContext("/", server::serve);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** 忘掉全部状态和会话，重新载入种子 */
    public synchronized void reset() {
        try {
            state = State.load(System.getProperty("agristore.seed", "stubs/storeserver/seed.json"), url());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        sessions.clear();
    }

    /** 服务器的状态，测试可直接改（如 state().update.versionCode） */
    public synchronized State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StoreServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("store server: " + server.url());
    }

    void route(String path, boolean login, Handler handler) {
        routes.put(path, handler);
        if (login) {
            loginRoutes.add(path);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/app/index.php")) { // 入驻协议页（agri-store.example）
                path = "/index.php/index/store_agreement";
            }
            Reply reply = null;
            synchronized (this) {
                if (path.startsWith("/attachment/") || path.startsWith("/download/")) {
                    State.Upload upload = state.uploads.get(path.substring(path.indexOf('/', 1) + 1));
                    if (upload != null) {
                        reply = Reply.raw(upload.type, upload.bytes);
                    }
                } else if (path.startsWith("/index.php/") && routes.containsKey(path.substring(11))) {
                    String name = path.substring(11);
                    Map<String, String> params = params(ex.getRequestURI().getRawQuery());
                    String type = ex.getRequestHeaders().getFirst("Content-Type");
                    if (type != null && type.startsWith("application/x-www-form-urlencoded")) { // 表单 POST 的 req[x]
                        params.putAll(params(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
                    }
                    Request r = new Request(this, session(ex), params, parts(ex));
                    if (loginRoutes.contains(name) && r.session.account == null) {
                        reply = Reply.fail(401, "请先登录");
                    } else {
                        try {
                            reply = routes.get(name).handle(r);
                        } catch (Exception e) {
                            e.printStackTrace();
                            reply = Reply.fail(400, "参数错误");
                        }
                    }
                }
            }
            byte[] body;
            if (reply == null) {
                body = "Not Found".getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
                ex.sendResponseHeaders(404, body.length);
            } else {
                body = reply.bytes != null ? reply.bytes : envelope(reply).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", reply.bytes != null ? reply.type : "application/json; charset=utf-8");
                ex.sendResponseHeaders(200, body.length);
            }
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } finally {
            ex.close();
        }
    }

    private static String envelope(Reply reply) {
        JsonObject json = new JsonObject();
        json.addProperty("code", reply.code);
        json.addProperty("msg", reply.msg);
        json.add("data", reply.data instanceof JsonElement ? (JsonElement) reply.data : GSON.toJsonTree(reply.data));
        return json.toString();
    }

    /** 找到请求带来的会话，没有就开一个访客会话并以 Path=/ 的 cookie 发出 */
    private Session session(HttpExchange ex) {
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String cookie : header.split(";")) {
                    String[] pair = cookie.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals(COOKIE) && sessions.containsKey(pair[1])) {
                        return sessions.get(pair[1]);
                    }
                }
            }
        }
        Session session = new Session(UUID.randomUUID().toString().replace("-", ""));
        sessions.put(session.id, session);
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + session.id + "; Path=/; HttpOnly");
        return session;
    }

    void endSession(Session session) {
        sessions.remove(session.id);
    }

    /** req[x]=… 以 x 为键 */
    private static Map<String, String> params(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (key.startsWith("req[") && key.endsWith("]")) {
                    key = key.substring(4, key.length() - 1);
                }
                params.put(key, value);
            }
        }
        return params;
    }

    private static List<Part> parts(HttpExchange ex) throws IOException {
        List<Part> parts = new ArrayList<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/form-data") || !type.contains("boundary=")) {
            return parts;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] body = readAll(ex.getRequestBody());
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int pos = text.indexOf(boundary);
        while (pos >= 0 && !text.startsWith("--", pos + boundary.length())) {
            int start = pos + boundary.length() + 2;
            int headerEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + boundary, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(Arrays.copyOfRange(body, start, headerEnd), StandardCharsets.UTF_8);
            Matcher name = PART_NAME.matcher(headers);
            Matcher file = PART_FILE.matcher(headers);
            Matcher partType = PART_TYPE.matcher(headers);
            parts.add(new Part(name.find() ? name.group(1) : "", file.find() ? file.group(1) : "",
                    partType.find() ? partType.group(1) : "", Arrays.copyOfRange(body, headerEnd + 4, next)));
            pos = next + 2;
        }
        return parts;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** 存下上传的图片，返回它在本服务器上的地址 */
    private String save(Part part) {
        String ext = part.filename.matches(".*\\.[A-Za-z0-9]{1,5}") ? part.filename.substring(part.filename.lastIndexOf('.') + 1).toLowerCase()
                : part.type.equals("image/png") ? "png" : "jpg";
        String type = part.type.isEmpty() ? (ext.equals("png") ? "image/png" : "image/jpeg") : part.type;
        String name = state.newId() + "." + ext;
        state.uploads.put(name, new State.Upload(type, part.bytes));
        return url() + "/attachment/" + name;
    }

    /** 第 db 页（从 1 起，每页 10 条），超出末页为空 */
    static <T> List<T> paged(List<T> list, String db) {
        int from = (Math.max(1, db.isEmpty() ? 1 : Integer.parseInt(db)) - 1) * 10;
        return from >= list.size() ? new ArrayList<T>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + 10)));
    }

    private static Reply page(List<String> page) {
        if (page == null) {
            return null;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + page.get(0) + "</title></head><body><h3>"
                + page.get(0) + "</h3>");
        for (String paragraph : page.subList(1, page.size())) {
            html.append("<p>").append(paragraph).append("</p>");
        }
        return Reply.raw("text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    static class Session {
        final String id;
        State.Account account;
        /** 登录前的入驻申请 */
        String applicationId;

        Session(String id) {
            this.id = id;
        }
    }

    static class Part {
        final String name, filename, type;
        final byte[] bytes;

        Part(String name, String filename, String type, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static class Request {
        final StoreServer server;
        final State state;
        final Session session;
        final Map<String, String> params;
        final List<Part> parts;

        Request(StoreServer server, Session session, Map<String, String> params, List<Part> parts) {
            this.server = server;
            this.state = server.state;
            this.session = session;
            this.params = params;
            this.parts = parts;
        }

        /** req[key]，没有时为 "" */
        String p(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        Map<String, String> store() {
            return session.account.store;
        }

        String storeId() {
            return store().get("id");
        }
    }

    static class Reply {
        final int code;
        final String msg;
        final Object data;
        final String type;
        final byte[] bytes;

        private Reply(int code, String msg, Object data, String type, byte[] bytes) {
            this.code = code;
            this.msg = msg;
            this.data = data;
            this.type = type;
            this.bytes = bytes;
        }

        static Reply ok(String msg, Object data) {
            return new Reply(200, msg, data, null, null);
        }

        static Reply fail(int code, String msg) {
            return fail(code, msg, "");
        }

        static Reply fail(int code, String msg, Object data) {
            return new Reply(code, msg, data, null, null);
        }

        /** 不套信封的回复（图片、页面、支付宝订单串） */
        static Reply raw(String type, byte[] bytes) {
            return new Reply(200, "", null, type, bytes);
        }

        static Reply text(String text) {
            return raw("text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }
}

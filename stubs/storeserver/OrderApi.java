// Stand-in for the store's server (app.agristore.example), which can't be had: the store's orders
// and base orders (by state and day, paged), order search, shipping, and the order lookups of the
// pay screen.
package storeserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static storeserver.StoreServer.Reply.fail;
import static storeserver.StoreServer.Reply.ok;

final class OrderApi {

    /** 允许的状态变化：待付款→已取消，待发货→已发货，已发货→已完成 */
    private static final List<String> CHANGES = Arrays.asList("0>-1", "1>2", "2>3");

    private OrderApi() {
    }

    static void register(StoreServer s) {
        s.route("admin/order", true, r -> ok("获取成功", StoreServer.paged(orders(r, r.p("status"), r.p("time"), ""), r.p("db"))));
        s.route("admin/order_search", true, r -> {
            if (r.p("type").equals("ordersn")) {
                return ok("获取成功", StoreServer.paged(orders(r, "", "", r.p("ordersn")), r.p("db")));
            } else if (r.p("type").equals("time")) {
                return ok("获取成功", StoreServer.paged(orders(r, "", r.p("time"), ""), r.p("db")));
            }
            return fail(400, "参数错误");
        });
        s.route("admin/order_base", true, r -> {
            List<State.BaseOrder> orders = new ArrayList<>();
            for (State.BaseOrder o : r.state.base_orders) {
                if (o.storeid.equals(r.storeId()) && (r.p("status").isEmpty() || r.p("status").equals(o.status))
                        && onDay(o.time, r.p("time"))) {
                    orders.add(o);
                }
            }
            Collections.sort(orders, (a, b) -> Long.compare(Long.parseLong(b.time), Long.parseLong(a.time)));
            return ok("获取成功", StoreServer.paged(orders, r.p("db")));
        });
        s.route("admin/order_change", true, r -> {
            State.StoreOrder o = storeOrder(r.state, r.p("id"));
            if (o == null || !o.storeid.equals(r.storeId())) {
                return fail(400, "订单不存在");
            }
            if (!CHANGES.contains(o.status + ">" + r.p("status"))) {
                return fail(400, "订单当前为" + o.statusstr + "，不能这样修改");
            }
            String now = String.valueOf(System.currentTimeMillis() / 1000);
            o.status = r.p("status");
            o.statusstr = State.STATUS_TEXT.get(o.status);
            if (o.status.equals("2")) {
                o.hairtime = now;
            } else if (o.status.equals("3")) {
                o.finishtime = now;
            }
            return ok("操作成功", "");
        });
        s.route("index/complete_base", true, r -> {
            State.BaseOrder o = baseOrder(r.state, r.p("id"));
            if (o == null || !o.storeid.equals(r.storeId())) {
                return fail(400, "订单不存在");
            }
            if (!CHANGES.contains(o.status + ">" + r.p("status"))) {
                return fail(400, "订单当前为" + o.statusstr + "，不能这样修改");
            }
            o.status = r.p("status");
            o.statusstr = State.STATUS_TEXT.get(o.status);
            return ok("操作成功", "");
        });
        s.route("index/order_details", true, r -> {
            State.StoreOrder o = storeOrder(r.state, r.p("id"));
            if (o == null) {
                return fail(400, "订单不存在");
            }
            Map<String, Object> order = order(r.state, o.id, o.ordersn, o.price, o.status, o.storeid);
            order.put("addressid", o.addressid);
            order.put("since", o.since);
            order.put("finishtime", o.finishtime);
            order.put("goods", o.goods);
            return ok("获取成功", order);
        });
        s.route("index/base_pay", true, r -> {
            State.BaseOrder o = baseOrder(r.state, r.p("orderid"));
            if (o == null) {
                return fail(400, "订单不存在");
            }
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("goodsid", o.goods.goodsid);
            line.put("title", o.goods.title);
            line.put("thumb", o.goods.thumb);
            line.put("total", o.goods.total);
            line.put("price", o.goods.marketprice);
            Map<String, Object> order = order(r.state, o.id, o.ordersn, o.price, o.status, o.storeid);
            order.put("paytype", o.paytype);
            order.put("goods", Collections.singletonList(line));
            return ok("获取成功", order);
        });
    }

    /** 登录店铺的订单，新的在前；status "" = 全部，day "" = 不分日，sn 为订单号的一部分 */
    private static List<State.StoreOrder> orders(StoreServer.Request r, String status, String day, String sn) {
        List<State.StoreOrder> orders = new ArrayList<>();
        for (State.StoreOrder o : r.state.orders) {
            if (o.storeid.equals(r.storeId()) && (status.isEmpty() || status.equals(o.status))
                    && onDay(o.createtime, day) && o.ordersn.contains(sn)) {
                orders.add(o);
            }
        }
        Collections.sort(orders, (a, b) -> Long.compare(Long.parseLong(b.createtime), Long.parseLong(a.createtime)));
        return orders;
    }

    /** seconds 落在从 day（本地零点的秒数）起的一天里；day 为空时总是 */
    private static boolean onDay(String seconds, String day) {
        if (day.isEmpty()) {
            return true;
        }
        long start = Long.parseLong(day);
        long time = Long.parseLong(seconds);
        return time >= start && time < start + 86400;
    }

    /** 支付页的 Order */
    private static Map<String, Object> order(State state, String id, String ordersn, String price, String status, String storeId) {
        Map<String, String> store = state.store(storeId);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", id);
        order.put("ordersn", ordersn);
        order.put("price", price);
        order.put("status", status);
        order.put("statusstr", State.STATUS_TEXT.get(status));
        order.put("paytype", "");
        for (String empty : new String[]{"express", "expresscom", "expresssn", "refundid", "verifycode"}) {
            order.put(empty, "");
        }
        for (String zero : new String[]{"verified", "isverify", "virtual", "iscomment"}) {
            order.put(zero, "0");
        }
        order.put("business_name", store.get("business_name"));
        order.put("logo", store.get("logo"));
        order.put("shop_id", storeId);
        order.put("storeids", storeId);
        return order;
    }

    static State.StoreOrder storeOrder(State state, String id) {
        for (State.StoreOrder o : state.orders) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        return null;
    }

    static State.BaseOrder baseOrder(State state, String id) {
        for (State.BaseOrder o : state.base_orders) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        return null;
    }
}

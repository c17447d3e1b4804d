// Stand-in for the store's server (app.agristore.example), which can't be had: the store's goods
// (list by category, details with the category tree, add/edit/delete, quick price/stock/status),
// the units, and the goods customers see in the shop.
package storeserver;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static storeserver.StoreServer.GSON;
import static storeserver.StoreServer.Reply.fail;
import static storeserver.StoreServer.Reply.ok;

final class GoodsApi {

    private static final String PRICE = "\\d+(\\.\\d{1,2})?";

    private GoodsApi() {
    }

    static void register(StoreServer s) {
        s.route("admin/goods", true, r -> {
            String status = r.p("status");
            if (!status.matches("|all|0|1")) {
                return fail(400, "参数错误");
            }
            // 分类名 → 该分类的商品
            Map<String, List<State.Goods>> byName = new LinkedHashMap<>();
            for (State.Goods g : r.state.goods) {
                if (g.storeid.equals(r.storeId()) && (status.isEmpty() || status.equals("all") || status.equals(g.status))) {
                    if (!byName.containsKey(g.name)) {
                        byName.put(g.name, new ArrayList<State.Goods>());
                    }
                    byName.get(g.name).add(g);
                }
            }
            return ok("获取成功", byName);
        });
        s.route("admin/all_goods", true, r -> {
            State.Goods g = own(r, r.p("id"));
            if (!r.p("id").isEmpty() && g == null) {
                return fail(400, "商品不存在");
            }
            JsonObject data = new JsonObject();
            data.add("goods", g == null ? JsonNull.INSTANCE : GSON.toJsonTree(g));
            data.add("parent", GSON.toJsonTree(r.state.goods_categories));
            return ok("获取成功", data);
        });
        s.route("admin/unit", true, r -> {
            List<Map<String, String>> units = new ArrayList<>();
            for (String unit : r.state.units) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("unit", unit);
                units.add(item);
            }
            return ok("获取成功", units);
        });
        s.route("admin/add_goods", true, r -> {
            String name = r.state.categoryName(r.p("pcate"), r.p("ccate"));
            String error = r.p("title").isEmpty() ? "请输入商品名称"
                    : name == null ? "请选择商品分类"
                    : !r.p("marketprice").matches(PRICE) ? "请输入商品现价"
                    : !r.p("productprice").matches("|" + PRICE) ? "商品原价有误"
                    : !r.p("total").matches("\\d+") ? "请输入商品库存" : null;
            if (error != null) {
                return fail(400, error);
            }
            State.Goods g = own(r, r.p("id"));
            if (!r.p("id").isEmpty() && g == null) {
                return fail(400, "商品不存在");
            }
            if (g == null) {
                g = new State.Goods();
                g.id = r.state.newId();
                g.storeid = r.storeId();
                r.state.goods.add(g);
            }
            g.title = r.p("title");
            if (r.params.containsKey("thumb")) {
                g.thumb = r.p("thumb");
            }
            g.pcate = r.p("pcate");
            g.ccate = r.p("ccate");
            g.name = name;
            g.unit = r.p("unit");
            g.weight = r.p("weight");
            g.productprice = r.p("productprice");
            g.marketprice = r.p("marketprice");
            g.total = r.p("total");
            g.thumb_url = new ArrayList<>();
            for (String url : r.p("thumbs").split(",")) {
                if (!url.isEmpty()) {
                    g.thumb_url.add(url);
                }
            }
            return ok(r.p("id").isEmpty() ? "添加成功" : "修改成功", "");
        });
        s.route("admin/goods_delete", true, r -> {
            State.Goods g = own(r, r.p("id"));
            if (g == null) {
                return fail(400, "商品不存在");
            }
            r.state.goods.remove(g);
            return ok("删除成功", "");
        });
        s.route("admin/good_quick", true, r -> {
            State.Goods g = own(r, r.p("id"));
            if (g == null) {
                return fail(400, "商品不存在");
            }
            if (r.p("type").equals("status") && r.p("status").matches("[01]")) {
                g.status = r.p("status");
                return ok(g.status.equals("1") ? "上架成功" : "下架成功", "");
            } else if (r.p("type").equals("money") && r.p("marketprice").matches(PRICE)) {
                g.marketprice = r.p("marketprice");
                return ok("修改价格成功", "");
            } else if (r.p("type").equals("total") && r.p("total").matches("\\d+")) {
                g.total = r.p("total");
                return ok("修改库存成功", "");
            }
            return fail(400, "参数错误");
        });
        s.route("index/shop_goods_new", false, r -> {
            List<Map<String, String>> goods = new ArrayList<>();
            for (State.Goods g : StoreServer.paged(onSale(r.state, r.p("uid"), r.p("id")), r.p("db"))) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("id", g.id);
                item.put("title", g.title);
                item.put("marketprice", g.marketprice);
                item.put("total_add", g.sales);
                item.put("productprice", g.productprice);
                item.put("thumb", g.thumb);
                goods.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", goods);
            return ok("获取成功", data);
        });
    }

    /** 登录店铺的商品；不是它的或不存在时为 null */
    private static State.Goods own(StoreServer.Request r, String id) {
        State.Goods g = r.state.goods(id);
        return g != null && g.storeid.equals(r.storeId()) ? g : null;
    }

    /** 店铺在某二级分类下的在售商品 */
    static List<State.Goods> onSale(State state, String storeId, String ccate) {
        List<State.Goods> goods = new ArrayList<>();
        for (State.Goods g : state.goods) {
            if (g.storeid.equals(storeId) && g.ccate.equals(ccate) && g.status.equals("1")) {
                goods.add(g);
            }
        }
        return goods;
    }
}

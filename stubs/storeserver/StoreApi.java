// Stand-in for the store's server (app.agristore.example), which can't be had: the store's info,
// its settings, open/closed state, statistics, category, qualifications, agreement and the
// customers' view of it.
package storeserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static storeserver.StoreServer.Reply.fail;
import static storeserver.StoreServer.Reply.ok;

final class StoreApi {

    /** StoreInfoBean 的字段 */
    private static final String[] STORE_FIELDS = {"id", "business_name", "class_cate", "class_sub", "province", "city",
            "district", "address", "map_lng", "map_lat", "telephone", "open_time", "open_time1", "close_time", "close_time1",
            "recommend", "logo", "pay_treasure", "treasure_name", "jud", "judge", "license2", "foods", "mail", "linkname",
            "browse", "judgment"};
    /** store_setup_one 一次保存的字段 */
    private static final String[] SETUP_ONE = {"business_name", "class_cate", "class_sub", "logo", "recommend", "province",
            "city", "district", "address", "map_lng", "map_lat", "telephone", "open_time", "open_time1", "close_time",
            "close_time1", "license2", "foods"};
    /** store_setup 的 req[type] → 它改的字段（第一个必填） */
    private static final Map<String, String[]> SETUP = new HashMap<>();
    /** 顾客看到的店铺头（ShopInfo.StoreBean） */
    private static final String[] SHOP_FIELDS = {"logo", "foods", "business_name", "browse", "judgment", "freight",
            "post_freight", "open_time1", "open_time", "close_time1", "close_time", "telephone", "license2", "shoptag1",
            "shoptag2", "recommend"};

    /** 资质的 req[type] → 名称，再是各图片的字段和名称 */
    private static final Map<String, String[]> CERTIFICATES = new LinkedHashMap<>();

    static {
        CERTIFICATES.put("license", new String[]{"营业资质", "license", "营业执照", "license_s", "商品经营许可证"});
        CERTIFICATES.put("identity", new String[]{"个人身份认证", "identity", "身份证正面", "identity_s", "身份证反面"});
        CERTIFICATES.put("qualification", new String[]{"其他资质", "qualification", "食品经营许可证", "qualification_s", "健康证",
                "qualification_t", "其他证明"});
        SETUP.put("business_name", new String[]{"business_name"});
        SETUP.put("address", new String[]{"province", "city", "district", "address", "map_lat", "map_lng"});
        SETUP.put("time", new String[]{"open_time", "close_time", "open_time1", "close_time1"});
        SETUP.put("recommend", new String[]{"recommend"});
        SETUP.put("telephone", new String[]{"telephone"});
        SETUP.put("notice", new String[]{"notice"});
        SETUP.put("logo", new String[]{"logo"});
        SETUP.put("category", new String[]{"class_cate", "class_sub"});
    }

    private StoreApi() {
    }

    static void register(StoreServer s) {
        s.route("admin/shop", false, r -> {
            if (r.session.account != null) {
                return ok("获取成功", r.store());
            }
            // 未登录时给空的店铺信息：店铺 id 和店名都空，应用据此提示登录失效
            Map<String, String> empty = new LinkedHashMap<>();
            for (String field : STORE_FIELDS) {
                empty.put(field, "");
            }
            return fail(401, "请先登录", empty);
        });
        s.route("admin/statistical", true, r -> {
            // 本店的订单数和已付款（待发货、已发货、已完成）的订单数
            List<String> statuses = new ArrayList<>();
            for (State.StoreOrder order : r.state.orders) {
                if (order.storeid.equals(r.storeId())) {
                    statuses.add(order.status);
                }
            }
            for (State.BaseOrder order : r.state.base_orders) {
                if (order.storeid.equals(r.storeId())) {
                    statuses.add(order.status);
                }
            }
            int effective = 0;
            for (String status : statuses) {
                effective += status.matches("[123]") ? 1 : 0;
            }
            Map<String, String> data = new LinkedHashMap<>();
            data.put("total_count", String.valueOf(statuses.size()));
            data.put("browse", r.store().get("browse"));
            data.put("effective", String.valueOf(effective));
            return ok("获取成功", data);
        });
        s.route("admin/switch_s", true, r -> {
            if (!r.p("var_id").matches("[012]")) {
                return fail(400, "店铺状态有误");
            }
            r.store().put("jud", r.p("var_id"));
            return ok("设置成功", "");
        });
        s.route("admin/category_new", true, r -> ok("获取成功", r.state.store_category));
        s.route("admin/agreement", false, r -> ok("获取成功", r.state.agreement));
        s.route("admin/store_setup_one", true, r -> {
            if (r.p("business_name").isEmpty()) {
                return fail(400, "请填写店铺名");
            }
            for (String field : SETUP_ONE) {
                if (r.params.containsKey(field)) {
                    r.store().put(field, r.p(field));
                }
            }
            r.store().put("judge", "1");
            return ok("保存成功", "");
        });
        s.route("admin/store_setup", true, r -> {
            String[] fields = SETUP.get(r.p("type"));
            if (fields == null) {
                return fail(400, "参数错误");
            }
            if (!r.p("id").equals(r.storeId())) {
                return fail(400, "店铺信息有误");
            }
            if (r.p(fields[0]).isEmpty()) {
                return fail(400, "请填写完整");
            }
            for (String field : fields) {
                r.store().put(field, r.p(field));
            }
            return ok("修改成功", "");
        });
        s.route("admin/certificate", true, r -> {
            // 每种资质的图片：已上传的带 img，齐全时 status 为 "1"
            Map<String, Object> data = new LinkedHashMap<>();
            for (Map.Entry<String, String[]> entry : CERTIFICATES.entrySet()) {
                String[] names = entry.getValue();
                List<Map<String, String>> content = new ArrayList<>();
                for (int i = 1; i < names.length; i += 2) {
                    Map<String, String> image = new LinkedHashMap<>();
                    image.put("name", names[i + 1]);
                    image.put("field", names[i]);
                    image.put("img", r.store().get(names[i]));
                    image.put("must", "1");
                    content.add(image);
                }
                Map<String, Object> certificate = new LinkedHashMap<>();
                certificate.put("name", names[0]);
                certificate.put("content", content);
                certificate.put("type", String.valueOf(data.size() + 1));
                certificate.put("status", r.store().containsKey(names[names.length - 2]) ? "1" : "0");
                data.put(entry.getKey(), certificate);
            }
            return ok("获取成功", data);
        });
        for (String type : CERTIFICATES.keySet()) {
            s.route("admin/set_" + type, true, r -> {
                String[] names = CERTIFICATES.get(type);
                if (!r.p("type").equals(type) || !r.p("id").equals(r.storeId())) {
                    return fail(400, "店铺信息有误");
                }
                for (int i = 1; i < names.length; i += 2) {
                    if (r.p(names[i]).isEmpty()) {
                        return fail(400, "请上传" + names[i + 1]);
                    }
                }
                for (int i = 1; i < names.length; i += 2) {
                    r.store().put(names[i], r.p(names[i]));
                }
                return ok("提交成功", "");
            });
        }
        s.route("index/The_android_store", false, r -> {
            Map<String, String> store = r.state.store(r.p("shopid"));
            if (store == null) {
                return fail(400, "店铺不存在");
            }
            Map<String, String> header = new LinkedHashMap<>();
            for (String field : SHOP_FIELDS) {
                header.put(field, store.containsKey(field) ? store.get(field) : "");
            }
            header.put("uid", store.get("id"));
            // 有在售商品的二级分类
            List<Map<String, String>> categories = new ArrayList<>();
            for (State.Category parent : r.state.goods_categories) {
                for (State.Category child : parent.secondary) {
                    if (!GoodsApi.onSale(r.state, store.get("id"), child.id).isEmpty()) {
                        Map<String, String> category = new LinkedHashMap<>();
                        category.put("id", child.id);
                        category.put("storeid", store.get("id"));
                        category.put("name", child.name);
                        categories.add(category);
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("store", header);
            data.put("data", categories);
            data.put("advertising", store.containsKey("notice") ? store.get("notice") : "");
            return ok("获取成功", data);
        });
    }
}

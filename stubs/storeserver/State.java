// Stand-in for the store's server (app.agristore.example), which can't be had: its state in memory,
// loaded from the seed file stubs/storeserver/seed.json. JSON keys are the app's model field names.
package storeserver;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class State {

    /** 订单状态文字 */
    static final Map<String, String> STATUS_TEXT = new HashMap<>();

    static {
        String[] texts = {"已退款", "退款中", "已取消", "待付款", "待发货", "已发货", "已完成"};
        for (int i = 0; i < texts.length; i++) {
            STATUS_TEXT.put(String.valueOf(i - 3), texts[i]);
        }
    }

    public List<Account> accounts = new ArrayList<>();
    /** 商家的经营类别（category_new） */
    public Category store_category;
    /** 商品分类树（all_goods 的 parent） */
    public List<Category> goods_categories = new ArrayList<>();
    public List<String> units = new ArrayList<>();
    public List<Goods> goods = new ArrayList<>();
    public List<Addr> buyers = new ArrayList<>();
    public List<StoreOrder> orders = new ArrayList<>();
    public List<BaseOrder> base_orders = new ArrayList<>();
    public Update update;
    public List<MemberTime> members_times = new ArrayList<>();
    public String agreement = "";
    public String alipay_app_id = "";
    /** 页面名 → [标题, 段落…] */
    public Map<String, List<String>> pages = new HashMap<>();

    public List<Application> applications = new ArrayList<>();
    public List<EntryPayment> entry_payments = new ArrayList<>();
    public List<Feedback> feedback = new ArrayList<>();
    /** 手机号 → 最近发出的验证码 */
    public Map<String, String> codes = new HashMap<>();
    /** 文件名 → 上传的图片 */
    public Map<String, Upload> uploads = new HashMap<>();
    public int nextId = 1000;

    public static class Account {
        public String mobile;
        public String password;
        /** StoreInfoBean 的字段 */
        public Map<String, String> store = new LinkedHashMap<>();
        public Wallet wallet = new Wallet();
    }

    public static class Wallet {
        public String money = "0.00";
        public String lines = "0.00";
    }

    public static class Category {
        public String id;
        public String parentid;
        public String name;
        public List<Category> son;
        public List<Category> secondary;
    }

    public static class Goods {
        public String id;
        public String storeid;
        public String title;
        public String thumb = "";
        public List<String> thumb_url = new ArrayList<>();
        public String pcate;
        public String ccate;
        /** 二级分类名，admin/goods 以它为键 */
        public String name;
        public String unit = "";
        public String weight = "";
        public String marketprice = "0";
        public String productprice = "";
        public String total = "0";
        public String sales = "0";
        public String status = "1";
        public String displayorder = "0";
        public String content = "";
        public String introduce = "";
        public String service = "";
    }

    public static class Addr {
        public String realname;
        public String mobile;
        public String province;
        public String city;
        public String area;
        public String address;
        public String lat;
        public String lng;
    }

    public static class StoreOrder {
        public String id;
        public String storeid;
        public String ordersn;
        public String addressid;
        public String price;
        public String status;
        public String statusstr;
        public String paytime = "";
        public String createtime;
        public String finishtime = "";
        public String hairtime = "";
        public String since = "0";
        public Addr addr;
        public List<OrderGoods> goods = new ArrayList<>();
        /** 种子里的下单日（相对今天）、小时和买家序号，载入后清空 */
        public Integer day, hour, buyer;
    }

    public static class OrderGoods {
        public String goodsid;
        public String optionid = "";
        public String optiontitle = "";
        public String title;
        public String thumb;
        public String price;
        public String total;
    }

    public static class BaseOrder {
        public String id;
        public String storeid;
        public String shop_id;
        public String pid = "";
        public String ordersn;
        public String price;
        public String time;
        public String realname;
        public String mobile;
        public String address;
        public String logo;
        public String business_name;
        public String paytype = "支付宝";
        public String status;
        public String statusstr;
        public String totle;
        public BaseGoods goods;
        public Integer day, hour, buyer;
    }

    public static class BaseGoods {
        public String goodsid;
        public String title;
        public String thumb;
        public String total;
        public String marketprice;
    }

    public static class Update {
        public String downLoadUrl = "";
        public String versionCode = "";
        public String versionName = "";
        public String isUpdate = "0";
    }

    public static class MemberTime {
        public String id;
        public int time;
        public int time_s;
        public String payfee;
        public String money;
        public String timecount;
    }

    public static class Application {
        public String id;
        public String uid;
        public String type;
        public String mobile;
        public String realname;
        public String company;
        public List<String> carea;
        public String caddress;
        public String judgment;
        public String pid;
        /** "0" 待审核（未缴费），"1" 已缴费待审核 */
        public String status = "0";
    }

    public static class EntryPayment {
        public String id;
        public String application_id;
        public String choose;
        public String payways;
        public String money;
        /** 支付宝是拿不到的计费服务，这里的支付一律未付，只有测试代码能改成已付 */
        public boolean paid;
    }

    public static class Feedback {
        public String storeid;
        public String content;
        public String time;
    }

    public static class Upload {
        public final String type;
        public final byte[] bytes;

        public Upload(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** 读种子文件，相对的图片和页面路径以 baseUrl 补全，时间按今天的本地时间算出 */
    static State load(String seedPath, String baseUrl) throws IOException {
        String json = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
        State s = new Gson().fromJson(json, State.class);
        s.base = baseUrl;
        s.agreement = s.absolute(s.agreement);
        s.update.downLoadUrl = s.absolute(s.update.downLoadUrl);
        // 客户端安装包（DownloadUtil.downloadNcpApk）
        s.absolute("download/agricultural.apk");
        for (Account a : s.accounts) {
            for (String key : new String[]{"logo", "license2", "foods"}) {
                a.store.put(key, s.absolute(a.store.get(key)));
            }
        }
        for (Category parent : s.goods_categories) {
            parent.parentid = "0";
            for (Category child : parent.secondary) {
                child.parentid = parent.id;
            }
        }
        for (Goods g : s.goods) {
            g.thumb = s.absolute(g.thumb);
            for (int i = 0; i < g.thumb_url.size(); i++) {
                g.thumb_url.set(i, s.absolute(g.thumb_url.get(i)));
            }
            g.name = s.categoryName(g.pcate, g.ccate);
        }
        for (StoreOrder o : s.orders) {
            long created = at(o.day, o.hour);
            o.createtime = String.valueOf(created);
            o.ordersn = "SH" + day(created) + o.id;
            o.statusstr = STATUS_TEXT.get(o.status);
            int status = Integer.parseInt(o.status);
            if (status >= 1 || status <= -2) {
                o.paytime = String.valueOf(created + 300);
            }
            if (status >= 2) {
                o.hairtime = String.valueOf(created + 3 * 3600);
            }
            if (status == 3) {
                o.finishtime = String.valueOf(created + 5 * 3600);
            }
            o.addr = s.buyers.get(o.buyer);
            o.addressid = String.valueOf(o.buyer + 1);
            BigDecimal price = BigDecimal.ZERO;
            for (OrderGoods line : o.goods) {
                Goods g = s.goods(line.goodsid);
                line.title = g.title;
                line.thumb = g.thumb;
                line.price = g.marketprice;
                price = price.add(new BigDecimal(g.marketprice).multiply(new BigDecimal(line.total)));
            }
            o.price = money(price);
            o.day = o.hour = o.buyer = null;
        }
        for (BaseOrder o : s.base_orders) {
            long created = at(o.day, o.hour);
            Map<String, String> store = s.store(o.storeid);
            Addr buyer = s.buyers.get(o.buyer);
            Goods g = s.goods(o.goods.goodsid);
            o.time = String.valueOf(created);
            o.ordersn = "JD" + day(created) + o.id;
            o.statusstr = STATUS_TEXT.get(o.status);
            o.shop_id = o.storeid;
            o.realname = buyer.realname;
            o.mobile = buyer.mobile;
            o.address = buyer.province + buyer.city + buyer.area + buyer.address;
            o.logo = store.get("logo");
            o.business_name = store.get("business_name");
            o.goods.title = g.title;
            o.goods.thumb = g.thumb;
            o.goods.marketprice = g.marketprice;
            o.price = money(new BigDecimal(g.marketprice).multiply(new BigDecimal(o.goods.total)));
            o.totle = o.price;
            o.day = o.hour = o.buyer = null;
        }
        return s;
    }

    transient String base;

    /** 种子里的相对路径变成本服务器的地址；attachment/、download/ 下的种子图片和安装包当场生成 */
    String absolute(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path == null ? "" : path;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.matches("(attachment|download)/.*\\.(png|apk)") && !uploads.containsKey(name)) {
            uploads.put(name, name.endsWith(".apk") ? new Upload("application/vnd.android.package-archive", apk(name))
                    : new Upload("image/png", png(name)));
        }
        return base + "/" + path;
    }

    /** 一个小安装包：只有清单的 zip */
    private static byte[] apk(String name) {
        // Android installs a package only if it holds an AndroidManifest.xml and a valid
        // signature. This zip, with just a JAR-style META-INF/MANIFEST.MF, downloads like a real
        // package, but the installer refuses it.
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(apk)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\r\nName: " + name + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return apk.toByteArray();
    }

    /** 一张单色方块 PNG，颜色由名字定 */
    private static byte[] png(String name) {
        int hash = name.hashCode();
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < 96; y++) {
            pixels.write(0);
            for (int x = 0; x < 96; x++) {
                pixels.write(96 + (hash & 0x7f));
                pixels.write(96 + (hash >> 8 & 0x7f));
                pixels.write(96 + (hash >> 16 & 0x7f));
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(zipped)) {
            pixels.writeTo(out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(96).putInt(96).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        png.write(name, 0, 4);
        png.write(data, 0, data.length);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    static long at(int day, int hour) {
        return LocalDate.now().plusDays(day).atStartOfDay(ZoneId.systemDefault()).plusHours(hour).toEpochSecond();
    }

    private static String day(long seconds) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(seconds * 1000));
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    Map<String, String> store(String id) {
        for (Account a : accounts) {
            if (a.store.get("id").equals(id)) {
                return a.store;
            }
        }
        return null;
    }

    Goods goods(String id) {
        for (Goods g : goods) {
            if (g.id.equals(id)) {
                return g;
            }
        }
        return null;
    }

    /** 二级分类名；分类不在树里时为 null */
    String categoryName(String pcate, String ccate) {
        for (Category parent : goods_categories) {
            for (Category child : parent.secondary) {
                if (child.id.equals(ccate) && (pcate == null || pcate.isEmpty() || parent.id.equals(pcate))) {
                    return child.name;
                }
            }
        }
        return null;
    }
}

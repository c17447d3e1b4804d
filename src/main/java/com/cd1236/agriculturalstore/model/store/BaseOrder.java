package com.cd1236.agriculturalstore.model.store;

/**
 * Flat order record with every value kept as a string, including price and status, so numeric use
 * requires parsing; unlike Order, it carries a single goods entry rather than a list.
 */
public class BaseOrder {

    public String pid;
    public String price;
    public String id;
    public String time;
    public String shop_id;
    public String realname;
    public String address;
    public String logo;
    public String business_name;
    public String paytype;
    public String status;
    public String statusstr;
    public String mobile;
    public String totle;
    public String ordersn;
    public String storeid;
    public GoodsBean goods;

    public static class GoodsBean {

        public String goodsid;
        public String title;
        public String thumb;
        public String total;
        public String marketprice;
    }
}

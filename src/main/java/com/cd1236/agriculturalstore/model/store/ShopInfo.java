/*
 * Groups one store's header fields, its list of category entries and an advertising string.
 * Prices, times and counts are all raw strings, so callers must parse them before comparing or
 * computing.
 */
package com.cd1236.agriculturalstore.model.store;

import java.util.List;

public class ShopInfo {
    public StoreBean store;
    public List<DataBean> data;
    public String advertising;

    public static class StoreBean {
        public String logo;
        public String foods;
        public String business_name;
        public String browse;
        public String judgment;
        public String freight;
        public String post_freight;
        public String open_time1;
        public String open_time;
        public String close_time1;
        public String close_time;
        public String telephone;
        public String license2;
        public String uid;
        public String shoptag1;
        public String shoptag2;
        public String recommend;
    }

    /**
     * One category entry that carries its own id, a storeid string and a display name.
     */
    public static class DataBean {
        public String id;
        public String storeid;
        public String name;
    }

}

/*
 * One store order with a raw status and a display string statusstr, its times as strings, an
 * address in addr and the list of ordered goods.
 */
package com.cd1236.agriculturalstore.model.store;

import java.util.List;

public class StoreOrderBean {

    public String id;
    public String ordersn;
    public String addressid;
    public String price;
    public String status;
    public String statusstr; //订单的状态

    public String paytime;
    public String createtime;
    public String finishtime;
    public String hairtime;
    public String since;

    public AddrBean addr;
    public List<GoodsBean> goods;


    public static class GoodsBean {
        public String optionid;
        public String goodsid;
        public String price;
        public String total;
        public String title;
        public String thumb;
        /**
         * Declared as Object, so callers must check its runtime type before casting or reading it.
         */
        public Object optiontitle;
    }

    public static class AddrBean {
        public String realname;
        public String mobile;
        public String address;
        public String city;
        public String area;
        public String lat;
        public String lng;
        public String province;
    }
}

/*
 * Order record with a list of goods. verifycode and optiontitle are typed Object so they accept
 * whatever value shape arrives, and callers must check the type before use.
 */
package com.cd1236.agriculturalstore.model.store;

import java.util.List;

public class Order {

    public String id;
    public String ordersn;
    public String price;
    public String status;
    public String paytype;
    public String express;
    public String expresscom;
    public String expresssn;
    public String statusstr;
    public String verified;
    public String isverify;
    public String virtual;
    public String iscomment;
    public String refundid;
    public String addressid;
    public String business_name;
    public String shop_id;
    public Object verifycode;
    public String logo;
    public String since;
    public String finishtime;
    public List<GoodsBean> goods;
    public String storeids;

    /**
     * Non-static inner class, so creating one directly needs an enclosing Order instance.
     */
    public class GoodsBean {

        public String goodsid;
        public String title;
        public String thumb;
        public String total;
        public String price;
        public Object optiontitle;
        public String optionid;
    }
}

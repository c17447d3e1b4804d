/*
 * Carries the goods list for one store category, with each item's id, title, prices and thumbnail
 * kept as strings.
 */
package com.cd1236.agriculturalstore.model.store;

import java.util.List;

/**
 * 门店首页的分类的基本信息
 */

public class ShopClassGoods {


    public List<Goods> data;

    /**
     * Non-static inner class, so a Goods can only be created through an enclosing ShopClassGoods
     * instance.
     */
    public class Goods{
        public String id;
        public String title;
        /**
         * 市场价格
         * */
        public String marketprice;
        public String total_add;
        /**
         * 会员价格
         * */
        public String productprice;
        public  String thumb;
    }
}

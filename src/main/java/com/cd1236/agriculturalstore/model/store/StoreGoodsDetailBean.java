/*
 * Holds one goods item's editable details together with a two-level category tree. Each ParentBean
 * lists its SecondaryBean children, and only the first level implements IPickerViewData for use in
 * a picker.
 */
package com.cd1236.agriculturalstore.model.store;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 门店商品详细信息
 */

public class StoreGoodsDetailBean {


    public GoodsBean goods;
    public List<ParentBean> parent;


    public static class GoodsBean {
        public String title;
        public String thumb;

        /**
         * A list of image address strings, kept alongside the single thumb string.
         */
        public List<String> thumb_url ;
        public String pcate;
        public String ccate;
        /**
         * 市场价格
         * */
        public String marketprice;
        /**
         * 会员价格
         * */
        public String productprice;
        public String displayorder;
        public String unit;
        public String content;
        public String introduce;
        /**
         * 重量
         */
        public String weight;
        /**
         * 数量
         *
         */
        public String total;
        /**
         * 服务
         */
        public String service;
    }

    /**
     * getPickerViewText returns the name, so a picker shows parent categories by name, while the
     * children are read from secondary.
     */
    public static class ParentBean implements IPickerViewData {
        public String id;
        public String parentid;
        public String name;
        public List<SecondaryBean> secondary;

        @Override
        public String getPickerViewText() {
            return name;
        }

        public static class SecondaryBean {
            public String id;
            public String parentid;
            public String name;
        }
    }
}

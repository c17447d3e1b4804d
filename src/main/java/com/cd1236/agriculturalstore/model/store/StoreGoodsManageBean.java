/*
 * Groups a store's goods under one category name and adds a checked flag for the whole group. Each
 * Good is Parcelable, so a single Good can go into a Parcel or Intent, but the outer group cannot.
 */
package com.cd1236.agriculturalstore.model.store;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 门店商品管理
 */

public class StoreGoodsManageBean {

    public String categoryName;
    public List<Good> goods;
    /**
     * Group-level selection flag that exists only in memory and is not part of any Parcel.
     */
    public boolean isChecked;
    /**
     * Its only constructor is the protected Parcel one, so new instances come through CREATOR.
     */
    public static class Good implements Parcelable {
        public String displayorder;
        public String id;
        public String title;
        public String thumb;
        public String unit;
        public String weight;
        public String total;
        public String sales;
        public String ccate;
        public String marketprice;
        public String name;
        public String status;


        /**
         * Reads twelve strings in the exact order writeToParcel writes them. Swapping the id and
         * title reads, for example, would put the title value into id.
         */
        protected Good(Parcel in) {
            displayorder = in.readString();
            id = in.readString();
            title = in.readString();
            thumb = in.readString();
            unit = in.readString();
            weight = in.readString();
            total = in.readString();
            sales = in.readString();
            ccate = in.readString();
            marketprice = in.readString();
            name = in.readString();
            status = in.readString();
        }

        /**
         * Writes twelve strings in declaration order. A new field must be added at the same
         * position here and in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(displayorder);
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(thumb);
            dest.writeString(unit);
            dest.writeString(weight);
            dest.writeString(total);
            dest.writeString(sales);
            dest.writeString(ccate);
            dest.writeString(marketprice);
            dest.writeString(name);
            dest.writeString(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Good> CREATOR = new Creator<Good>() {
            @Override
            public Good createFromParcel(Parcel in) {
                return new Good(in);
            }

            @Override
            public Good[] newArray(int size) {
                return new Good[size];
            }
        };
    }

}

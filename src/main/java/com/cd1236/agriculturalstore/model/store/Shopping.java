/*
 * Holds one business's group of goods: the business fields, two selection flags and a GoodsBean
 * list, where each item has its own check flag and a status string. Both levels implement
 * Parcelable, so a whole group can travel in an Intent or Bundle. The parent writes its own fields
 * and then the goods list, and the protected Parcel constructor reads them back in exactly that
 * order through GoodsBean's CREATOR. A field added to either class must be written and read at the
 * same position, or every later value shifts.
 */
package com.cd1236.agriculturalstore.model.store;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Shopping implements Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the wire order: three strings, two flag bytes, then the typed list, and the
        // Parcel constructor mirrors it line for line.
        dest.writeString(this.business_name);
        dest.writeString(this.id);
        dest.writeString(this.business_id);
        // Each boolean goes out as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isClickCheck ? (byte) 1 : (byte) 0);
        // writeTypedList calls GoodsBean.writeToParcel for each item in list order.
        dest.writeTypedList(this.goods);
    }

    public String business_name;
    public String id;
    public String business_id;
    /**
     * isCheck and isClickCheck are group-level flags; each GoodsBean keeps its own separate
     * isCheck.
     */
    public boolean isCheck;
    public boolean isClickCheck;
    public List<GoodsBean> goods;

    /**
     * An item row whose public fields also have getters and setters that read and write those same
     * fields.
     */
    public static class GoodsBean implements Parcelable {
        public String total_add;
        public String marketprice;
        public String title;
        public String thumb;
        public String cartid;
        public String shop_id;
        public String id;
        public String selected;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String status;

        public String getTotal_add() {
            return total_add;
        }

        public void setTotal_add(String total_add) {
            this.total_add = total_add;
        }

        public String getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(String marketprice) {
            this.marketprice = marketprice;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getCartid() {
            return cartid;
        }

        public void setCartid(String cartid) {
            this.cartid = cartid;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSelected() {
            return selected;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }



        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        public boolean isCheck;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.total_add);
            dest.writeString(this.marketprice);
            dest.writeString(this.title);
            dest.writeString(this.thumb);
            dest.writeString(this.cartid);
            dest.writeString(this.shop_id);
            dest.writeString(this.id);
            dest.writeString(this.selected);
            dest.writeString(this.status);
            dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        }

        /**
         * Static accessor for CREATOR, used by Shopping's Parcel constructor to rebuild each item.
         */
        public static Creator<GoodsBean> getCREATOR() {
            return CREATOR;
        }

        public GoodsBean() {
        }

        /**
         * Each readString matches the writeString at the same position, and a field written as
         * null is read back as null.
         */
        protected GoodsBean(Parcel in) {
            this.total_add = in.readString();
            this.marketprice = in.readString();
            this.title = in.readString();
            this.thumb = in.readString();
            this.cartid = in.readString();
            this.shop_id = in.readString();
            this.id = in.readString();
            this.selected = in.readString();
            this.status=in.readString();
            this.isCheck = in.readByte() != 0;
        }

        public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
            @Override
            public GoodsBean createFromParcel(Parcel source) {
                return new GoodsBean(source);
            }

            @Override
            public GoodsBean[] newArray(int size) {
                return new GoodsBean[size];
            }
        };
    }


    /**
     * Leaves goods null and both flags false.
     */
    public Shopping() {
    }

    protected Shopping(Parcel in) {
        this.business_name = in.readString();
        this.id = in.readString();
        this.business_id = in.readString();
        this.isCheck = in.readByte() != 0;
        this.isClickCheck = in.readByte() != 0;
        // goods has no initializer, so it is always null here and this always creates the empty
        // list that readTypedList needs.
        if (goods == null) {
            goods = new ArrayList<>();
        }
        // readTypedList fills the existing list instead of returning a new one, so the list must
        // exist first, and items come back in the order they were written.
        in.readTypedList(this.goods, GoodsBean.getCREATOR());
    }

    /**
     * Android uses this to rebuild a Shopping from a Parcel, and that step also rebuilds its
     * GoodsBean list.
     */
    public static final Parcelable.Creator<Shopping> CREATOR = new Parcelable.Creator<Shopping>() {
        @Override
        public Shopping createFromParcel(Parcel source) {
            return new Shopping(source);
        }

        @Override
        public Shopping[] newArray(int size) {
            return new Shopping[size];
        }
    };
}

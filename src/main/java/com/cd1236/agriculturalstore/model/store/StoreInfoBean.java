/*
 * Holds a full store profile as strings: name, categories, location and coordinates, contact
 * details, opening times, logo and payment fields. It is Parcelable so a profile can be passed
 * between screens, and User also holds one. writeToParcel and the Parcel constructor move all 27
 * fields in declaration order. A new field must go into both at the same position, or every later
 * value shifts by one.
 */
package com.cd1236.agriculturalstore.model.store;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreInfoBean implements Parcelable {

    public String id;
    public String business_name;
    public String class_cate;
    /**
     * 子类的id，用逗号分隔
     */
    public String class_sub;
    public String province;
    public String city;
    public String district;
    public String address;
    /**
     * Coordinates are kept as strings, and parsing a null or empty value as a number throws.
     */
    public String map_lng;
    public String map_lat;
    public String telephone;
    public String open_time;
    public String open_time1;
    public String close_time;
    public String close_time1;
    /**
     * 店铺信息
     */
    public String recommend;
    public String logo;
    public String pay_treasure;
    public String treasure_name;
    public String jud;
    public String judge;
    public String license2;
    public String foods;
    public String mail;
    /**
     * 联系人
     */
    public String linkname;
    public String browse;
    public String judgment;

    /**
     * Leaves every field null so the fields can be set one by one.
     */
    public StoreInfoBean(){ }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.business_name);
        dest.writeString(this.class_cate);
        dest.writeString(this.class_sub);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.address);
        dest.writeString(this.map_lng);
        dest.writeString(this.map_lat);
        dest.writeString(this.telephone);
        dest.writeString(this.open_time);
        dest.writeString(this.open_time1);
        dest.writeString(this.close_time);
        dest.writeString(this.close_time1);
        dest.writeString(this.recommend);
        dest.writeString(this.logo);
        dest.writeString(this.pay_treasure);
        dest.writeString(this.treasure_name);
        dest.writeString(this.jud);
        dest.writeString(this.judge);
        dest.writeString(this.license2);
        dest.writeString(this.foods);
        dest.writeString(this.mail);
        dest.writeString(this.linkname);
        dest.writeString(this.browse);
        dest.writeString(this.judgment);
    }

    /**
     * Mirrors writeToParcel line for line, and readString returns null for any field that was null
     * when written.
     */
    protected StoreInfoBean(Parcel in) {
        this.id = in.readString();
        this.business_name = in.readString();
        this.class_cate = in.readString();
        this.class_sub = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.address = in.readString();
        this.map_lng = in.readString();
        this.map_lat = in.readString();
        this.telephone = in.readString();
        this.open_time = in.readString();
        this.open_time1 = in.readString();
        this.close_time = in.readString();
        this.close_time1 = in.readString();
        this.recommend = in.readString();
        this.logo = in.readString();
        this.pay_treasure = in.readString();
        this.treasure_name = in.readString();
        this.jud = in.readString();
        this.judge = in.readString();
        this.license2 = in.readString();
        this.foods = in.readString();
        this.mail = in.readString();
        this.linkname = in.readString();
        this.browse = in.readString();
        this.judgment = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a profile from an Intent extra or Bundle, and
     * calls newArray when it needs a typed array.
     */
    public static final Parcelable.Creator<StoreInfoBean> CREATOR = new Parcelable.Creator<StoreInfoBean>() {
        @Override
        public StoreInfoBean createFromParcel(Parcel source) {
            return new StoreInfoBean(source);
        }

        @Override
        public StoreInfoBean[] newArray(int size) {
            return new StoreInfoBean[size];
        }
    };
}

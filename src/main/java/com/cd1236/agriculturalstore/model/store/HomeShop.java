/*
 * Shop record held as public fields and made Parcelable. The Parcel constructor reads seventeen
 * values in exactly the order writeToParcel writes them: sixteen strings, then the shoptag list
 * last. A mismatch in order or count silently puts values into the wrong fields, so any new field
 * must be added to both methods at the same position.
 */
package com.cd1236.agriculturalstore.model.store;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeShop implements Parcelable {
    public String id;
    public String business_name;
    public String uid;
    public String logo;
    public String recommend;
    public String special;
    public String map_lng;
    public String map_lat;
    public String address;
    public String shoptag1;
    public String shoptag2;
    public String open_time;
    public String sales_num;
    public String close_time1;
    public String mi;
    public String ps_time;
    public List<String> shoptag;

    /**
     * Stores the given shoptag list by reference, so later changes to the caller's list show up in
     * this object.
     */
    public HomeShop(String id, String business_name, String uid,
                    String logo, String recommend, String special, String map_lng, String map_lat,
                    String address, String shoptag1, String shoptag2,
                    String open_time, String sales_num, String close_time1, String mi,
                    String ps_time, List<String> shoptag) {
        this.id = id;
        this.business_name = business_name;
        this.uid = uid;
        this.logo = logo;
        this.recommend = recommend;
        this.special = special;
        this.map_lng = map_lng;
        this.map_lat = map_lat;
        this.address = address;
        this.shoptag1 = shoptag1;
        this.shoptag2 = shoptag2;
        this.open_time = open_time;
        this.sales_num = sales_num;
        this.close_time1 = close_time1;
        this.mi = mi;
        this.ps_time = ps_time;
        this.shoptag = shoptag;
    }

    protected HomeShop(Parcel in) {
        id = in.readString();
        business_name = in.readString();
        uid = in.readString();
        logo = in.readString();
        recommend = in.readString();
        special = in.readString();
        map_lng = in.readString();
        map_lat = in.readString();
        address = in.readString();
        shoptag1 = in.readString();
        shoptag2 = in.readString();
        open_time = in.readString();
        sales_num = in.readString();
        close_time1 = in.readString();
        mi = in.readString();
        ps_time = in.readString();
        // Builds a new ArrayList from the written list; a null list written by writeStringList
        // comes back as null.
        shoptag = in.createStringArrayList();
    }

    /**
     * Required by Parcelable for unparceling; newArray only allocates a typed array of nulls.
     */
    public static final Creator<HomeShop> CREATOR = new Creator<HomeShop>() {
        @Override
        public HomeShop createFromParcel(Parcel in) {
            return new HomeShop(in);
        }

        @Override
        public HomeShop[] newArray(int size) {
            return new HomeShop[size];
        }
    };

    /**
     * Leaves every field null, including shoptag.
     */
    public HomeShop() {
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(business_name);
        dest.writeString(uid);
        dest.writeString(logo);
        dest.writeString(recommend);
        dest.writeString(special);
        dest.writeString(map_lng);
        dest.writeString(map_lat);
        dest.writeString(address);
        dest.writeString(shoptag1);
        dest.writeString(shoptag2);
        dest.writeString(open_time);
        dest.writeString(sales_num);
        dest.writeString(close_time1);
        dest.writeString(mi);
        dest.writeString(ps_time);
        // Must stay last to match the read order; for a null list, writeStringList writes a length
        // of -1 instead of elements.
        dest.writeStringList(shoptag);
    }
}

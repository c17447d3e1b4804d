/*
 * Holds an address as public strings and makes it Parcelable so it can be put in an Intent or
 * Bundle. writeToParcel and the Parcel constructor must handle the ten fields in the same order;
 * any new field must be added to both at the same position.
 */
package com.cd1236.agriculturalstore.model.store;

import android.os.Parcel;
import android.os.Parcelable;

public class Address implements Parcelable {

    public Address() {
    }

    /**
     * Parameters follow the parcel order, with lng and lat before isdefault, which differs from
     * the field declaration order below.
     */
    public Address(String realname, String mobile, String province, String city,
                   String area, String address, String id, String lng, String lat, String isdefault) {
        this.realname = realname;
        this.mobile = mobile;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.id = id;
        this.isdefault = isdefault;
        this.lng = lng;
        this.lat = lat;
    }

    public String realname;
    public String mobile;
    public String province;
    public String city;
    public String area;
    public String address;
    public String id;
    public String isdefault;
    public String lng;
    public String lat;

    /**
     * Reads fields in exactly the order writeToParcel writes them; since all are strings, swapping
     * any two reads would put values in the wrong fields with no error raised.
     */
    protected Address(Parcel in) {
        realname = in.readString();
        mobile = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        address = in.readString();
        id = in.readString();
        lng = in.readString();
        lat = in.readString();
        isdefault = in.readString();
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realname);
        dest.writeString(mobile);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeString(id);
        dest.writeString(lng);
        dest.writeString(lat);
        dest.writeString(isdefault);
    }
}

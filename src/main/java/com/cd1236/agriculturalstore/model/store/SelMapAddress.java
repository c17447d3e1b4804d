/*
 * Address picked on a map, with coordinates as doubles and the rest as strings, Parcelable so it
 * can be placed in a Bundle. Reads and writes follow one fixed order: title, lng, lat, then six
 * strings. Each double must be read with readDouble where it was written with writeDouble.
 */
package com.cd1236.agriculturalstore.model.store;

import android.os.Parcel;
import android.os.Parcelable;

public class SelMapAddress implements Parcelable {
    public String title; //商铺名字
    public double lng; //经度
    public double lat; //纬度
    public String province;//省份
    public String city;//城市
    public String area;//区域
    public String address;//详细地址
    public String district;//区域
    public String photo;//商铺照片

    /**
     * Leaves the strings null and lng and lat at 0.0 until assigned.
     */
    public SelMapAddress() {
    }

    /**
     * Field order here must mirror writeToParcel exactly, since a Parcel carries no field names.
     */
    protected SelMapAddress(Parcel in) {
        title = in.readString();
        lng = in.readDouble();
        lat = in.readDouble();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        address = in.readString();
        district = in.readString();
        photo = in.readString();
    }

    public static final Creator<SelMapAddress> CREATOR = new Creator<SelMapAddress>() {
        @Override
        public SelMapAddress createFromParcel(Parcel in) {
            return new SelMapAddress(in);
        }

        @Override
        public SelMapAddress[] newArray(int size) {
            return new SelMapAddress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeDouble(lng);
        dest.writeDouble(lat);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeString(district);
        dest.writeString(photo);
    }
}

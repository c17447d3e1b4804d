/*
 * Location result combining a state code, address parts and longitude/latitude; lng and lat stay
 * at 0.0 when the no-argument constructor is used.
 */
package com.cd1236.agriculturalstore.model.store;

public class LocationBean {
    public int state;
    public String address;
    public double lng;
    public double lat;
    public String province;
    public String city;
    public String district;


    /**
     * Argument order is state, province, city, district, address, lng, lat, which differs from the
     * field order; swapping lng and lat still compiles.
     */
    public LocationBean(int state, String province, String city, String district, String address, double lng, double lat) {
        this.state = state;
        this.address = address;
        this.lng = lng;
        this.lat = lat;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public LocationBean() {
    }

    @Override
    public String toString() {
        return "LocationBean{" +
                "state=" + state +
                ", address='" + address + '\'' +
                ", lng=" + lng +
                ", lat=" + lat +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                '}';
    }
}

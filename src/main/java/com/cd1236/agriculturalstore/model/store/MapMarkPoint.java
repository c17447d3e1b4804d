package com.cd1236.agriculturalstore.model.store;

/**
 * Pairs user and store coordinates, each with an image URL.
 */
public class MapMarkPoint {
    public double user_lng;
    public double store_lng;
    public double user_lat;
    public String user_img_url;
    public String store_img_url;
    public double store_lat;
}

/*
 * One qualification entry that pairs a type and a subtitle with an image URL string.
 */
package com.cd1236.agriculturalstore.model.store;

/**
 * 门店资质证明实体类
 */

public class StoreQualificationsBean {
    public String type;
    public String subTitle;
    public String imgUrl;

}

/*
 * Saved login data: name, id, pwd, a head image, and the store profile held both as an object and
 * as a separate String field. Nothing in this class keeps those two fields in step.
 */
package com.cd1236.agriculturalstore.model.store;

/**
 * 用户保存数据实体类
 */

public class User {
    public String name;
    public String id;
    public String pwd;
    public String headImg;


    public StoreInfoBean storeInfoBean;
    public String strStoreInfoBean;
}

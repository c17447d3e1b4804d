/*
 * A top-level store category with an id and a name, holding its child categories in son.
 */
package com.cd1236.agriculturalstore.model.store;

import java.util.List;

/**
 * 店铺分类
 */

public class StoreCategorys {
    public String id;
    public String name;
    public List<StoreCategory> son;
}

/*
 * Wraps a single unit name string for a goods item.
 */
package com.cd1236.agriculturalstore.model.store;

/**
 * 商品单位
 */

public class Unit {
    public String unit;
}

/*
 * Holds three statistics counts as strings, so callers must parse them before doing arithmetic.
 */
package com.cd1236.agriculturalstore.model.store;

/**
 * 统计数据
 */

public class StatisticalData {
    public String total_count;
    public String browse;
    public String effective;
}

/*
 * Sorts a list in place, reading a named public field from each element through reflection.
 * compareValues orders nulls, numbers and other values, and the chosen direction flips the sign.
 */
package com.cd1236.agriculturalstore.tool;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 按元素的某个公有字段排序（原地）。两个值都是数字时按数值比较，否则按文字比较，空值在前。
 */
public class ListSortUtil<T> {

    /**
     * @param order "asc" 升序，其他降序
     */
    public void sort(List<T> list, final String fieldName, String order) {
        // Any order other than exactly "asc", including null or "ASC", sorts descending.
        final boolean asc = "asc".equals(order);
        Collections.sort(list, new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                int result = compareValues(fieldValue(a, fieldName), fieldValue(b, fieldName));
                return asc ? result : -result;
            }
        });
    }

    private static Object fieldValue(Object item, String fieldName) {
        try {
            // getField finds only public fields, inherited ones included. A missing or
            // inaccessible field aborts the sort with IllegalArgumentException.
            Field field = item.getClass().getField(fieldName);
            return field.get(item);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            // Null ranks below any value, so nulls come first when ascending and last when
            // descending.
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        try {
            // Values whose text parses as a number compare numerically, so "10" sorts after "9"
            // where text order would put it first.
            return Double.compare(Double.parseDouble(a.toString()), Double.parseDouble(b.toString()));
        } catch (NumberFormatException e) {
            // If either value is not numeric, a's own compareTo decides, or the plain text when a
            // is not Comparable.
            if (a instanceof Comparable) {
                return ((Comparable<Object>) a).compareTo(b);
            }
            return a.toString().compareTo(b.toString());
        }
    }
}

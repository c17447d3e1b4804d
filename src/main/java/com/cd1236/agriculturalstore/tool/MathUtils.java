/*
 * Formats amounts to two decimal places, rounding half up.
 */
package com.cd1236.agriculturalstore.tool;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtils {

    /**
     * 金额保留两位小数；不是数字时原样返回（也用于单位名，如 "斤"）
     */
    public static String formatDouble(String value) {
        if (value == null) {
            return null;
        }
        try {
            // Building from text avoids binary error, so "2.675" gives "2.68". toPlainString never
            // uses exponent form such as 1E+3.
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static String formatDouble(double value) {
        // valueOf goes through the double's shortest decimal text, so 2.675 also gives "2.68".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}

/*
 * Tests a string against the mainland mobile pattern by whole-string regex match; null returns
 * false.
 */
package com.cd1236.agriculturalstore.tool;

public class ValidateUtil {

    /**
     * 大陆手机号：11 位，1 开头，第二位 3-9
     */
    public static boolean validateMobile(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}

/*
 * String helpers for emptiness checks, comparison, masking and number parsing. Those taking a
 * String accept null.
 */
package com.cd1236.agriculturalstore.tool;

import android.widget.EditText;

public class StringUtils {

    /**
     * 有内容：不为 null、不全是空白、不是 "null"
     */
    public static boolean checkString(String s) {
        // Compares the trimmed text, so " null " also counts as empty, while "NULL" counts as
        // content.
        return s != null && s.trim().length() > 0 && !"null".equals(s.trim());
    }

    /**
     * 输入框去掉首尾空白后的文字
     */
    public static String getEditText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static boolean isEmpty(CharSequence s) {
        // Unlike checkString, whitespace or "null" counts as content here.
        return s == null || s.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        // contentEquals compares characters, so a String and a StringBuilder with the same text
        // are equal.
        return a != null && b != null && a.toString().contentEquals(b);
    }

    /**
     * 手机号中间四位换成 *，如 138****8000；过短的原样返回
     */
    public static String phoneReplaceWithStar(String phone) {
        if (phone == null) {
            return "";
        }
        // At exactly 8 characters the first 3 and last 4 are kept around four stars: 12345678
        // becomes 123****5678.
        if (phone.length() < 8) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * 姓名第一个字换成 *，如 *小明；单字原样返回
     */
    public static String userNameReplaceWithStar(String name) {
        if (name == null) {
            return "";
        }
        if (name.length() < 2) {
            return name;
        }
        // Keeps everything after the first character, for example "ab" becomes "*b".
        return "*" + name.substring(1);
    }

    /**
     * 转成数字，转不了为 0
     */
    public static double string2double(String s) {
        if (s == null) {
            return 0;
        }
        try {
            // parseDouble also accepts forms such as "1e3" and "NaN". Only NumberFormatException
            // maps to 0.
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

/*
 * Converts between Date, epoch milliseconds and text, with the default locale and time zone.
 */
package com.cd1236.agriculturalstore.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String date2String(Date date, String pattern) {
        // A new SimpleDateFormat per call avoids sharing one, since the class is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static long date2Millis(Date date) {
        return date.getTime();
    }

    public static Date string2Date(String time) {
        return string2Date(time, DEFAULT_PATTERN);
    }

    /**
     * 按 pattern 解析，解析不了为 null
     */
    public static Date string2Date(String time, String pattern) {
        try {
            // Parsing is lenient and reads only a leading match: month 13 rolls into the next
            // year, and trailing text is ignored.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String millis2String(long millis) {
        return date2String(new Date(millis), DEFAULT_PATTERN);
    }
}

/*
 * Package queries through PackageManager, plus a segment-by-segment numeric version comparison.
 */
package com.cd1236.agriculturalstore.tool;

import android.content.Context;
import android.content.pm.PackageManager;

public class FileUtils {

    /**
     * 本应用的版本名，取不到时为 ""
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 手机上是否装有 packageName 这个应用
     */
    public static boolean checkPackInfo(Context context, String packageName) {
        try {
            // A package that is not installed throws NameNotFoundException rather than returning
            // null, so the catch is what yields false.
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 按点分开的各段数字比较两个版本号，a 较新时为正，如 "2" 比 "1.0.5" 新
     */
    public static int compareVersion(String a, String b) {
        // Splits on a literal dot, and missing segments count as 0, so "1.0" equals "1". For
        // "1.2.1" against "1.10", 2 < 10 gives a negative result. A non-integer segment such as
        // "0-beta" makes parseInt throw NumberFormatException.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}

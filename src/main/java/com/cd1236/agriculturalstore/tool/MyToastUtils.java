/*
 * Shows a short toast through the application instance from MainApp, so no activity is needed.
 */
package com.cd1236.agriculturalstore.tool;

import android.widget.Toast;

import com.cd1236.agriculturalstore.app.MainApp;

public class MyToastUtils {

    public static void showShort(String msg) {
        Toast.makeText(MainApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}

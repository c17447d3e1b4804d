/*
 * Loads text assets bundled with the app into a String, either as raw UTF-8 bytes from the name
 * with ".txt" appended, or line by line with the name used as given. Both methods print and
 * swallow IOException. A missing asset therefore yields an empty string, and a failure partway
 * through getJson yields the lines read so far.
 */
package com.cd1236.agriculturalstore.tool;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * <p> 读取assets文件夹下的文本文件 </p>
 */

public class ReadAssetsFileUtil {

    public static String readAssetsTxt(Context context, String fileName) {
        try {
            //Return an AssetManager instance for your application's package
            InputStream is = context.getAssets().open(fileName + ".txt");
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Convert the buffer into a string.
            return new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * Lines are appended with no separator, so a multi-line JSON asset comes back as a single
     * line. The reader is closed by try-with-resources even when reading fails.
     */
    public static String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


}

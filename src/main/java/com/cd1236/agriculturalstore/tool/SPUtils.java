/*
 * Static helpers over one private SharedPreferences file named by FILE_NAME, storing and reading
 * values by key. put and get choose the typed accessor from the runtime class of the value or the
 * default. A key should therefore be read back with a default of the type it was written with,
 * since SharedPreferences throws ClassCastException on a mismatch. All writes go through
 * SharedPreferencesCompat, which calls Editor.apply by reflection when that method exists and
 * otherwise falls back to commit.
 */
package com.cd1236.agriculturalstore.tool;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPUtils {
    public static final String FILE_NAME = "share_data";


    /**
     * 保存数据到文件中
     *
     * @param context 上下文
     * @param key     key
     * @param object  value
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, such as Double, is stored as its toString text, and null is stored
            // as an empty string. Such values can only be read back through a String default.
            editor.putString(key, object == null ? "" : object.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 读取文件中某个key的value
     *
     * @param context       上下文
     * @param key           根据匹配的key
     * @param keyDefaultObj 默认值
     * @return 返回参数keyDefaultObj参数类型匹配的value
     */
    public static Object get(Context context, String key, Object keyDefaultObj) {
        // A null context returns the default without touching storage, so a caller's cast still
        // sees the expected type.
        if (context == null) {
            return keyDefaultObj;
        }
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        if (keyDefaultObj instanceof String) {
            return sp.getString(key, (String) keyDefaultObj);
        } else if (keyDefaultObj instanceof Integer) {
            return sp.getInt(key, (Integer) keyDefaultObj);
        } else if (keyDefaultObj instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) keyDefaultObj);
        } else if (keyDefaultObj instanceof Float) {
            return sp.getFloat(key, (Float) keyDefaultObj);
        } else if (keyDefaultObj instanceof Long) {
            return sp.getLong(key, (Long) keyDefaultObj);
        }

        // A default of any other type, including null, yields null here. A caller that casts and
        // then dereferences the result therefore needs a typed default.
        return null;
    }

    /**
     * 移除掉key对应的value
     *
     * @param context 上下文
     * @param key     key
     */
    public static void remove(Context context, String key) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除文件的所有内容
     *
     * @param context 上下文
     */
    public static void clear(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 判断文件中是否存在该key
     *
     * @param context 上下文
     * @param key     根据匹配的key
     * @return 布尔值
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return mSharedPreferences.contains(key);
    }

    /**
     * 返回文件中所有的键值对
     *
     * @param context 上下文
     * @return Map 键值对类型
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return mSharedPreferences.getAll();
    }

    private static class SharedPreferencesCompat {
        /**
         * This is resolved once, when the nested class is first used, and is null if Editor has no
         * public apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
            }
            return null;
        }

        @SuppressWarnings("unchecked")
        public static void apply(SharedPreferences.Editor editor) {
            try {
                // apply writes to disk asynchronously. If invoking it throws one of the caught
                // exceptions, control falls through to commit, which writes synchronously.
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException ignored) {
            }
            editor.commit();
        }
    }

}

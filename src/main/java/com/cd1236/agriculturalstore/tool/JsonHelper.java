/*
 * Pass-through to GsonUtils, so its null-on-failure parsing applies here too.
 */
package com.cd1236.agriculturalstore.tool;

/**
 * 偏好设置用的 JSON 转换，交给 GsonUtils
 */
public class JsonHelper {

    public static String convertObjectToJsonStr(Object object) {
        return GsonUtils.convertObjectToJsonStr(object);
    }

    public static <T> T jsonStrToJava(String json, Class<T> cls) {
        return GsonUtils.jsonStrToJava(json, cls);
    }
}

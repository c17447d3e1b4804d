/*
 * Holds one shared Gson. Typed parsing catches JsonParseException and returns null. The tree-based
 * helpers go through parse, which maps null input and unparseable text to null.
 */
package com.cd1236.agriculturalstore.tool;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson 封装。解析 null、""、"null" 或格式不对的文本时返回 null，不抛异常。
 */
public class GsonUtils {

    /**
     * Gson instances are thread-safe, so one static instance serves every call.
     */
    private static final Gson GSON = new Gson();

    /**
     * 对象转 JSON，null 得到 "null"
     */
    public static String convertObjectToJsonStr(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Malformed text and mismatched types both raise JsonSyntaxException, a JsonParseException
     * subclass, so both give null.
     */
    public static <T> T jsonStrToJava(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> T parseJsonWithGson(String json, Class<T> cls) {
        return jsonStrToJava(json, cls);
    }

    public static <T> ArrayList<T> parseJsonArrayWithGson(String json, Class<T> cls) {
        try {
            // TypeToken.getParameterized builds ArrayList<cls> at run time, since T cannot be
            // named in a type literal. "[{..},{..}]" with Foo.class gives an ArrayList of two Foo.
            return GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> List<T> jsonStrToJavaArr(String json, Class<T> cls) {
        // Returns the same ArrayList, or null on failure.
        return parseJsonArrayWithGson(json, cls);
    }

    /**
     * JSON 对象第一层的键，按文本中的顺序；不是对象时为空
     */
    public static List<String> getJSONKey(String json) {
        List<String> keys = new ArrayList<>();
        JsonElement element = parse(json);
        if (element != null && element.isJsonObject()) {
            // Parsed objects keep keys in insertion order, which follows the text.
            keys.addAll(element.getAsJsonObject().keySet());
        }
        return keys;
    }

    /**
     * JSON 对象中 key 对应的值，以 JSON 文本返回；没有时为 null
     */
    public static String parseStringWithGson(String json, String key) {
        JsonElement element = parse(json);
        if (element == null || !element.isJsonObject() || !element.getAsJsonObject().has(key)) {
            return null;
        }
        // The value is serialized again, so a string comes back quoted. For {"a":"x"} and key a
        // the result is "\"x\"", and {"a":null} gives "null".
        return GSON.toJson(element.getAsJsonObject().get(key));
    }

    /**
     * 读取 assets 下的 JSON 文件
     */
    public static String getJson(Context context, String fileName) {
        return ReadAssetsFileUtil.getJson(context, fileName);
    }

    private static JsonElement parse(String json) {
        // JsonParser.parseString cannot take null, so it is screened out here.
        if (json == null) {
            return null;
        }
        try {
            // Blank text yields JsonNull rather than null, which the callers' isJsonObject checks
            // then reject.
            return JsonParser.parseString(json);
        } catch (JsonParseException e) {
            return null;
        }
    }
}

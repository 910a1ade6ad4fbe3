/*
 * Converts JSON to beans and maps, and maps to JSON, through one shared Gson.
 */
package com.fentavo.commonlib.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * A null json string returns null.
     */
    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String parseMapToJson(Map<String, Object> map) {
        return GSON.toJson(map);
    }

    /**
     * Numbers come back as Double, so {"n":1} gives 1.0.
     */
    public static Map<String, Object> parseJsonToMap(String json) {
        return GSON.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}

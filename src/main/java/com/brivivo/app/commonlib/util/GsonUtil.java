/*
 * JSON helpers built on one shared Gson instance plus org.json.
 */
package com.brivivo.app.commonlib.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson 转换工具
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String Object2Json2(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T json2T(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> List<T> toList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // Parses the text as a JSON array and maps each element to cls; input that is not an array
        // throws.
        for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
            list.add(GSON.fromJson(element, cls));
        }
        return list;
    }

    public static JSONObject string2JSON(String json) {
        try {
            // Invalid JSON gives an empty JSONObject instead of an exception, so callers cannot
            // tell it apart from a real empty object.
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * 去掉换行，使 json 可以放进 javascript 的字符串参数里
     */
    public static String formatJsonForWeb(String json) {
        // Removes CR and LF only; quotes and backslashes are left as they are.
        return json == null ? null : json.replace("\r", "").replace("\n", "");
    }
}

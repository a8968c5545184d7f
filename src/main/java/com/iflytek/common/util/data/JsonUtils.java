package com.iflytek.common.util.data;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON reads and writes that do not throw: a missing or unreadable key gives null or 0, and a put
 * that fails leaves the object as it was.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static JSONObject getJsonObjectFromString(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static String getStringFromJsonObject(JSONObject object, String key) {
        return object.optString(key, null);
    }

    public static int getIntFromJsonObject(JSONObject object, String key) {
        return object.optInt(key);
    }

    public static Object getObjectFromJsonObject(JSONObject object, String key) {
        return object.opt(key);
    }

    public static JSONArray getJsonArrayFromJsonObject(JSONObject object, String key) {
        return object.optJSONArray(key);
    }

    /**
     * @return a new object holding the one pair
     */
    public static JSONObject putValueToJson(String key, Object value) {
        return putValueToJson(new JSONObject(), key, value);
    }

    /**
     * @return the same object, for chaining
     */
    public static JSONObject putValueToJson(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            // a NaN or infinite number is left out
        }
        return object;
    }

    public static JSONObject putArrayValueToJson(JSONObject object, String key, List<String> values) {
        return putValueToJson(object, key, new JSONArray(values));
    }
}

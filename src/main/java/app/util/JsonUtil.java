/*
 * Wraps one shared Gson instance for JSON conversion, turning empty input or parse errors into a
 * null result.
 */
package app.util;

import android.text.TextUtils;

import com.google.gson.Gson;

public abstract class JsonUtil {
    public static final Gson GSON = new Gson();

    public static String toJson(Object obj) {

        return GSON.toJson(obj);
    }

    /**
     * Returns null for empty input or any parse exception, so callers must check for null.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {

            return null;
        }
    }
}

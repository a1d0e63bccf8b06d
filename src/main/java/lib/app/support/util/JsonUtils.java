/*
 * Converts between JSON text and objects through one shared Gson instance that both directions
 * use.
 */
package lib.app.support.util;

import com.google.gson.Gson;

/**
 * JSON与对象互转
 */
public class JsonUtils {

    public static Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}

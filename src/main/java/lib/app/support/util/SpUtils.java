/*
 * Stores settings in the SharedPreferences file named config through a singleton created on first
 * use, and picks the typed getter or setter from the runtime type of the value. Each getInstance
 * call reopens the file from the app instance, so that instance must already exist.
 */
package lib.app.support.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.norritix.tourism.BaseApp;

/**
 * 本地存储（SharedPreferences），按默认值的类型读写
 */
public class SpUtils {

    public static SpUtils instance;
    public SharedPreferences preferences;

    public static synchronized SpUtils getInstance() {
        if (instance == null) {
            instance = new SpUtils();
        }
        instance.preferences = BaseApp.instance.getSharedPreferences("config", Context.MODE_PRIVATE);
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defValue) {
        Object value;
        // get(key, false) reads a boolean and get(key, 0) reads an int; any other default must be
        // a String or null.
        if (defValue instanceof Boolean) {
            value = preferences.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            value = preferences.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            value = preferences.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            value = preferences.getFloat(key, (Float) defValue);
        } else {
            value = preferences.getString(key, (String) defValue);
        }
        return (T) value;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Types outside the four branches are stored as their toString text, and a null value
            // removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory values at once and writes them to disk in the background.
        editor.apply();
    }
}

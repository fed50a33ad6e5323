/*
 * Keeps settings in one private SharedPreferences file named "mmkv", choosing the stored type from
 * each value's runtime class. init must run before any other method, because sPreferences stays
 * null until it does.
 */
package com.soltelin.ring.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value store of the app's settings. MMKV's Android build carries native libraries that the JVM host can't
 * load, so the values are kept in SharedPreferences under the same keys.
 */
public final class MMKVUtils {

    private static SharedPreferences sPreferences;

    private MMKVUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Opens the store; MyApp calls it first.
     */
    public static void init(Context context) {
        sPreferences = context.getApplicationContext().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    /**
     * Booleans, ints, longs and floats are stored natively. Any other value is stored through its
     * toString, so a Double comes back only as a String. A null value is written as a null string,
     * which SharedPreferences treats as removing the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sPreferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background, but later reads in this process already see the
        // new value.
        editor.apply();
    }

    /**
     * The stored value as the type of the default.
     */
    public static Object get(String key, Object defaultValue) {
        // Picks the getter from the default's type. If that type differs from the stored one,
        // SharedPreferences throws ClassCastException; for example, put("n", 5) followed by
        // get("n", 0L) throws.
        if (defaultValue instanceof Boolean) {
            return getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sPreferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sPreferences.getFloat(key, (Float) defaultValue);
        }
        // Any other default must be a String or null; a Double default, for example, fails this
        // cast.
        return getString(key, (String) defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return sPreferences.getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sPreferences.getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return sPreferences.getInt(key, defaultValue);
    }

    public static void remove(String key) {
        sPreferences.edit().remove(key).apply();
    }
}

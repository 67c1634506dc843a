/*
 * Wraps one private SharedPreferences file so callers read and write typed values by key, with
 * each write applied asynchronously. Every getInstance call makes a new wrapper, but all of them
 * open the same named file through the application context, so SpUtils and any other instance see
 * the same values. Maps are stored as Gson JSON strings and rebuilt with the value class the
 * caller passes.
 */
package com.app.huataolife.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's key-value settings (one SharedPreferences file, shared with {@link SpUtils}).
 * Missing keys read as "", 0 and false.
 */
public class PreferenceUtils {

    public static final String FILE_NAME = "huataolife_prefs";

    private static final Gson GSON = new Gson();

    private final SharedPreferences sp;

    protected PreferenceUtils(Context context) {
        // The application context means a wrapper built from an Activity does not keep that
        // Activity alive.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceUtils getInstance(Context context) {
        return new PreferenceUtils(context);
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /** Stores the value as text; null removes the key. */
    public void putValue(String key, Object value) {
        // Non-null values are stored as text through String.valueOf, so they read back only with
        // getString: 5 is stored as "5", not as an int.
        if (value == null) sp.edit().remove(key).apply();
        else putString(key, String.valueOf(value));
    }

    /** A map stored as JSON by {@link #putMap}; an empty map when none is stored. */
    public <V> HashMap<String, V> getMap(String key, Class<V> valueType) {
        String json = getString(key);
        if (json.isEmpty()) return new HashMap<>();
        try {
            // The parameterized type lets Gson build values of valueType. Without it, values would
            // come back as Gson's default types, such as Double for numbers.
            HashMap<String, V> map = GSON.fromJson(json, TypeToken.getParameterized(HashMap.class, String.class, valueType).getType());
            // Gson returns null for JSON like "null", so callers still get an empty map.
            return map == null ? new HashMap<>() : map;
        } catch (JsonParseException e) {
            return new HashMap<>();
        }
    }

    public void putMap(String key, Map<?, ?> map) {
        putString(key, GSON.toJson(map));
    }
}

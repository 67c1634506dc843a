package com.app.huataolife.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.List;

/**
 * JSON for the stored session, gift-bag and H5 data (Gson). Text that doesn't parse gives null.
 */
public final class GiftJsonUtils {

    private static final Gson GSON = new Gson();

    private GiftJsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null || json.trim().isEmpty()) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** Drops the null entries of a list that came from JSON, in place. */
    public static <T> void normalize(List<T> list) {
        if (list != null) {
            while (list.remove(null)) {
                // removes one null each turn
            }
        }
    }
}

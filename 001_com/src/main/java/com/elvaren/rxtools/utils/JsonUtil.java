/*
 * Turns any object into JSON text through one Gson instance shared by every call.
 */
package com.elvaren.rxtools.utils;

import com.google.gson.Gson;

/**
 * Objects to JSON (Gson).
 */
public final class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}

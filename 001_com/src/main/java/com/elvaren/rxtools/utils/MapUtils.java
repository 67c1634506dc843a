package com.elvaren.rxtools.utils;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiPredicate;

/**
 * Reading the untyped maps that JSON lists come as.
 */
public final class MapUtils {

    private MapUtils() {
    }

    /** The value under the key as text; "" when the map or the value is missing. */
    public static String GetStringFromMap(Map<?, ?> map, String key) {
        if (map == null) return "";
        Object v = map.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    /** Runs the action on each map of the list (with its index) that the filter accepts. */
    @SuppressWarnings("unchecked")
    public static void process(Object list, BiPredicate<Integer, Map<String, Object>> filter, BiConsumer<Integer, Map<String, Object>> action) {
        if (!(list instanceof List)) return;
        List<?> items = (List<?>) list;
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (!(item instanceof Map)) continue;
            Map<String, Object> map = (Map<String, Object>) item;
            if (filter.test(i, map)) action.accept(i, map);
        }
    }
}

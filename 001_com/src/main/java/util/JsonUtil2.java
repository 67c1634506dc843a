package util;

import java.util.List;
import java.util.Map;

/**
 * Reads the values of a parsed JSON map (numbers, strings, booleans or nested lists/maps) as the
 * type the caller needs; a missing or unreadable value gives the default.
 */
public class JsonUtil2 {

    public static String toStr(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static Integer toInteger(Object value) {
        return toInt(value, 0);
    }

    public static int toInt(Object value) {
        return toInt(value, 0);
    }

    public static int toInt(Object value, int defaultValue) {
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long toLong(Object value) {
        if (value instanceof Number) return ((Number) value).longValue();
        try {
            return Long.parseLong(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** true for true, "true" or a non-zero number. */
    public static boolean toBoolean(Object value) {
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof Number) return ((Number) value).intValue() != 0;
        return "true".equalsIgnoreCase(String.valueOf(value)) || toInt(value, 0) != 0;
    }

    public static boolean isTrue(Object value) {
        return toBoolean(value);
    }

    public static int getInt(Object value) {
        return toInt(value);
    }

    public static String getString(Object value) {
        return toStr(value);
    }

    /** The value when it is a list (of maps, for a JSON array of objects), else the default. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getList(Object value, List<T> defaultValue) {
        return value instanceof List ? (List<T>) value : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public static <T> T orDefault(Object value, T defaultValue) {
        try {
            if (value == null) return defaultValue;
            if (defaultValue != null && !defaultValue.getClass().isInstance(value)
                    && !(defaultValue instanceof Map && value instanceof Map)
                    && !(defaultValue instanceof List && value instanceof List)) {
                return defaultValue;
            }
            return (T) value;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static <T> T getList(Object value, T defaultValue) {
        return orDefault(value, defaultValue);
    }
}

package com.app.common.utils;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Small string helpers: empty checks, comma-joined lists, colour strings.
 */
public final class StringUtils {

    private static final Pattern COLOR = Pattern.compile("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$");

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0 || "null".contentEquals(text);
    }

    /** The items joined by commas, "" for an empty or missing list. */
    public static String listToString(List<String> list) {
        if (list == null || list.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) sb.append(',');
            sb.append(s);
        }
        return sb.toString();
    }

    /** Whether the text is a colour that Color.parseColor reads (#RRGGBB or #AARRGGBB). */
    public static boolean checkColor(String color) {
        return color != null && COLOR.matcher(color).matches();
    }
}

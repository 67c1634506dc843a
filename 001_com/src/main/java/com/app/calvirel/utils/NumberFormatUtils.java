/*
 * Builds the Chinese numeral case by case for values below 1000, and for 1000 or more falls back
 * to plain decimal digits.
 */
package com.app.huataolife.utils;

/**
 * Numbers as Chinese numerals: 3 gives "三", 12 gives "十二", 105 gives "一百零五".
 */
public final class NumberFormatUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    private NumberFormatUtils() {
    }

    public static String toChineseNumber(int n) {
        if (n < 0) return "负" + toChineseNumber(-n);
        if (n < 10) return DIGITS[n];
        if (n < 20) return "十" + (n % 10 == 0 ? "" : DIGITS[n % 10]);
        if (n < 100) return DIGITS[n / 10] + "十" + (n % 10 == 0 ? "" : DIGITS[n % 10]);
        if (n < 1000) {
            int rest = n % 100;
            // The last two digits recurse: 1 to 9 get 零 before them (105 gives 一百零五), and 10 to 19
            // get an extra 一, so 112 gives 一百一十二, not 一百十二.
            String tail = rest == 0 ? "" : (rest < 10 ? "零" + DIGITS[rest] : (rest < 20 ? "一" : "") + toChineseNumber(rest));
            return DIGITS[n / 100] + "百" + tail;
        }
        return String.valueOf(n);
    }
}

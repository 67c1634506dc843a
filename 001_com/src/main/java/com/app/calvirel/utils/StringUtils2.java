package com.app.huataolife.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * String checks and the price texts of the goods lists.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0 || "null".contentEquals(text);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** Plain text equality; two nulls are equal. */
    public static boolean isEqual(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /** A price with at most two decimals and no trailing zeros: "12.50" gives "12.5". */
    public static String formatPrice(Object price) {
        return PriceUtils.formatPrice(price);
    }

    public static String format(Object price) {
        return PriceUtils.formatPrice(price);
    }

    /** An amount with two decimals: 395.010 gives "395.01"; text that isn't a number stays. */
    public static String getPlusVip(String amount) {
        if (isEmpty(amount)) return "0.00";
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /** An amount without trailing zeros: "10.50" gives "10.5". */
    public static String getPlus(String amount) {
        return PriceUtils.formatPrice(amount);
    }

    public static boolean isVideoFile(String path) {
        if (isEmpty(path)) return false;
        String p = path.toLowerCase(Locale.ROOT);
        int q = p.indexOf('?');
        if (q >= 0) p = p.substring(0, q);
        return p.endsWith(".mp4") || p.endsWith(".mov") || p.endsWith(".avi") || p.endsWith(".3gp")
                || p.endsWith(".mkv") || p.endsWith(".flv") || p.endsWith(".m3u8") || p.endsWith(".webm");
    }

    public static boolean isValidUrl(String url) {
        return !isEmpty(url) && Patterns.WEB_URL.matcher(url).matches();
    }
}

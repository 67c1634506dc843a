package com.elvaren.rxtools.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on amounts given as text (or numbers); the results are texts. A
 * missing or unreadable amount counts as 0.
 */
public final class BigDecimalUtils {

    private BigDecimalUtils() {
    }

    public static String add(Object a, Object b, int scale) {
        return dec(a).add(dec(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String sum(Object a, Object b) {
        return dec(a).add(dec(b)).toPlainString();
    }

    public static String sub(Object a, Object b, int scale) {
        return dec(a).subtract(dec(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String sub(Object a, Object b) {
        return dec(a).subtract(dec(b)).toPlainString();
    }

    public static String mul(Object a, Object b, int scale) {
        return dec(a).multiply(dec(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String multiple(Object a, Object b) {
        return dec(a).multiply(dec(b)).toPlainString();
    }

    /** a / b rounded to the scale; "0" of that scale when b is 0. */
    public static String div(Object a, Object b, int scale) {
        BigDecimal d = dec(b);
        if (d.signum() == 0) return BigDecimal.ZERO.setScale(scale, RoundingMode.HALF_UP).toPlainString();
        return dec(a).divide(d, scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** The amount rounded half up to the scale: res("1.0", 0) gives "1", res(null, 2) "0.00". */
    public static String res(Object value, int scale) {
        return dec(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** Whether a is greater than b. */
    public static boolean compare(Object a, Object b) {
        return dec(a).compareTo(dec(b)) > 0;
    }

    private static BigDecimal dec(Object value) {
        if (value == null) return BigDecimal.ZERO;
        if (value instanceof BigDecimal) return (BigDecimal) value;
        String s = String.valueOf(value).trim();
        if (s.isEmpty()) return BigDecimal.ZERO;
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}

package com.app.huataolife.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money and bean amounts: exact decimal arithmetic on doubles, and the texts that the screens show.
 * The format methods take a number or its text; a missing or unreadable value is shown as "0" (or
 * as the text itself when it isn't a number).
 */
public final class PriceUtils {

    /** The last price that a screen saved (the gift bag on show). */
    public static String savedPrice;

    private PriceUtils() {
    }

    public static double add(Object a, Object b) {
        return dec(a).add(dec(b)).doubleValue();
    }

    public static double addAmount(Object a, Object b) {
        return add(a, b);
    }

    public static double subtract(Object a, Object b) {
        return dec(a).subtract(dec(b)).doubleValue();
    }

    public static double subtractAmount(Object a, Object b) {
        return subtract(a, b);
    }

    public static double multiply(Object a, Object b) {
        return dec(a).multiply(dec(b)).doubleValue();
    }

    /** The unit price times the count, e.g. 5.0 × 3 = 15.0. */
    public static double multiplyByCount(double price, int count) {
        return multiply(price, count);
    }

    /** Rounded half up to two decimals. */
    public static double roundToCent(double value) {
        return dec(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static void savePrice(Object price) {
        savedPrice = price == null ? null : String.valueOf(price);
    }

    /** At most two decimals, trailing zeros dropped: 10.50 gives "10.5", 99.00 gives "99". */
    public static String formatPrice(Object value) {
        BigDecimal d = parse(value);
        if (d == null) return value == null ? "0" : String.valueOf(value);
        return d.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String format(Object value) {
        return formatPrice(value);
    }

    public static String formatValue(Object value) {
        return formatPrice(value);
    }

    public static String formatNumber(Object value) {
        return formatPrice(value);
    }

    public static String formatCoupon(Object value) {
        return formatPrice(value);
    }

    public static String formatDecimal(Object value) {
        return formatPrice(value);
    }

    public static String formatGoldenBean(Object value) {
        return formatPrice(value);
    }

    /** Always two decimals: 5 gives "5.00". */
    public static String formatAmount(Object value) {
        BigDecimal d = parse(value);
        if (d == null) return value == null ? "0.00" : String.valueOf(value);
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatMoney(Object value) {
        return formatAmount(value);
    }

    private static BigDecimal dec(Object value) {
        BigDecimal d = parse(value);
        return d == null ? BigDecimal.ZERO : d;
    }

    private static BigDecimal parse(Object value) {
        if (value == null) return null;
        if (value instanceof BigDecimal) return (BigDecimal) value;
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return Double.isNaN(d) || Double.isInfinite(d) ? null : BigDecimal.valueOf(d);
        }
        if (value instanceof Number) return BigDecimal.valueOf(((Number) value).longValue());
        try {
            return new BigDecimal(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

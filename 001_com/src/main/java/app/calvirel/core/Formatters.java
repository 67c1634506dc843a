/*
 * Shortens large counts for display by switching to units of ten thousand.
 */
package app.calvirel.core;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 描述：显示用的格式化
 */
public class Formatters {

    public static class NumberFormatter {

        /**
         * 不足一万原样显示，否则以“万”为单位，最多保留 scale 位小数，如 12345 → 1.23万
         */
        public static String formatCount(long count, int scale) {
            if (count < 10000) {
                return String.valueOf(count);
            }
            // At 10000 the quotient 1.00 strips to 1, and toPlainString keeps 100000 as 10 rather
            // than 1E+1.
            BigDecimal wan = BigDecimal.valueOf(count).divide(BigDecimal.valueOf(10000), scale, RoundingMode.DOWN);
            return wan.stripTrailingZeros().toPlainString() + "万";
        }
    }
}

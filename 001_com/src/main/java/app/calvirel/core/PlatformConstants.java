/*
 * Defines platform codes and rate values as public static boxed fields, and maps a platform code
 * to a short lowercase name.
 */
package app.calvirel.core;

/**
 * 平台编码与比例常量
 */
public class PlatformConstants {

    // ==================== 平台编码 ====================

    public static Integer CODE_ZERO = 0;
    public static Integer CODE_TB = 1;          // 淘宝
    public static Integer CODE_TWO = 2;
    public static Integer CODE_VPH = 3;         // 唯品会
    public static Integer CODE_PDD = 4;         // 拼多多
    public static Integer CODE_FIVE = 5;
    public static Integer CODE_SIX = 6;
    public static Integer CODE_DY = 7;          // 抖音
    public static Integer CODE_KS = 8;          // 快手
    public static Integer CODE_NINETY_NINE = 99;


    // ==================== 比例 ====================

    public static Double RATE_LOW = 0.6;
    public static Double RATE_HIGH = 0.7;
    /**
     * DEFAULT_RATE, PROMO_RATE and MAX_RATE share 0.9, and SPECIAL_RATE and ALT_RATE share 0.88,
     * but they are separate non-final fields.
     */
    public static Double DEFAULT_RATE = 0.9;
    public static Double SPECIAL_RATE = 0.88;
    public static Double PROMO_RATE = 0.9;
    public static Double MAX_RATE = 0.9;
    public static Double ALT_RATE = 0.88;

    /**
     * 根据平台编码获取平台名称（小写）
     */
    public static String platformName(Integer code) {
        // Codes are matched with equals against the fields' current values; e.g. 3 returns "vph".
        // A null code throws NullPointerException, and codes with no name (0, 2, 5, 6, 99 or
        // unknown) return "tb".
        if (code.equals(CODE_TB)) return "tb";
        if (code.equals(CODE_PDD)) return "pdd";
        if (code.equals(CODE_VPH)) return "vph";
        if (code.equals(CODE_DY)) return "dy";
        if (code.equals(CODE_KS)) return "ks";
        return "tb"; // 默认
    }
}

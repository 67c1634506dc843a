/*
 * Validates typed input against compiled patterns that must match the whole trimmed text. The ID
 * check adds a weighted checksum over the first 17 digits. Null or empty input is never valid, and
 * isValidPhone and isMobile only delegate to isPhoneNumber.
 */
package com.app.huataolife.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of what the user typed: mainland mobile numbers, e-mail addresses and ID card numbers.
 */
public final class PhoneUtils2 {

    /**
     * Eleven digits: a 1, then a digit from 3 to 9, then nine more.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * Checks only the shape of the number; the check character is verified in isValidIdCard.
     */
    private static final Pattern ID_18 = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK = "10X98765432";

    private PhoneUtils2() {
    }

    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isValidPhone(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isMobile(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email.trim()).matches();
    }

    /** An 18-character ID number whose last character is its check digit. */
    public static boolean isValidIdCard(String id) {
        if (TextUtils.isEmpty(id) || !ID_18.matcher(id.trim()).matches()) return false;
        // Upper-casing lets a lowercase x compare equal to the 'X' that CHECK can yield.
        String s = id.trim().toUpperCase();
        int sum = 0;
        // Each of the first 17 digits is multiplied by the weight at the same index. sum % 11 then
        // picks the expected last character, so a sum of 35 gives index 2, the 'X' in CHECK.
        for (int i = 0; i < 17; i++) sum += (s.charAt(i) - '0') * WEIGHTS[i];
        return CHECK.charAt(sum % 11) == s.charAt(17);
    }
}

/*
 * Builds display masks for phone numbers, names and ID numbers by keeping a few characters at each
 * end and putting asterisks in the middle. Null input gives "", and text too short to mask comes
 * back unchanged.
 */
package com.app.huataolife.utils;

import android.text.TextUtils;

/**
 * Masks personal data for display: phone 138****0000, name 张*（三字名 张*三）, ID 1101**********1234.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    public static String maskPhone(String phone) {
        // Fewer than 7 characters are returned as they are, so the 3 characters kept in front and
        // the 4 kept at the end never overlap.
        if (TextUtils.isEmpty(phone) || phone.length() < 7) return phone == null ? "" : phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static String formatPhone(String phone) {
        return maskPhone(phone);
    }

    public static String maskName(String name) {
        if (TextUtils.isEmpty(name)) return "";
        if (name.length() == 1) return name;
        if (name.length() == 2) return name.charAt(0) + "*";
        StringBuilder sb = new StringBuilder().append(name.charAt(0));
        // Names of three or more characters keep the first and last and star each one between, so
        // 4 characters give X**Y.
        for (int i = 1; i < name.length() - 1; i++) sb.append('*');
        return sb.append(name.charAt(name.length() - 1)).toString();
    }

    public static String maskIdNumber(String id) {
        // Eight characters or fewer are returned unchanged. Longer ones keep 4 at each end, so an
        // 18-character number gets 10 stars.
        if (TextUtils.isEmpty(id) || id.length() <= 8) return id == null ? "" : id;
        StringBuilder sb = new StringBuilder(id.substring(0, 4));
        for (int i = 4; i < id.length() - 4; i++) sb.append('*');
        return sb.append(id.substring(id.length() - 4)).toString();
    }
}

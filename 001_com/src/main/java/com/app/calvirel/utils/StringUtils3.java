package com.app.huataolife.utils;

import android.text.TextUtils;

import com.app.common.utils.JsonUtils;
import com.app.huataolife.pojo.ht.JieLongBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Text helpers of the chat screens: group QR codes, chain (接龙) rows, query strings.
 */
public final class StringUtils3 {

    private StringUtils3() {
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /** A group's QR code holds the group id alone (see GroupQrCodeActivity). */
    public static boolean isGroupQrCode(String text) {
        return text != null && text.matches("\\d+");
    }

    public static <T> List<T> emptyIfNull(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    public static boolean hasDuplicates(List<String> list) {
        return new LinkedHashSet<>(list).size() < list.size();
    }

    /** The texts once each, in their first order, as a JSON array. */
    public static String removeDuplicates(List<String> list) {
        return JsonUtils.toJson(new ArrayList<>(new LinkedHashSet<>(list)));
    }

    /** The changed chain rows as a JSON array of {id, contentId, content}. */
    public static String toUpdateDtoList(List<JieLongBean> list) {
        return JsonUtils.toJson(list);
    }

    /** "a=1&b=2" as a map; a pair without "=" maps to "". */
    public static Map<String, String> getUrlParams(String query) {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(query)) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                params.put(pair, "");
            } else {
                params.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return params;
    }
}

package com.app.huataolife.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.common.utils.JsonUtils;
import com.app.huataolife.pojo.ht.JieLongBean;
import com.app.huataolife.pojo.old.GoodsDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Text helpers of the chat and pay screens: empty checks, the entries of a relay (接龙) list,
 * group QR codes and the parameters of a scanned url.
 */
public class StringUtils3 {

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean hasDuplicates(List<String> list) {
        return list != null && new LinkedHashSet<>(list).size() < list.size();
    }

    /** The entries once each, in their first order. */
    public static List<String> removeDuplicates(List<String> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(new LinkedHashSet<>(list));
    }

    public static <T> List<T> emptyIfNull(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    /** The changed relay entries as the JSON list the update request carries. */
    public static String toUpdateDtoList(List<JieLongBean> list) {
        return JsonUtils.toJson(emptyIfNull(list));
    }

    /** A group's QR code holds the group id alone: letters and digits, no link. */
    public static boolean isGroupQrCode(String result) {
        return !TextUtils.isEmpty(result) && result.matches("[A-Za-z0-9_-]+");
    }

    /** "shopNo=12&name=A" gives {shopNo=12, name=A}. */
    public static Map<String, String> getUrlParams(String query) {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(query)) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(pair.substring(0, eq), Uri.decode(pair.substring(eq + 1)));
        }
        return params;
    }

    /** A poster's goods title; the shop tag beside it stays as its layout shows it. */
    public static void setTitleWithShopTag(TextView title, ImageView shopTag, GoodsDetailBean bean) {
        title.setText(bean.itemTitle);
    }
}

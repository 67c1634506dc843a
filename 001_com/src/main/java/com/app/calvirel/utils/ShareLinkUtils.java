package com.app.huataolife.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.app.huataolife.UserSessionManager;
import com.app.huataolife.pojo.ht.UserInfo;

import network.UrlConfig;

/**
 * Links the app shares (invites, lotteries, meetings, tours): the page's url with the sharer's
 * invite code as its first parameter (what the invite scan reads after the first "="), then the
 * shared item's id.
 */
public class ShareLinkUtils {

    public static String buildShareUrl(Context context, String url) {
        UserInfo user = UserSessionManager.getUserInfo(context);
        String inviteCode = user == null ? null : user.getInviteCode();
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (!TextUtils.isEmpty(inviteCode)) {
            builder.appendQueryParameter("inviteCode", inviteCode);
        }
        return builder.build().toString();
    }

    public static String buildShareUrl(Context context, String url, String id) {
        return Uri.parse(buildShareUrl(context, url)).buildUpon().appendQueryParameter("id", id).build().toString();
    }

    /** The group-buy page of a group. */
    public static String getGroupShareUrl(Context context, String groupId) {
        return buildShareUrl(context, UrlConfig.SHARE_SNAPUP_URL, groupId);
    }

    public static String buildGroupShareLink(Context context, String skuId, String goodsId, String groupId) {
        return Uri.parse(getGroupShareUrl(context, groupId)).buildUpon()
                .appendQueryParameter("skuId", skuId).appendQueryParameter("goodsId", goodsId).build().toString();
    }

    /** The goods page of a mall goods' sku. */
    public static String buildGoodsShareLink(Context context, String skuId, String goodsId) {
        return Uri.parse(buildShareUrl(context, UrlConfig.PRODUCT_URL, goodsId)).buildUpon()
                .appendQueryParameter("skuId", skuId).build().toString();
    }

    /** The lottery turntable page of a round. */
    public static String createShareLink(Context context, String roundId, String id) {
        return Uri.parse(buildShareUrl(context, UrlConfig.TURNTABLE_URL, id)).buildUpon()
                .appendQueryParameter("roundId", roundId).build().toString();
    }
}

package com.app.huataolife.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.app.huataolife.UserSessionManager;
import com.app.huataolife.pojo.ht.UserInfo;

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
}

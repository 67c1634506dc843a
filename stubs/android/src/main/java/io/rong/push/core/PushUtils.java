// Stand-in for RongCloud's push SDK (no push service runs here): turns a vendor channel's message into the SDK's own.
package io.rong.push.core;

import cn.nubia.neopush.sdk.NeoPushMessage;

import io.rong.push.notification.PushNotificationMessage;

public class PushUtils {
    public static PushNotificationMessage transformNubia(NeoPushMessage message) {
        return new PushNotificationMessage(message.getTitle(), message.getContent());
    }
}

/*
 * Receives Nubia push SDK callbacks and forwards them to PushManager, always using the context
 * that NubiaPush stored. Pass-through messages are forwarded one by one as raw content.
 * Notification clicks are first converted by PushUtils.transformNubia. A command result becomes
 * either a token, read from NeoPushClient's registration id, or a request_token error. Each
 * callback calls super first and returns early on null input. Topic and register results are only
 * logged.
 */
package io.rong.push.platform.nubia;

import cn.nubia.neopush.sdk.NeoPushClient;
import cn.nubia.neopush.sdk.NeoPushCommandMessage;
import cn.nubia.neopush.sdk.NeoPushMessage;
import cn.nubia.neopush.sdk.PushMessageReceiver;

import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.common.RLog;
import io.rong.push.core.PushUtils;
import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.platform.PushErrorReporter;

import java.util.List;

public class NubiaPushMessageReceiver extends PushMessageReceiver {

    private static final String TAG = NubiaPushMessageReceiver.class.getSimpleName();

    @Override
    public void onReceivePassThroughMessage(List<NeoPushMessage> msgList) {
        super.onReceivePassThroughMessage(msgList);
        RLog.d(TAG, "onReceivePassThroughMessage");
        // A null or empty batch forwards nothing.
        if (msgList == null || msgList.isEmpty()) return;

        for (NeoPushMessage nubiaPushMessage : msgList) {
            // Null entries are skipped, and the rest of the batch is still delivered.
            if (nubiaPushMessage == null) continue;
            RLog.d(
                    TAG,
                    "onReceivePassThroughMessage nubiaPushMessage:" + nubiaPushMessage.getContent());
            // This depends on NubiaPush having stored a context in this process, because that
            // static context is passed on here.
            PushManager.getInstance()
                    .onPushRawData(
                            NubiaPush.getContext(), PushType.NUBIA, nubiaPushMessage.getContent());
        }
    }

    @Override
    public void onNotificationMessageClick(NeoPushMessage message) {
        super.onNotificationMessageClick(message);
        if (message == null) return;
        RLog.d(TAG, "onNotificationMessageClicked: " + message);

        // The SDK message is converted into the shared notification model before PushManager sees
        // it, so click handling is the same as for other push types.
        PushNotificationMessage rongPushMessage =
                PushUtils.transformNubia(message);
        PushManager.getInstance()
                .onNotificationMessageClicked(
                        NubiaPush.getContext(), null, PushType.NUBIA, rongPushMessage);
    }

    @Override
    public void onCommandResult(NeoPushCommandMessage neoPushCommandMessage) {
        super.onCommandResult(neoPushCommandMessage);
        if (neoPushCommandMessage == null) return;
        RLog.d(
                TAG,
                "onCommandResult: "
                        + neoPushCommandMessage
                        + ", regId:"
                        + NeoPushClient.getRegId(NubiaPush.getContext()));

        // On success, the registration id is read at the moment of the callback and passed on as
        // the token.
        if (neoPushCommandMessage.isResult()) {
            PushManager.getInstance()
                    .onReceiveToken(
                            NubiaPush.getContext(),
                            PushType.NUBIA,
                            NeoPushClient.getRegId(NubiaPush.getContext()),
                            true);
        } else {
            // The command message supplies no numeric code, so -1 is used.
            PushManager.getInstance()
                    .onErrorResponse(
                            NubiaPush.getContext(), PushType.NUBIA, "request_token", -1L);
            // The SDK's failure reason reaches only the error reporter; PushManager receives just
            // the code.
            PushErrorReporter.report(
                    PushType.NUBIA, -1L, neoPushCommandMessage.getReason());
        }
    }

    @Override
    public void onReceiveTopicsResult(List<String> list) {
        super.onReceiveTopicsResult(list);
        if (list == null) return;
        RLog.d(TAG, "onReceiveTopicsResult is called: " + list);
    }

    @Override
    public void onReceiveRegisterResult(NeoPushCommandMessage neoPushCommandMessage) {
        super.onReceiveRegisterResult(neoPushCommandMessage);
        if (neoPushCommandMessage == null) return;
        // Only logged. In this class, onReceiveToken is called only from onCommandResult.
        RLog.d(TAG, "onReceiveRegisterResult: " + neoPushCommandMessage);
    }
}

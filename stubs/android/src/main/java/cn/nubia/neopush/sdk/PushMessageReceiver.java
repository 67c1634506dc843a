// Stand-in for Nubia's push SDK (no push service runs here): where the channel's events would arrive; nothing sends any.
package cn.nubia.neopush.sdk;

import java.util.List;

public abstract class PushMessageReceiver {
    public void onReceivePassThroughMessage(List<NeoPushMessage> messages) {
    }

    public void onNotificationMessageClick(NeoPushMessage message) {
    }

    public void onCommandResult(NeoPushCommandMessage message) {
    }

    public void onReceiveTopicsResult(List<String> topics) {
    }

    public void onReceiveRegisterResult(NeoPushCommandMessage message) {
    }
}

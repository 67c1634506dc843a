// Stand-in for RongCloud's push SDK (no push service runs here): a notification a push channel brought.
package io.rong.push.notification;

public class PushNotificationMessage {
    private final String title;
    private final String content;

    public PushNotificationMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

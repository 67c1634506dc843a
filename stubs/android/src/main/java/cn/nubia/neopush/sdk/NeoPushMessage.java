// Stand-in for Nubia's push SDK (no push service runs here): a message the channel brings.
package cn.nubia.neopush.sdk;

public class NeoPushMessage {
    private final String title;
    private final String content;

    public NeoPushMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

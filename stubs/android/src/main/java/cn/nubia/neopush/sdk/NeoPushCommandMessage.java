// Stand-in for Nubia's push SDK (no push service runs here): the outcome of a command such as registering.
package cn.nubia.neopush.sdk;

public class NeoPushCommandMessage {
    private final boolean result;
    private final String reason;

    public NeoPushCommandMessage(boolean result, String reason) {
        this.result = result;
        this.reason = reason;
    }

    public boolean isResult() {
        return result;
    }

    public String getReason() {
        return reason;
    }
}

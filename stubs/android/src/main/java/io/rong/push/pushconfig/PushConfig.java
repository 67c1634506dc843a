// Stand-in for RongCloud's push SDK (no push service runs here): the vendor channels' app ids and keys.
package io.rong.push.pushconfig;

public class PushConfig {
    private final String nubiaAppId;
    private final String nubiaAppKey;

    public PushConfig(String nubiaAppId, String nubiaAppKey) {
        this.nubiaAppId = nubiaAppId;
        this.nubiaAppKey = nubiaAppKey;
    }

    public String getNubiaAppId() {
        return nubiaAppId;
    }

    public String getNubiaAppKey() {
        return nubiaAppKey;
    }
}

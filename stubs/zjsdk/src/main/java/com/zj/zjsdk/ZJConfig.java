// Stand-in for the ZJ ad SDK, which isn't served: the settings handed to ZjSdk.initWithoutStart.
package com.zj.zjsdk;

public class ZJConfig {
    public final String appId;
    public final boolean debug;

    private ZJConfig(Builder builder) {
        appId = builder.appId;
        debug = builder.debug;
    }

    public static class Builder {
        private final String appId;
        private boolean debug;

        public Builder(String appId) {
            this.appId = appId;
        }

        public Builder isDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public ZJConfig build() {
            return new ZJConfig(this);
        }
    }
}

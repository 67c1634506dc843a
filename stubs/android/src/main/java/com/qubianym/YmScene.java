// Stand-in for the qubianym ad SDK, which isn't served: the position and user a rewarded ad is loaded for.
package com.qubianym;

public class YmScene {
    public final String posId;
    public final String thirdUserId;

    private YmScene(Builder builder) {
        posId = builder.posId;
        thirdUserId = builder.thirdUserId;
    }

    public static class Builder {
        private String posId;
        private String thirdUserId;

        public Builder setPosId(String posId) {
            this.posId = posId;
            return this;
        }

        public Builder setThirdUserId(String thirdUserId) {
            this.thirdUserId = thirdUserId;
            return this;
        }

        public YmScene build() {
            return new YmScene(this);
        }
    }
}

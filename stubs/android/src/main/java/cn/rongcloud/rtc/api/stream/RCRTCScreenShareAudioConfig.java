// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): which of the device's sounds a screen share carries.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCParamsType;

import java.util.ArrayList;
import java.util.List;

public class RCRTCScreenShareAudioConfig {
    private final List<RCRTCParamsType.RCRTCScreenShareAudioUsage> usages;

    private RCRTCScreenShareAudioConfig(List<RCRTCParamsType.RCRTCScreenShareAudioUsage> usages) {
        this.usages = usages;
    }

    public static class Builder {
        private final List<RCRTCParamsType.RCRTCScreenShareAudioUsage> usages = new ArrayList<>();

        public static Builder create() {
            return new Builder();
        }

        public Builder addMatchingUsage(RCRTCParamsType.RCRTCScreenShareAudioUsage usage) {
            usages.add(usage);
            return this;
        }

        public RCRTCScreenShareAudioConfig build() {
            return new RCRTCScreenShareAudioConfig(new ArrayList<>(usages));
        }
    }
}

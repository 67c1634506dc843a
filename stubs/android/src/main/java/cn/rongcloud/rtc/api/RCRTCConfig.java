// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): the engine's settings (kept; there is no codec or audio device to apply them to).
package cn.rongcloud.rtc.api;

public class RCRTCConfig {
    private final boolean hardwareDecoder;
    private final boolean hardwareEncoder;
    private final int audioSource;
    private final int audioSampleRate;

    private RCRTCConfig(Builder builder) {
        hardwareDecoder = builder.hardwareDecoder;
        hardwareEncoder = builder.hardwareEncoder;
        audioSource = builder.audioSource;
        audioSampleRate = builder.audioSampleRate;
    }

    public static class Builder {
        private boolean hardwareDecoder;
        private boolean hardwareEncoder;
        private int audioSource;
        private int audioSampleRate = 48000;

        public static Builder create() {
            return new Builder();
        }

        public Builder enableHardwareDecoder(boolean enable) {
            hardwareDecoder = enable;
            return this;
        }

        public Builder enableHardwareEncoder(boolean enable) {
            hardwareEncoder = enable;
            return this;
        }

        public Builder setAudioSource(int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public Builder setAudioSampleRate(int sampleRate) {
            audioSampleRate = sampleRate;
            return this;
        }

        public RCRTCConfig build() {
            return new RCRTCConfig(this);
        }
    }
}

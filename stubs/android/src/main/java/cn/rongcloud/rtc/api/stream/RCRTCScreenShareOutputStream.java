// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): the screen-share stream: capture starts and stops without frames.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;

public class RCRTCScreenShareOutputStream extends RCRTCVideoOutputStream {
    private boolean capturing;
    private RCRTCScreenShareAudioConfig audioConfig;
    private int captureAudioVolume = 100;

    public RCRTCScreenShareOutputStream(String streamId, String tag) {
        super(streamId, tag);
    }

    public void startCaptureScreen(IRCRTCResultCallback callback) {
        capturing = true;
        callback.onSuccess();
    }

    public void stopCaptureScreen() {
        capturing = false;
        audioConfig = null;
    }

    public void startCaptureAudio(RCRTCScreenShareAudioConfig config, IRCRTCResultCallback callback) {
        audioConfig = config;
        callback.onSuccess();
    }

    public void setCaptureAudioVolume(int volume) {
        captureAudioVolume = volume;
    }
}

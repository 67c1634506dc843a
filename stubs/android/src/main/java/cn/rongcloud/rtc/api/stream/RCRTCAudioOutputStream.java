// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): the microphone's stream and the device's audio settings.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCAudioOutputStream extends RCRTCOutputStream {
    private int recordingVolume = 100;
    private int earMonitoringVolume = 100;
    private boolean earMonitoring;
    private boolean microphoneDisabled;

    public RCRTCAudioOutputStream(String streamId, String tag) {
        super(streamId, tag, RCRTCMediaType.AUDIO);
    }

    public void adjustRecordingVolume(int volume) {
        recordingVolume = volume;
    }

    public void setEarMonitoringVolume(int volume) {
        earMonitoringVolume = volume;
    }

    public void enableEarMonitoring(boolean enable) {
        earMonitoring = enable;
    }

    public void setMicrophoneDisable(boolean disable) {
        microphoneDisabled = disable;
    }
}

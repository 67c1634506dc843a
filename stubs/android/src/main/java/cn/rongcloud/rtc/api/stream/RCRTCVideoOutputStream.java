// Stand-in for RongCloud's RTC SDK (it needs native WebRTC code, a camera and RongCloud's media servers): the camera's stream: there is no camera, so it starts, stops and switches sides without frames.
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCVideoOutputFrameListener;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.core.CameraVideoCapturer;

public class RCRTCVideoOutputStream extends RCRTCOutputStream {
    private RCRTCVideoStreamConfig config;
    private RCRTCVideoView videoView;
    private IRCRTCVideoOutputFrameListener frameListener;
    private boolean cameraOn;
    private boolean frontCamera = true;

    public RCRTCVideoOutputStream(String streamId, String tag) {
        super(streamId, tag, RCRTCMediaType.VIDEO);
    }

    public void setVideoConfig(RCRTCVideoStreamConfig config) {
        this.config = config;
    }

    public void setVideoView(RCRTCVideoView videoView) {
        this.videoView = videoView;
    }

    public void setVideoFrameListener(IRCRTCVideoOutputFrameListener listener) {
        frameListener = listener;
    }

    /** Answers whether the front camera is the one on. */
    public void startCamera(IRCRTCResultDataCallback<Boolean> callback) {
        cameraOn = true;
        if (callback != null) callback.onSuccess(frontCamera);
    }

    public void stopCamera() {
        cameraOn = false;
    }

    public void switchCamera(CameraVideoCapturer.CameraSwitchHandler handler) {
        frontCamera = !frontCamera;
        if (handler != null) handler.onCameraSwitchDone(frontCamera);
    }
}

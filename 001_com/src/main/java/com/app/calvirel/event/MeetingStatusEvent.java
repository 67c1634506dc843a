/*
 * Serializable holder that pairs a StreamInfo with an int type code, both assigned by the
 * constructor and exposed as public fields.
 */
package com.app.huataolife.event;

import java.io.Serializable;

import app.media2.StreamInfo;

public class MeetingStatusEvent implements Serializable {
    public StreamInfo videoViewWrapper;
    public int type;

    public MeetingStatusEvent(StreamInfo videoViewWrapper, int type) {
        this.videoViewWrapper = videoViewWrapper;
        this.type = type;
    }
}

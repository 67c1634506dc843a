/*
 * Carries a MeetingMemberInfo, held in a field named videoViewWrapper, plus an int type. Both are
 * set by the constructor.
 */
package com.app.huataolife.event;

import com.app.huataolife.pojo.ht.chat.MeetingMemberInfo;

public class LiveStatusEvent {
    public MeetingMemberInfo videoViewWrapper;
    public int type;

    public LiveStatusEvent(MeetingMemberInfo videoViewWrapper, int type) {
        this.videoViewWrapper = videoViewWrapper;
        this.type = type;
    }
}

/*
 * Pairs a DynamicInfo and an int position, both given to the constructor.
 */
package com.app.huataolife.event;

import com.app.huataolife.pojo.ht.DynamicInfo;

public class ReplyReplyEvent {
    public DynamicInfo info;
    public int position;

    public ReplyReplyEvent(DynamicInfo info, int position) {
        this.info = info;
        this.position = position;
    }
}

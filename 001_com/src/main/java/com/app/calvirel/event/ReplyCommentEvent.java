/*
 * Wraps a DynamicInfo with its int position. The constructor fills both public fields.
 */
package com.app.huataolife.event;

import com.app.huataolife.pojo.ht.DynamicInfo;

public class ReplyCommentEvent {
    public DynamicInfo info;
    public int position;

    public ReplyCommentEvent(DynamicInfo info, int position) {
        this.info = info;
        this.position = position;
    }
}

/*
 * Carries a DynamicInfo with an int position. The constructor fills both public fields.
 */
package com.app.huataolife.event;

import com.app.huataolife.pojo.ht.DynamicInfo;

public class DeleteReplyEvent {
    public DynamicInfo info;
    public int position;

    public DeleteReplyEvent(DynamicInfo info, int position) {
        this.info = info;
        this.position = position;
    }
}

/*
 * Holds a DynamicInfo and its int position, both set by the constructor and left public.
 */
package com.app.huataolife.event;

import com.app.huataolife.pojo.ht.DynamicInfo;

public class DeleteCommentEvent {
    public DynamicInfo info;
    public int position;

    public DeleteCommentEvent(DynamicInfo info, int position) {
        this.info = info;
        this.position = position;
    }
}

/*
 * Pairs a DynamicInfo with an int position. Both fields stay public and mutable after
 * construction.
 */
package com.app.huataolife.event;

import com.app.huataolife.pojo.ht.DynamicInfo;

public class CommentEvent {
    public DynamicInfo info;
    public int position;

    public CommentEvent(DynamicInfo info, int position) {
        this.info = info;
        this.position = position;
    }
}

/*
 * Carries a DynamicInfo and an int position, set once by the constructor.
 */
package com.app.huataolife.event;

import com.app.huataolife.pojo.ht.DynamicInfo;

public class FollowEvent {
    public DynamicInfo info;
    public int position;

    public FollowEvent(DynamicInfo info, int position) {
        this.info = info;
        this.position = position;
    }
}

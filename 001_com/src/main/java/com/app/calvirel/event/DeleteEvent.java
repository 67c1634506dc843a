/*
 * Holds a DynamicInfo plus an int position, both passed to the constructor.
 */
package com.app.huataolife.event;

import com.app.huataolife.pojo.ht.DynamicInfo;

public class DeleteEvent {
    public DynamicInfo info;
    public int position;

    public DeleteEvent(DynamicInfo info, int position) {
        this.info = info;
        this.position = position;
    }
}

/*
 * Holds a FansInfo plus two ints, parentPosition and position. The constructor sets all three
 * together, and every field stays public.
 */
package com.app.huataolife.event;

import com.app.huataolife.pojo.ht.FansInfo;

public class FansEvent {
    public FansInfo info;
    public int parentPosition;
    public int position;

    public FansEvent(FansInfo info, int parentPosition, int position) {
        this.info = info;
        this.parentPosition = parentPosition;
        this.position = position;
    }
}

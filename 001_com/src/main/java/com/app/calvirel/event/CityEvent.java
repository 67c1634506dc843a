/*
 * Wraps one CityInfo, passed to the constructor, in a public field.
 */
package com.app.huataolife.event;

import com.app.huataolife.pojo.ht.CityInfo;

public class CityEvent {
    public CityInfo info;

    public CityEvent(CityInfo info) {
        this.info = info;
    }
}

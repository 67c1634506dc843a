/*
 * Carries one int, topCondition, given to the constructor.
 */
package com.app.huataolife.event;

public class NoticeEvent {
    public int topCondition;

    public NoticeEvent(int topCondition) {
        this.topCondition = topCondition;
    }
}

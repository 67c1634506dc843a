/*
 * Holds the same two positions as CourseChildEvent, but the constructor sets them.
 */
package com.app.huataolife.event;

public class CourseParentEvent {
    public int parentPos;
    public int childPos;

    public CourseParentEvent(int parentPos, int childPos) {
        this.parentPos = parentPos;
        this.childPos = childPos;
    }
}

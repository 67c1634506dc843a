/*
 * Two public ints, both 0 until set, since there is no constructor.
 */
package com.app.huataolife.event;

public class CourseChildEvent {
    public int parentPos;
    public int childPos;
}

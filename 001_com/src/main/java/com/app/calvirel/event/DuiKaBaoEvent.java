/*
 * Carries an int type and a name string, both from the constructor.
 */
package com.app.huataolife.event;

public class DuiKaBaoEvent {
    public int type;
    public String name;

    public DuiKaBaoEvent(int type, String name) {
        this.type = type;
        this.name = name;
    }
}

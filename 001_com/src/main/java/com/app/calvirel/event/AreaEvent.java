/*
 * Carries one area string from the constructor in a public field.
 */
package com.app.huataolife.event;

public class AreaEvent {
    public String area;

    public AreaEvent(String area) {
        this.area = area;
    }
}

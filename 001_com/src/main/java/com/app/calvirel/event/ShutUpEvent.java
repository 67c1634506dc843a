/*
 * Carries one int, shutUpState, passed to the constructor.
 */
package com.app.huataolife.event;

public class ShutUpEvent {
    public int shutUpState;

    public ShutUpEvent(int shutUpState) {
        this.shutUpState = shutUpState;
    }
}

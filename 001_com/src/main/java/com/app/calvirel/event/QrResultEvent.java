/*
 * A result string paired with an int type, both from the constructor.
 */
package com.app.huataolife.event;

public class QrResultEvent {
    public String result;
    public int type;

    public QrResultEvent(String result, int type) {
        this.result = result;
        this.type = type;
    }
}

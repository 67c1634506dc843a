/*
 * Holds a single int messageNumber, which is 0 when unset.
 */
package com.app.huataolife.pojo.ht;

public class MessageTypeInfo {
    private int messageNumber;

    public int getMessageNumber() {
        return messageNumber;
    }
}

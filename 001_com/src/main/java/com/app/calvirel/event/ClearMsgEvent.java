/*
 * No constructor, so type stays 0 until the poster assigns it.
 */
package com.app.huataolife.event;

public class ClearMsgEvent {
    public int type;
}

/*
 * A field-less event, recognised only by its type.
 */
package com.app.huataolife.event;

public class ChatEvent {
}

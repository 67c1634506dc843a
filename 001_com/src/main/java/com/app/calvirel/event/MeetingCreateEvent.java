/*
 * No fields; subscribers react to the type alone.
 */
package com.app.huataolife.event;

public class MeetingCreateEvent {
}

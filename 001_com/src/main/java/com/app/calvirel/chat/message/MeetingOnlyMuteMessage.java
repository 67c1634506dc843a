/*
 * Sends one member's user id and an isOn string as UTF-8 JSON under the tag HT:MeetingOnlyMute.
 * obtain and encode build and write the message, and the byte[] constructor reads it back from the
 * same two keys.
 */
package com.app.huataolife.chat.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The app's own IM message for one member's microphone switch: its fields travel as a JSON object.
 */
@MessageTag("HT:MeetingOnlyMute")
public class MeetingOnlyMuteMessage extends MessageContent {
    private String userId;
    private String isOn;

    private MeetingOnlyMuteMessage() {
    }

    public MeetingOnlyMuteMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            userId = json.optString("userId", null);
            // optString turns a non-string value into text, so a sender that writes isOn as JSON
            // true arrives here as the string "true".
            isOn = json.optString("isOn", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The private no-arg constructor leaves both fields null; apart from decoding, obtain is the
     * only way to fill them.
     */
    public static MeetingOnlyMuteMessage obtain(String userId, String isOn) {
        MeetingOnlyMuteMessage message = new MeetingOnlyMuteMessage();
        message.userId = userId;
        message.isOn = isOn;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId);
            json.put("isOn", isOn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getUserId() {
        return userId;
    }

    public String getIsOn() {
        return isOn;
    }
}

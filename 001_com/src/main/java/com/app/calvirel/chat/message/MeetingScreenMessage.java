/*
 * Holds a single user id, which encode writes as the only key of a UTF-8 JSON object under the tag
 * HT:MeetingScreen and the byte[] constructor reads back.
 */
package com.app.huataolife.chat.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The app's own IM message for a stop of screen sharing: its fields travel as a JSON object.
 */
@MessageTag("HT:MeetingScreen")
public class MeetingScreenMessage extends MessageContent {
    private String userId;

    private MeetingScreenMessage() {
    }

    public MeetingScreenMessage(byte[] data) {
        // An absent userId key, or a payload that is not a JSON object, leaves userId null instead
        // of throwing.
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            userId = json.optString("userId", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static MeetingScreenMessage obtain(String userId) {
        MeetingScreenMessage message = new MeetingScreenMessage();
        message.userId = userId;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // With a null userId, put drops the key, so encode yields the bytes of {}.
            json.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getUserId() {
        return userId;
    }
}

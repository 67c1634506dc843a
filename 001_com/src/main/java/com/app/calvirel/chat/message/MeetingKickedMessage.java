package com.app.huataolife.chat.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The app's own IM message for a member removed from a meeting (an empty user id closes the
 * meeting): its fields travel as a JSON object.
 */
@MessageTag("HT:MeetingKicked")
public class MeetingKickedMessage extends MessageContent {
    private String userId;

    private MeetingKickedMessage() {
    }

    public MeetingKickedMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            userId = json.optString("userId", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static MeetingKickedMessage obtain(String userId) {
        MeetingKickedMessage message = new MeetingKickedMessage();
        message.userId = userId;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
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

/*
 * Sends a meeting id, title and content as one UTF-8 JSON object under the tag HT:Meeting. obtain
 * builds an outgoing message and encode writes it. The byte[] constructor reads the same three
 * keys back, so a key renamed on only one side decodes as null.
 */
package com.app.huataolife.chat.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The app's own IM message for a meeting invitation: its fields travel as a JSON object.
 */
@MessageTag("HT:Meeting")
public class MeetingMessage extends MessageContent {
    private String meetingId;
    private String title;
    private String content;

    private MeetingMessage() {
    }

    public MeetingMessage(byte[] data) {
        try {
            // The String constructor replaces invalid UTF-8 with U+FFFD instead of failing. Text
            // that is not a JSON object throws here, which leaves all three fields null.
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            meetingId = json.optString("meetingId", null);
            title = json.optString("title", null);
            content = json.optString("content", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static MeetingMessage obtain(String meetingId, String title, String content) {
        MeetingMessage message = new MeetingMessage();
        message.meetingId = meetingId;
        message.title = title;
        message.content = content;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // put with a null value removes the key instead of writing JSON null, so an unset
            // field is absent from the output and decodes back to null through optString's
            // fallback.
            json.put("meetingId", meetingId);
            json.put("title", title);
            json.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getMeetingId() {
        return meetingId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

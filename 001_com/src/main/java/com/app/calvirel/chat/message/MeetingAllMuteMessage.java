/*
 * Carries the meeting-wide mute switch under the HT:MeetingAllMute tag as a UTF-8 JSON object with
 * two string fields. obtain builds the outgoing message and encode serialises it, while the byte[]
 * constructor decodes received bytes. Both values stay strings here; nothing in this class
 * interprets them as flags.
 */
package com.app.huataolife.chat.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The app's own IM message for the meeting-wide mute switch: its fields travel as a JSON object.
 */
@MessageTag("HT:MeetingAllMute")
public class MeetingAllMuteMessage extends MessageContent {
    private String allMute;
    private String allowLift;

    /**
     * Only obtain uses this constructor.
     */
    private MeetingAllMuteMessage() {
    }

    public MeetingAllMuteMessage(byte[] data) {
        try {
            // A key that is absent leaves its field null rather than an empty string.
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            allMute = json.optString("allMute", null);
            allowLift = json.optString("allowLift", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores both values unchanged, nulls included.
     */
    public static MeetingAllMuteMessage obtain(String allMute, String allowLift) {
        MeetingAllMuteMessage message = new MeetingAllMuteMessage();
        message.allMute = allMute;
        message.allowLift = allowLift;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // A null value is dropped from the object, and the constructor maps the missing key
            // back to null.
            json.put("allMute", allMute);
            json.put("allowLift", allowLift);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Written as UTF-8, the charset the constructor reads.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getAllMute() {
        return allMute;
    }

    public String getAllowLift() {
        return allowLift;
    }
}

/*
 * Carries a gold-bean match notice under the HT:MateGoldBean tag as a two-field UTF-8 JSON object.
 * Without obtain or a no-argument constructor, an instance can only come from received bytes, and
 * encode writes the same two keys back.
 */
package com.app.huataolife.chat.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The app's own IM message for a gold-bean match notice: its fields travel as a JSON object.
 */
@MessageTag("HT:MateGoldBean")
public class MateGoldBeanMessage extends MessageContent {
    private String type;
    private String recordStatus;

    public MateGoldBeanMessage(byte[] data) {
        try {
            // A missing key leaves its field null, and a numeric value is kept as its string form.
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            type = json.optString("type", null);
            recordStatus = json.optString("recordStatus", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Null fields are left out by put, so they decode back to null.
            json.put("type", type);
            json.put("recordStatus", recordStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getType() {
        return type;
    }

    public String getRecordStatus() {
        return recordStatus;
    }
}

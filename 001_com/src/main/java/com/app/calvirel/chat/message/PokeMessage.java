/*
 * Wraps one content string, sent as a one-key UTF-8 JSON object under the tag HT:Poke. obtain
 * builds the message, encode writes it and the byte[] constructor reads it.
 */
package com.app.huataolife.chat.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The app's own IM message for a poke: its fields travel as a JSON object.
 */
@MessageTag("HT:Poke")
public class PokeMessage extends MessageContent {
    private String content;

    private PokeMessage() {
    }

    public PokeMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // An empty content string stays empty instead of turning into null; a missing key or
            // an unparsable payload gives null.
            content = json.optString("content", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static PokeMessage obtain(String content) {
        PokeMessage message = new PokeMessage();
        message.content = content;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // With a null content, put removes the key and the encoded text is {}.
            json.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getContent() {
        return content;
    }
}

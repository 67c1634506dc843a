/*
 * Describes a card by id, image, title and type, sent as UTF-8 JSON under the tag HT:Travel.
 * obtain builds the message, encode writes the four keys and the byte[] constructor reads them
 * back by the same names.
 */
package com.app.huataolife.chat.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The app's own IM message for a travel card: its fields travel as a JSON object.
 */
@MessageTag("HT:Travel")
public class TravelMessage extends MessageContent {
    private String cardId;
    private String image;
    private String title;
    private String type;

    private TravelMessage() {
    }

    public TravelMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // Missing keys decode to null one by one, so a payload with only cardId and title
            // leaves image and type null.
            cardId = json.optString("cardId", null);
            image = json.optString("image", null);
            title = json.optString("title", null);
            type = json.optString("type", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static TravelMessage obtain(String cardId, String image, String title, String type) {
        TravelMessage message = new TravelMessage();
        message.cardId = cardId;
        message.image = image;
        message.title = title;
        message.type = type;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Null fields are left out of the JSON, because put removes the key when the value is
            // null.
            json.put("cardId", cardId);
            json.put("image", image);
            json.put("title", title);
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getCardId() {
        return cardId;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}

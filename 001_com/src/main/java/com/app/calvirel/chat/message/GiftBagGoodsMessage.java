/*
 * Carries a gift-bag goods card through the RongCloud IM library under the HT:GiftBagGoods tag, as
 * a UTF-8 JSON object with six string fields. obtain and encode make the outgoing form, and the
 * byte[] constructor turns received bytes back into the same fields. No field can be changed after
 * construction.
 */
package com.app.huataolife.chat.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The app's own IM message for a gift-bag goods card: its fields travel as a JSON object.
 */
@MessageTag("HT:GiftBagGoods")
public class GiftBagGoodsMessage extends MessageContent {
    private String ip;
    private String name;
    private String shufflingFigure;
    private String url;
    private String tips;
    private String slot;

    /**
     * Reached only through obtain, which fills each field itself.
     */
    private GiftBagGoodsMessage() {
    }

    public GiftBagGoodsMessage(byte[] data) {
        try {
            // Each key that is absent falls back to null through optString, so a partial object
            // still yields a usable message.
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            ip = json.optString("ip", null);
            name = json.optString("name", null);
            shufflingFigure = json.optString("shufflingFigure", null);
            url = json.optString("url", null);
            tips = json.optString("tips", null);
            slot = json.optString("slot", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The arguments are stored unchecked, in the same order encode writes them.
     */
    public static GiftBagGoodsMessage obtain(String ip, String name, String shufflingFigure, String url, String tips, String slot) {
        GiftBagGoodsMessage message = new GiftBagGoodsMessage();
        message.ip = ip;
        message.name = name;
        message.shufflingFigure = shufflingFigure;
        message.url = url;
        message.tips = tips;
        message.slot = slot;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Putting a null value leaves the key out, so a field that was null decodes back to
            // null on the other side.
            json.put("ip", ip);
            json.put("name", name);
            json.put("shufflingFigure", shufflingFigure);
            json.put("url", url);
            json.put("tips", tips);
            json.put("slot", slot);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The bytes are the JSON text in UTF-8, the charset the constructor expects.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getIp() {
        return ip;
    }

    public String getName() {
        return name;
    }

    public String getShufflingFigure() {
        return shufflingFigure;
    }

    public String getUrl() {
        return url;
    }

    public String getTips() {
        return tips;
    }

    public String getSlot() {
        return slot;
    }
}

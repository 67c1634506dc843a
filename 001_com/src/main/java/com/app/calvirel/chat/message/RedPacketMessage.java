/*
 * Bundles seven strings into one UTF-8 JSON object under the tag HT:RedPacket. The values stay
 * text end to end: price is not parsed as a number here, so a caller that needs arithmetic must
 * parse it. obtain takes the values in field order, and encode and the byte[] constructor use key
 * names equal to the field names. Adding a field therefore means touching all three places.
 */
package com.app.huataolife.chat.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The app's own IM message for a red packet: its fields travel as a JSON object.
 */
@MessageTag("HT:RedPacket")
public class RedPacketMessage extends MessageContent {
    private String id;
    private String price;
    private String title;
    private String status;
    private String groupType;
    private String groupUserId;
    private String type;

    private RedPacketMessage() {
    }

    public RedPacketMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            id = json.optString("id", null);
            // If a sender wrote price as a JSON number, optString returns its text form, so 9.5
            // arrives as "9.5".
            price = json.optString("price", null);
            title = json.optString("title", null);
            status = json.optString("status", null);
            groupType = json.optString("groupType", null);
            groupUserId = json.optString("groupUserId", null);
            type = json.optString("type", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * All seven parameters are Strings, so passing two of them in the wrong order still compiles.
     * The argument order must follow the field order.
     */
    public static RedPacketMessage obtain(String id, String price, String title, String status, String groupType, String groupUserId, String type) {
        RedPacketMessage message = new RedPacketMessage();
        message.id = id;
        message.price = price;
        message.title = title;
        message.status = status;
        message.groupType = groupType;
        message.groupUserId = groupUserId;
        message.type = type;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("price", price);
            json.put("title", title);
            json.put("status", status);
            json.put("groupType", groupType);
            json.put("groupUserId", groupUserId);
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupUserId() {
        return groupUserId;
    }

    public String getType() {
        return type;
    }
}

/*
 * Carries a lottery share card through the RongCloud IM library under the HT:Lottery tag, as a
 * UTF-8 JSON object with five string fields. obtain with encode produces the outgoing bytes, and
 * the byte[] constructor rebuilds the fields from received ones. The counts and amounts are kept
 * as text; nothing here parses them as numbers.
 */
package com.app.huataolife.chat.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The app's own IM message for a lottery share card: its fields travel as a JSON object.
 */
@MessageTag("HT:Lottery")
public class LotteryMessage extends MessageContent {
    private String image;
    private String name;
    private String joinNum;
    private String maxRedPacket;
    private String yesterdayRedPacket;

    /**
     * Reached only through obtain.
     */
    private LotteryMessage() {
    }

    public LotteryMessage(byte[] data) {
        try {
            // A numeric value in the JSON, such as a joinNum of 25, comes back as the string "25".
            // A missing key stays null.
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            image = json.optString("image", null);
            name = json.optString("name", null);
            joinNum = json.optString("joinNum", null);
            maxRedPacket = json.optString("maxRedPacket", null);
            yesterdayRedPacket = json.optString("yesterdayRedPacket", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The values are stored exactly as given, including nulls.
     */
    public static LotteryMessage obtain(String image, String name, String joinNum, String maxRedPacket, String yesterdayRedPacket) {
        LotteryMessage message = new LotteryMessage();
        message.image = image;
        message.name = name;
        message.joinNum = joinNum;
        message.maxRedPacket = maxRedPacket;
        message.yesterdayRedPacket = yesterdayRedPacket;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // A null field is omitted by put and reads back as null, so the round trip keeps it
            // null.
            json.put("image", image);
            json.put("name", name);
            json.put("joinNum", joinNum);
            json.put("maxRedPacket", maxRedPacket);
            json.put("yesterdayRedPacket", yesterdayRedPacket);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Produced as UTF-8, the charset the constructor decodes with.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public String getMaxRedPacket() {
        return maxRedPacket;
    }

    public String getYesterdayRedPacket() {
        return yesterdayRedPacket;
    }
}

/*
 * Carries a group relay through the RongCloud IM library under the HT:JieLong tag, as a UTF-8 JSON
 * object of six strings. An outgoing relay is assembled by obtain and serialised by encode, while
 * received bytes go through the byte[] constructor. Both directions use the same key names, so a
 * field renamed in one place must be renamed in the other.
 */
package com.app.huataolife.chat.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The app's own IM message for a group relay (the content list travels as JSON text): its fields
 * travel as a JSON object.
 */
@MessageTag("HT:JieLong")
public class JieLongMessage extends MessageContent {
    private String id;
    private String headContent;
    private String exampleContent;
    /**
     * Kept as a single string. This class neither parses nor checks it, so it goes out exactly as
     * it was passed to obtain.
     */
    private String contentList;
    private String tailContent;
    private String htUserId;

    /**
     * Only obtain calls this; it leaves every field null until obtain fills it.
     */
    private JieLongMessage() {
    }

    public JieLongMessage(byte[] data) {
        try {
            // Every optString call falls back to null, so a key the sender left out stays null
            // here rather than becoming an empty string.
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            id = json.optString("id", null);
            headContent = json.optString("headContent", null);
            exampleContent = json.optString("exampleContent", null);
            contentList = json.optString("contentList", null);
            tailContent = json.optString("tailContent", null);
            htUserId = json.optString("htUserId", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the parts in the same order encode writes them; nothing is trimmed or validated.
     */
    public static JieLongMessage obtain(String id, String headContent, String exampleContent, String contentList, String tailContent, String htUserId) {
        JieLongMessage message = new JieLongMessage();
        message.id = id;
        message.headContent = headContent;
        message.exampleContent = exampleContent;
        message.contentList = contentList;
        message.tailContent = tailContent;
        message.htUserId = htUserId;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // Null values are dropped from the object by put, and the constructor maps their
            // absence back to null.
            json.put("id", id);
            json.put("headContent", headContent);
            json.put("exampleContent", exampleContent);
            json.put("contentList", contentList);
            json.put("tailContent", tailContent);
            json.put("htUserId", htUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Serialised as UTF-8 JSON text, the form the constructor decodes.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getId() {
        return id;
    }

    public String getHeadContent() {
        return headContent;
    }

    public String getExampleContent() {
        return exampleContent;
    }

    public String getContentList() {
        return contentList;
    }

    public String getTailContent() {
        return tailContent;
    }

    public String getHtUserId() {
        return htUserId;
    }
}

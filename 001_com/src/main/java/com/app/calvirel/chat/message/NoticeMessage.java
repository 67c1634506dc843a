/*
 * Carries notice text and its id as UTF-8 JSON under the tag HT:Notice. encode writes the keys
 * notice and noticeId, and the byte[] constructor reads the same keys back.
 */
package com.app.huataolife.chat.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The app's own IM message for a group notice: its fields travel as a JSON object.
 */
@MessageTag("HT:Notice")
public class NoticeMessage extends MessageContent {
    private String notice;
    private String noticeId;

    private NoticeMessage() {
    }

    public NoticeMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // Each key is read on its own, so a payload with only notice still fills notice and
            // leaves noticeId null.
            notice = json.optString("notice", null);
            noticeId = json.optString("noticeId", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static NoticeMessage obtain(String notice, String noticeId) {
        NoticeMessage message = new NoticeMessage();
        message.notice = notice;
        message.noticeId = noticeId;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // A null notice or noticeId is dropped from the JSON by put instead of being written
            // as null.
            json.put("notice", notice);
            json.put("noticeId", noticeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getNotice() {
        return notice;
    }

    public String getNoticeId() {
        return noticeId;
    }
}

/*
 * Pairs a title with a video URL string. obtain fills both fields, encode writes them as UTF-8
 * JSON under the tag HT:MeetingVideo, and the byte[] constructor reads them back.
 */
package com.app.huataolife.chat.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The app's own IM message for a recorded meeting video: its fields travel as a JSON object.
 */
@MessageTag("HT:MeetingVideo")
public class MeetingVideoMessage extends MessageContent {
    private String title;
    private String videoUrl;

    private MeetingVideoMessage() {
    }

    public MeetingVideoMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            title = json.optString("title", null);
            // The URL is kept exactly as sent, with no check that it parses as a URL; a missing
            // key yields null through the fallback argument.
            videoUrl = json.optString("videoUrl", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The no-arg constructor is private, so a message built locally comes from this factory and
     * has both values set as given, null included.
     */
    public static MeetingVideoMessage obtain(String title, String videoUrl) {
        MeetingVideoMessage message = new MeetingVideoMessage();
        message.title = title;
        message.videoUrl = videoUrl;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("title", title);
            json.put("videoUrl", videoUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}

/*
 * Carries a course card through the RongCloud IM library under the HT:Course tag, as a UTF-8 JSON
 * object with six string fields. Outgoing messages are built with obtain and turned into bytes by
 * encode, and the byte[] constructor reverses that for received data. The fields are set only
 * while an instance is being built and have no setters.
 */
package com.app.huataolife.chat.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The app's own IM message for a course card: its fields travel as a JSON object.
 */
@MessageTag("HT:Course")
public class CourseMessage extends MessageContent {
    private String coverUrl;
    private String keshi;
    private String teacher;
    private String number;
    private String courseId;
    private String courseSource;

    /**
     * Used only by obtain; every field starts as null.
     */
    private CourseMessage() {
    }

    public CourseMessage(byte[] data) {
        // A key missing from the JSON leaves its field null. A number such as 12 is read back as
        // the string "12".
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            coverUrl = json.optString("coverUrl", null);
            keshi = json.optString("keshi", null);
            teacher = json.optString("teacher", null);
            number = json.optString("number", null);
            courseId = json.optString("courseId", null);
            courseSource = json.optString("courseSource", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an outgoing message from the values exactly as given; null values are accepted.
     */
    public static CourseMessage obtain(String coverUrl, String keshi, String teacher, String number, String courseId, String courseSource) {
        CourseMessage message = new CourseMessage();
        message.coverUrl = coverUrl;
        message.keshi = keshi;
        message.teacher = teacher;
        message.number = number;
        message.courseId = courseId;
        message.courseSource = courseSource;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            // A null field is left out of the JSON, and the decoding constructor turns the missing
            // key back into null, so null values survive the round trip.
            json.put("coverUrl", coverUrl);
            json.put("keshi", keshi);
            json.put("teacher", teacher);
            json.put("number", number);
            json.put("courseId", courseId);
            json.put("courseSource", courseSource);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Encoded as UTF-8, matching the charset the decoding constructor reads.
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getKeshi() {
        return keshi;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getNumber() {
        return number;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseSource() {
        return courseSource;
    }
}

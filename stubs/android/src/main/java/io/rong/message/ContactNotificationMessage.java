// Stand-in for RongCloud's IM SDK (it needs native code and RongCloud's servers): a friend request or its answer.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** Bytes: JSON {"operation", "extra"}; operation is e.g. "Request" or "AcceptResponse". */
@MessageTag("RC:ContactNtf")
public class ContactNotificationMessage extends MessageContent {
    private final String operation;
    private final String extra;

    public ContactNotificationMessage(byte[] bytes) {
        JSONObject json;
        try {
            json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        operation = json.optString("operation");
        extra = json.optString("extra", null);
    }

    public String getOperation() {
        return operation;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("operation", operation).put("extra", extra).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

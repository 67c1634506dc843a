// Stand-in for RongCloud's IM SDK (it needs native code and RongCloud's servers): a group event (create, add, kick, quit, rename...) told to the group.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** Bytes: JSON {"operatorUserId", "operation", "data"}; data is the event's own JSON text. */
@MessageTag("RC:GrpNtf")
public class GroupNotificationMessage extends MessageContent {
    private final String operatorUserId;
    private final String operation;
    private final String data;

    public GroupNotificationMessage(byte[] bytes) {
        JSONObject json;
        try {
            json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        operatorUserId = json.optString("operatorUserId");
        operation = json.optString("operation");
        data = json.optString("data");
    }

    public String getOperatorUserId() {
        return operatorUserId;
    }

    public String getOperation() {
        return operation;
    }

    public String getData() {
        return data;
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("operatorUserId", operatorUserId).put("operation", operation).put("data", data)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Carries six strings for a transfer, namely the target id, receiver, sender, amount and two bill
 * ids, as one UTF-8 JSON object under the tag HT:Transfer. obtain fills the fields, encode writes
 * each one under a key equal to its field name, and the byte[] constructor reads the same keys.
 * The three lists must stay in step, and amount is neither checked nor converted in this class.
 */
package com.app.huataolife.chat.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The app's own IM message for a transfer: its fields travel as a JSON object.
 */
@MessageTag("HT:Transfer")
public class TransferMessage extends MessageContent {
    private String targetId;
    private String receiver;
    private String sender;
    private String amount;
    private String receiverBillId;
    private String senderBillId;

    private TransferMessage() {
    }

    public TransferMessage(byte[] data) {
        try {
            // A payload that fails to parse leaves all six fields null and only prints the stack
            // trace. The message is still constructed, so its user must check for nulls.
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            targetId = json.optString("targetId", null);
            receiver = json.optString("receiver", null);
            sender = json.optString("sender", null);
            amount = json.optString("amount", null);
            receiverBillId = json.optString("receiverBillId", null);
            senderBillId = json.optString("senderBillId", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The six parameters share one type, so swapping two of them, such as receiver and sender,
     * compiles unnoticed.
     */
    public static TransferMessage obtain(String targetId, String receiver, String sender, String amount, String receiverBillId, String senderBillId) {
        TransferMessage message = new TransferMessage();
        message.targetId = targetId;
        message.receiver = receiver;
        message.sender = sender;
        message.amount = amount;
        message.receiverBillId = receiverBillId;
        message.senderBillId = senderBillId;
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("targetId", targetId);
            json.put("receiver", receiver);
            json.put("sender", sender);
            json.put("amount", amount);
            json.put("receiverBillId", receiverBillId);
            json.put("senderBillId", senderBillId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getTargetId() {
        return targetId;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getSender() {
        return sender;
    }

    public String getAmount() {
        return amount;
    }

    public String getReceiverBillId() {
        return receiverBillId;
    }

    public String getSenderBillId() {
        return senderBillId;
    }
}

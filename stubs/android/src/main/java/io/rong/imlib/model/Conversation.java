// Stand-in for RongCloud's IM SDK (it needs native code and RongCloud's servers): one conversation as the in-process store lists it.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Crosses a bundle with its type, target, pin, mute and unread count (not its newest message). */
public class Conversation implements Parcelable {
    /**
     * A plain enum here, without the numeric values that the SDK's ConversationType gives through
     * getValue and setValue.
     */
    public enum ConversationType {
        PRIVATE, GROUP, CHATROOM, CUSTOMER_SERVICE, SYSTEM, APP_PUBLIC_SERVICE, PUBLIC_SERVICE, ENCRYPTED, RTC_ROOM
    }

    public enum ConversationNotificationStatus { DO_NOT_DISTURB, NOTIFY }

    private final ConversationType conversationType;
    private final String targetId;
    private boolean top;
    private ConversationNotificationStatus notificationStatus = ConversationNotificationStatus.NOTIFY;
    private int unreadMessageCount;
    private Message latestMessage;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public ConversationNotificationStatus getNotificationStatus() {
        return notificationStatus;
    }

    public void setNotificationStatus(ConversationNotificationStatus notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    /** The newest message of the conversation, or null when its history was cleared. */
    public Message getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(Message latestMessage) {
        this.latestMessage = latestMessage;
    }

    public long getSentTime() {
        return latestMessage == null ? 0 : latestMessage.getSentTime();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationType.name());
        dest.writeString(targetId);
        dest.writeInt(top ? 1 : 0);
        dest.writeString(notificationStatus.name());
        dest.writeInt(unreadMessageCount);
    }

    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            // A conversation read back from a parcel has no newest message, so getLatestMessage
            // gives null and getSentTime gives 0; the SDK's Conversation parcels its latest
            // message too.
            Conversation conversation = new Conversation(ConversationType.valueOf(in.readString()), in.readString());
            conversation.top = in.readInt() == 1;
            conversation.notificationStatus = ConversationNotificationStatus.valueOf(in.readString());
            conversation.unreadMessageCount = in.readInt();
            return conversation;
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };
}

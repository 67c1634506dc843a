// Stand-in for RongCloud's IM SDK (it needs native code and RongCloud's servers): the core client's error codes and options.
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode {
        NOT_CONNECTED("not connected"),
        MESSAGE_TYPE_NOT_REGISTERED("message type not registered"),
        NOT_IN_CHATROOM("not in this chat room"),
        NOT_IN_GROUP("not in this group");

        private final String message;

        CoreErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    enum PushNotificationLevel { PUSH_NOTIFICATION_LEVEL_DEFAULT, PUSH_NOTIFICATION_LEVEL_BLOCKED }

    enum TimestampOrder { RC_TIMESTAMP_DESC, RC_TIMESTAMP_ASC }
}

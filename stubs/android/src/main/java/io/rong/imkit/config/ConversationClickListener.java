// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): clicks in the conversation screen; true means handled.
package io.rong.imkit.config;

import android.content.Context;
import android.view.View;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public interface ConversationClickListener {
    boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId);

    boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId);

    boolean onMessageClick(Context context, View view, Message message);

    boolean onMessageLongClick(Context context, View view, Message message);

    /** Asked for a link tapped in a message (the kit's plain text shows no links). */
    boolean onMessageLinkClick(Context context, String link, Message message);

    /** Asked for a tap on a message's read state (the kit shows none). */
    boolean onReadReceiptStateClick(Context context, Message message);
}

/*
 * First step of the clear-history chain started by RongYunUtils.clearConversationHistory. Once the
 * conversation lookup succeeds, onSuccess clears that conversation's local messages and passes a
 * RemoveConversationCallback that points back at this object, and the next step reads
 * conversationType and targetId from it. An error at the lookup ends the chain without any report.
 */
package app.rongyun;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

public class ConversationHistoryCallback extends RongIMClient.ResultCallback<Conversation> {

    public final RongYunUtils owner;

    public final Conversation.ConversationType conversationType;

    public final String targetId;

    public ConversationHistoryCallback(RongYunUtils rongYunUtils, Conversation.ConversationType conversationType, String targetId) {
        this.owner = rongYunUtils;
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    @Override
    public void onSuccess(Conversation conversation) {
        // The Conversation argument is not used; the identifier is built from the type and id
        // stored by the constructor, with record time 0 and the remote flag false.
        IMCenter.getInstance()
                .cleanHistoryMessages(
                        ConversationIdentifier.obtain(this.conversationType, this.targetId, ""),
                        0,
                        false,
                        new RemoveConversationCallback(this));
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {}
}

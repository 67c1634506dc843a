// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): draws one kind of message in the conversation screen.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * A subclass draws the content; this class draws the row around it: the sender's portrait on the
 * sender's side, the sender's name in groups, the bubble unless the subclass turns it off, and a mark beside a
 * message of mine whose send failed.
 */
public abstract class BaseMessageItemProvider<T extends MessageContent> {
    /** What the row around the content shows. */
    public static class MessageItemProviderConfig {
        public boolean showContentBubble = true;
    }

    /**
     * Of the switches the kit's config gives for the row around the content, this stub keeps only
     * the bubble; the portrait side, the sender's name and the failure mark follow fixed rules in
     * bindViewHolder instead.
     */
    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    public abstract boolean isMessageViewType(MessageContent messageContent);

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T content, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T content, UiMessage uiMessage, int position, List<UiMessage> list,
                                           IViewProviderListener<UiMessage> listener);

    public abstract Spannable getSummarySpannable(Context context, T content);

    @SuppressWarnings("unchecked")
    public CharSequence summaryOf(Context context, MessageContent content) {
        return getSummarySpannable(context, (T) content);
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_message_item, parent, false);
        FrameLayout frame = row.findViewById(R.id.rc_content);
        ViewHolder content = onCreateMessageContentViewHolder(frame, viewType);
        frame.addView(content.itemView);
        row.setTag(content);
        return new ViewHolder(parent.getContext(), row);
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        Context context = holder.getContext();
        Message message = uiMessage.getMessage();
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
        ImageView left = holder.getView(R.id.rc_left_portrait);
        ImageView right = holder.getView(R.id.rc_right_portrait);
        ImageView portrait = sent ? right : left;
        left.setVisibility(sent ? View.INVISIBLE : View.VISIBLE);
        right.setVisibility(sent ? View.VISIBLE : View.INVISIBLE);
        LinearLayout column = holder.getView(R.id.rc_layout);
        column.setGravity(sent ? Gravity.END : Gravity.START);
        holder.getView(R.id.rc_warning).setVisibility(sent && message.getSentStatus() == Message.SentStatus.FAILED ? View.VISIBLE : View.GONE);

        String senderId = message.getSenderUserId();
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(senderId);
        TextView name = holder.getView(R.id.rc_title);
        boolean showName = !sent && message.getConversationType() == Conversation.ConversationType.GROUP;
        name.setVisibility(showName ? View.VISIBLE : View.GONE);
        if (showName) {
            GroupUserInfo member = RongUserInfoManager.getInstance().getGroupUserInfo(message.getTargetId(), senderId);
            name.setText(member != null ? member.getNickname() : user != null ? user.getName() : senderId);
        }
        RongConfigCenter.featureConfig().getKitImageEngine().loadConversationPortrait(context,
                user != null && user.getPortraitUri() != null ? user.getPortraitUri().toString() : "", portrait, message);
        UserInfo clicked = user != null ? user : new UserInfo(senderId, senderId, null);
        ConversationClickListener clicks = RongConfigCenter.conversationConfig().getConversationClickListener();
        portrait.setOnClickListener(v -> {
            if (clicks != null) clicks.onUserPortraitClick(context, message.getConversationType(), clicked, message.getTargetId());
        });
        portrait.setOnLongClickListener(v -> clicks != null
                && clicks.onUserPortraitLongClick(context, message.getConversationType(), clicked, message.getTargetId()));

        FrameLayout frame = holder.getView(R.id.rc_content);
        frame.setBackgroundResource(!mConfig.showContentBubble ? 0 : sent ? R.color.rc_bubble_sent : R.color.rc_bubble_received);
        ViewHolder content = (ViewHolder) holder.itemView.getTag();
        T body = (T) message.getContent();
        bindMessageContentViewHolder(content, holder, body, uiMessage, position, list, listener);
        frame.setOnClickListener(v -> {
            if (clicks == null || !clicks.onMessageClick(context, v, message)) {
                onItemClick(content, body, uiMessage, position, list, listener);
            }
        });
        frame.setOnLongClickListener(v -> clicks != null && clicks.onMessageLongClick(context, v, message));
    }
}

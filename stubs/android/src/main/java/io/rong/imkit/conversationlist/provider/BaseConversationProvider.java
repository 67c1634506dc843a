// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): draws a row of the conversation list.
package io.rong.imkit.conversationlist.provider;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Portrait, name (a group's name, or a user's alias, else name, else the id), the newest
 * message's summary and time, and the unread count.
 */
public class BaseConversationProvider {
    public boolean isItemViewType(BaseUiConversation uiConversation) {
        return true;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_conversation_list_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    public void bindViewHolder(ViewHolder holder, BaseUiConversation uiConversation, int position,
                               List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener) {
        Context context = holder.getContext();
        Conversation conversation = uiConversation.mCore;
        String title = conversation.getTargetId();
        Uri portrait = null;
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
            if (group != null) {
                title = group.getName();
                portrait = group.getPortraitUri();
            }
        } else {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
            if (user != null) {
                title = user.getAlias() != null && !user.getAlias().isEmpty() ? user.getAlias() : user.getName();
                portrait = user.getPortraitUri();
            }
        }
        ((TextView) holder.getView(R.id.rc_conversation_title)).setText(title);
        RongConfigCenter.featureConfig().getKitImageEngine().loadConversationListPortrait(context,
                portrait == null ? "" : portrait.toString(), holder.getView(R.id.rc_conversation_portrait), conversation);

        // The time is shown only as hour and minute (HH:mm), whatever the message's day. The kit's
        // own list shows a date or day name for messages older than today.
        Message latest = conversation.getLatestMessage();
        ((TextView) holder.getView(R.id.rc_conversation_content)).setText(latest == null ? ""
                : RongConfigCenter.conversationConfig().summaryOf(context, latest.getContent()));
        ((TextView) holder.getView(R.id.rc_conversation_date)).setText(latest == null ? ""
                : new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(latest.getSentTime())));

        int unread = conversation.getUnreadMessageCount();
        ImageView badge = holder.getView(R.id.rc_conversation_unread_bg);
        TextView count = holder.getView(R.id.rc_conversation_unread_count);
        badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        count.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        count.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }
}

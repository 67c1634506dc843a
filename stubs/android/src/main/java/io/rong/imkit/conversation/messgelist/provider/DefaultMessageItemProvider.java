// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): draws the messages no app provider claims (text, images, notices).
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.List;

/**
 * Text and image messages are drawn here, where the kit gives each its own provider;
 * isMessageViewType claims every content, so this provider serves as the catch-all.
 */
public class DefaultMessageItemProvider extends BaseMessageItemProvider<MessageContent> {
    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_message_content, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MessageContent content, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView text = holder.getView(R.id.tv_content);
        ImageView image = holder.getView(R.id.rc_image);
        boolean isImage = content instanceof ImageMessage;
        text.setVisibility(isImage ? View.GONE : View.VISIBLE);
        image.setVisibility(isImage ? View.VISIBLE : View.GONE);
        if (isImage) {
            image.setImageURI(((ImageMessage) content).getLocalUri());
        } else {
            text.setText(getSummarySpannable(holder.getContext(), content));
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MessageContent content, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MessageContent content) {
        String summary;
        if (content instanceof TextMessage) {
            summary = ((TextMessage) content).getContent();
        } else if (content instanceof ImageMessage) {
            summary = context.getString(R.string.rc_image_summary);
        } else if (content instanceof GroupNotificationMessage) {
            summary = "[" + ((GroupNotificationMessage) content).getOperation() + "]";
        } else if (content instanceof ContactNotificationMessage) {
            summary = "[" + ((ContactNotificationMessage) content).getOperation() + "]";
        } else {
            summary = context.getString(R.string.rc_unknown_summary);
        }
        return new SpannableString(summary);
    }
}

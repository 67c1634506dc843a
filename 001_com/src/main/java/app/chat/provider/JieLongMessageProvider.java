/*
 * Renders a JieLongMessage as a card in the conversation and opens GroupJieLongActivity for that
 * chain on tap. The kit picks the provider through isMessageViewType and takes the list preview
 * from getSummarySpannable.
 */
package app.chat.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.huataolife.R;
import com.app.huataolife.chat.activity.GroupJieLongActivity;
import com.app.huataolife.chat.message.JieLongMessage;
import com.app.huataolife.utils.AppHolder;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Chat-list item for JieLongMessage: the chain's head text; a tap opens the chain to join it.
 */
public class JieLongMessageProvider extends BaseMessageItemProvider<JieLongMessage> {
    public JieLongMessageProvider() {
        // Bubble off; the card layout draws the chain itself.
        mConfig.showContentBubble = false;
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, JieLongMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (content == null) {
            return;
        }
        TextView tvTitle = holder.getView(R.id.tv_title);
        // The title is the fixed label with the head content appended directly, with no separator.
        tvTitle.setText(holder.getContext().getString(R.string.im_plugin_jie_long_title_msg) + content.getHeadContent());
        TextView tvContent = holder.getView(R.id.tv_content);
        tvContent.setText(content.getExampleContent());
    }

    @Override
    public Spannable getSummarySpannable(Context context, JieLongMessage message) {
        // Preview ignores the message and shows only the label.
        return new SpannableString(context.getString(R.string.im_plugin_jie_long_title_msg));
    }

    @Override
    public boolean onItemClick(ViewHolder holder, JieLongMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Both are needed: the screen gets the conversation's target id from the wrapped message
        // and the chain's own id from the content.
        if (content != null && message != null) {
            GroupJieLongActivity.start(AppHolder.getTopActivity(), message.getMessage().getTargetId(), content.getId());
        }
        // Always false, opened or not.
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof JieLongMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching; the list adds it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_item_jie_long_message, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }
}

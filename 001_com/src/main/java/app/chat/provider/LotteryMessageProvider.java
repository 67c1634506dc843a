/*
 * Shows a lottery message as a bubble-less card and sends a tap to the draw screen. Rong IMKit
 * picks this provider through isMessageViewType, builds the view in
 * onCreateMessageContentViewHolder, fills it in bindMessageContentViewHolder and takes the list
 * preview from getSummarySpannable.
 */
package app.chat.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.huataolife.R;
import com.app.huataolife.chat.message.LotteryMessage;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ImageLoader;
import android.content.Intent;
import com.app.huataolife.home.activity.LotteryDrawActivity;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Chat-list item for LotteryMessage: the draw's picture, name and entries; a tap opens the draw.
 */
public class LotteryMessageProvider extends BaseMessageItemProvider<LotteryMessage> {
    public LotteryMessageProvider() {
        // Card layout without the kit's content bubble.
        mConfig.showContentBubble = false;
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, LotteryMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (content == null) {
            return;
        }
        Context context = holder.getContext();
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvContent = holder.getView(R.id.tv_content);
        // Picture, name and entry count come directly from the message fields.
        ImageLoader.load(context, ivIcon, content.getImage(), 8);
        tvTitle.setText(content.getName());
        tvContent.setText(content.getJoinNum());
    }

    @Override
    public Spannable getSummarySpannable(Context context, LotteryMessage message) {
        // Same fixed preview for every lottery message.
        return new SpannableString(context.getString(R.string.im_plugin_chou_jiang_title_msg));
    }

    @Override
    public boolean onItemClick(ViewHolder holder, LotteryMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Only checks that content exists; none of its fields go into the Intent, so every lottery
        // card opens the same LotteryDrawActivity with no extras.
        if (content != null) {
            // The top activity serves both as the Intent's context and as the one that starts the
            // screen.
            AppHolder.getTopActivity().startActivity(new Intent(AppHolder.getTopActivity(), LotteryDrawActivity.class));
        }
        // False on both paths.
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof LotteryMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflated unattached for the list to add.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_item_lottery_message, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }
}

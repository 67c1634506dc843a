/*
 * Renders MeetingMessage content as a title-and-body card in the IM message list and opens the
 * meeting detail screen on tap. The kit matches content with isMessageViewType, inflates
 * message_item_meeting_message, and then binds both text fields. The message title also serves as
 * the summary text. MeetingVideoMessageProvider inflates the same layout.
 */
package app.chat.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.huataolife.chat.meeting.MeetingDetailActivity;
import com.app.huataolife.chat.message.MeetingMessage;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ViewUtils2;

import io.rong.imkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class MeetingMessageProvider extends BaseMessageItemProvider<MeetingMessage> {
    public MeetingMessageProvider() {
        // Disables the kit's bubble, so only the card layout is drawn.
        mConfig.showContentBubble = false;
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MeetingMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (content == null || message == null) {
            return;
        }

        Context context = holder.getContext();

        LinearLayout llRoot = holder.getView(R.id.ll_root);
        ViewGroup.LayoutParams layoutParams = llRoot.getLayoutParams();
        // The width is the screen width less 120 dp. For example, with a screen width of 1080 and
        // a dpToPx result of 360, the card is 720 pixels wide.
        layoutParams.width = ViewUtils2.getScreenWidth(context) - ViewUtils2.dpToPx(context, 120.0F);
        llRoot.setLayoutParams(layoutParams);

        // The tv_title and tv_content ids come from library R classes, and both must exist in
        // message_item_meeting_message.
        TextView tvTitle = holder.getView(com.tb.mob.R.id.tv_title);
        TextView tvContent = holder.getView(io.rong.sight.R.id.tv_content);

        tvTitle.setText(content.getTitle());
        tvContent.setText(content.getContent());
    }

    @Override
    public boolean onItemClick(ViewHolder holder, MeetingMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (content != null) {
            // The meeting id from the message is passed on, and the detail screen is started from
            // the current top activity.
            MeetingDetailActivity.start(AppHolder.getTopActivity(), content.getMeetingId());
        }

        // Every tap returns false, including taps that open the detail screen.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MeetingMessage message) {
        // The summary is the message title, which is the same text shown in tvTitle.
        return new SpannableString(message.getTitle());
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof MeetingMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.app.huataolife.R.layout.message_item_meeting_message, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }
}

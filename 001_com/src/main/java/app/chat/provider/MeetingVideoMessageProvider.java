/*
 * Renders MeetingVideoMessage content in the IM message list using the shared meeting card layout.
 * It shows only the title and, on tap, starts the video screen with the message's URL. The kit
 * selects the provider with isMessageViewType, inflates the layout, and binds the title. The
 * summary is the title text as well.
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

import com.app.huataolife.chat.meeting.MeetingDKVideoActivity;
import com.app.huataolife.chat.message.MeetingVideoMessage;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ViewUtils2;

import io.rong.imkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class MeetingVideoMessageProvider extends BaseMessageItemProvider<MeetingVideoMessage> {
    public MeetingVideoMessageProvider() {
        // Disables the kit's bubble around the card.
        mConfig.showContentBubble = false;
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MeetingVideoMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (content == null || message == null) {
            return;
        }

        Context context = holder.getContext();

        LinearLayout llRoot = holder.getView(R.id.ll_root);
        ViewGroup.LayoutParams layoutParams = llRoot.getLayoutParams();
        // The width is the screen width less 120 dp, which is the same rule the meeting card uses.
        layoutParams.width = ViewUtils2.getScreenWidth(context) - ViewUtils2.dpToPx(context, 120.0F);
        llRoot.setLayoutParams(layoutParams);

        TextView tvTitle = holder.getView(com.tb.mob.R.id.tv_title);
        TextView tvContent = holder.getView(io.rong.sight.R.id.tv_content);

        tvTitle.setText(content.getTitle());
        // INVISIBLE hides the content line but keeps the space it takes in the shared layout.
        tvContent.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onItemClick(ViewHolder holder, MeetingVideoMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (content != null) {
            // Passes the video URL and the title, and gives empty strings for the other two
            // arguments.
            MeetingDKVideoActivity.enter(AppHolder.getTopActivity(), "", content.getVideoUrl(), content.getTitle(), "");
        }

        // Returns false for every tap.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MeetingVideoMessage message) {
        return new SpannableString(message.getTitle());
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof MeetingVideoMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // This reuses message_item_meeting_message, so tv_title and tv_content have to stay in
        // that layout for both meeting providers.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.app.huataolife.R.layout.message_item_meeting_message, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }
}

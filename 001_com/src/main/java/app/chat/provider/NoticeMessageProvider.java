/*
 * Renders NoticeMessage content in the IM message list as a card holding the notice text, and
 * opens the notice detail screen on tap. The kit matches content with isMessageViewType, inflates
 * message_item_notice_message, and binds the text. For the summary it uses a fixed string resource
 * rather than the notice body.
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

import com.app.huataolife.chat.activity.GroupNoticeDetailActivity;
import com.app.huataolife.chat.message.NoticeMessage;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ViewUtils2;

import io.rong.imkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class NoticeMessageProvider extends BaseMessageItemProvider<NoticeMessage> {
    public NoticeMessageProvider() {
        // Disables the kit's bubble, so the notice layout is drawn on its own.
        mConfig.showContentBubble = false;
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, NoticeMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (content == null || message == null) {
            return;
        }

        Context context = holder.getContext();

        LinearLayout llRoot = holder.getView(R.id.ll_root);
        ViewGroup.LayoutParams layoutParams = llRoot.getLayoutParams();
        // The card is the screen width less 120 dp. For example, with a 1080-pixel screen and a
        // dpToPx result of 360, the card is 720 pixels wide.
        layoutParams.width = ViewUtils2.getScreenWidth(context) - ViewUtils2.dpToPx(context, 120.0F);
        llRoot.setLayoutParams(layoutParams);

        TextView tvContent = holder.getView(io.rong.sight.R.id.tv_content);
        // The card shows the notice text carried in the message itself.
        tvContent.setText(content.getNotice());
    }

    @Override
    public Spannable getSummarySpannable(Context context, NoticeMessage message) {
        // The conversation summary shows this resource string, never the notice body.
        return new SpannableString(context.getString(com.app.huataolife.R.string.im_plugin_notice_title_msg));
    }

    @Override
    public boolean onItemClick(ViewHolder holder, NoticeMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (content != null) {
            // The notice id from the message selects which notice the detail screen shows.
            GroupNoticeDetailActivity.start(AppHolder.getTopActivity(), content.getNoticeId());
        }

        // Always returns false.
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof NoticeMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, so the adapter can add the view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.app.huataolife.R.layout.message_item_notice_message, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }
}

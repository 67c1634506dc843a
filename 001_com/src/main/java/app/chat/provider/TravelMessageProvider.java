/*
 * Renders TravelMessage content in the IM message list as a card with a title and an image, and
 * opens the tour detail screen on tap. The kit matches content with isMessageViewType, inflates
 * message_item_travel_message, and binds the text and image. A fixed string resource is used for
 * the summary. A tap parses the card id and starts the tour screen in the TO_SIGNUP mode.
 */
package app.chat.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.huataolife.chat.message.TravelMessage;
import com.app.huataolife.mine.tour.TourDetailActivity;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.ImageLoader;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.sight.R;

import java.util.List;

public class TravelMessageProvider extends BaseMessageItemProvider<TravelMessage> {
    public TravelMessageProvider() {
        // Disables the kit's bubble, so only the travel layout is drawn.
        mConfig.showContentBubble = false;
    }


    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TravelMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (content == null || message == null) {
            return;
        }

        // Unlike the other providers here, this one never resizes the root view, so the card keeps
        // the width set in its layout.
        Context context = holder.getContext();

        TextView tvContent = holder.getView(io.rong.sight.R.id.tv_content);
        // The title becomes the card's text line.
        tvContent.setText(content.getTitle());

        ImageView ivIcon = holder.getView(com.tb.mob.R.id.iv_icon);
        // ImageLoader loads the message's image into iv_icon, with 8 passed through as given.
        ImageLoader.load(context, ivIcon, content.getImage(), 8);
    }

    @Override
    public Spannable getSummarySpannable(Context context, TravelMessage message) {
        // The summary is a fixed resource string, not the card title.
        return new SpannableString(context.getString(com.app.huataolife.R.string.home_msg_travel_show));
    }

    @Override
    public boolean onItemClick(ViewHolder holder, TravelMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (content != null) {
            // The type is only parsed; a malformed value still throws here.
            if (!TextUtils.isEmpty(content.getType())) {
                Integer.parseInt(content.getType());
            }

            // The sender's user id is read from the UiMessage and passed to the tour screen along
            // with the card id.
            String senderUserId = message.getSenderUserId();

            // The card id is parsed with Long.parseLong; a null, empty or non-numeric id is ignored
            // and the tour screen does not open.
            long cardId;
            try {
                cardId = Long.parseLong(content.getCardId());
            } catch (NumberFormatException e) {
                return false;
            }
            // The parsed id is passed as a long. For example, a card id of "305" becomes 305L, and
            // the screen opens in the TO_SIGNUP mode.
            TourDetailActivity.start(ActivityStack.getInstance().getTopActivity(), TourDetailActivity.TO_SIGNUP, cardId, senderUserId);
        }

        // Returns false after a successful start as well.
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof TravelMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, leaving it to the adapter to attach the view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.app.huataolife.R.layout.message_item_travel_message, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }
}

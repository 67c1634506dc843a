/*
 * Shows a poke message as label-plus-text inside the kit's normal content bubble; tapping it does
 * nothing. Rong IMKit selects the provider through isMessageViewType and takes the
 * conversation-list preview from getSummarySpannable.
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
import com.app.huataolife.chat.message.PokeMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Chat-list item for PokeMessage: the poke's text in a bubble.
 */
public class PokeMessageProvider extends BaseMessageItemProvider<PokeMessage> {

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, PokeMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (content == null) {
            return;
        }
        TextView tvContent = holder.getView(R.id.tv_content);
        // Label from resources, then the content, joined with no separator; by Java string
        // concatenation a null content would append the text null.
        tvContent.setText(holder.getContext().getString(R.string.im_plugin_poke_title_msg) + content.getContent());
    }

    @Override
    public Spannable getSummarySpannable(Context context, PokeMessage message) {
        // Preview is the label alone, without the poke's content.
        return new SpannableString(context.getString(R.string.im_plugin_poke_title_msg));
    }

    @Override
    public boolean onItemClick(ViewHolder holder, PokeMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Taps are ignored: nothing opens and false is returned.
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Any PokeMessage, and only those, is drawn by this provider.
        return messageContent instanceof PokeMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflated unattached; the list adds it to the holder's parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_item_poke_message, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }
}

/*
 * Renders a gift-bag goods message as a card in the conversation and opens the goods detail screen
 * on tap, using the goods id carried in the message's url. The kit chooses this provider through
 * isMessageViewType and uses getSummarySpannable for the conversation-list preview.
 */
package app.chat.provider;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.huataolife.R;
import com.app.huataolife.chat.message.GiftBagGoodsMessage;
import com.app.huataolife.home.giftbag.GiftGoodsDetailActivity;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ImageLoader;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * Chat-list item for GiftBagGoodsMessage: the goods picture, name and tip; a tap opens the goods of its url's goodId.
 */
public class GiftBagGoodsMessageProvider extends BaseMessageItemProvider<GiftBagGoodsMessage> {
    public GiftBagGoodsMessageProvider() {
        // No content bubble; the card layout stands alone.
        mConfig.showContentBubble = false;
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, GiftBagGoodsMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (content == null) {
            return;
        }
        Context context = holder.getContext();
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvContent = holder.getView(R.id.tv_content);
        // Picture from getShufflingFigure, title from getName, second line from getTips; the url
        // is read only on tap.
        ImageLoader.load(context, ivIcon, content.getShufflingFigure(), 8);
        tvTitle.setText(content.getName());
        tvContent.setText(content.getTips());
    }

    @Override
    public Spannable getSummarySpannable(Context context, GiftBagGoodsMessage message) {
        // Fixed preview text, whatever the message holds.
        return new SpannableString(context.getString(R.string.im_plugin_gift_goods_title_msg));
    }

    @Override
    public boolean onItemClick(ViewHolder holder, GiftBagGoodsMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Reads the goodId query parameter, e.g. a url ending ?goodId=42 gives 42; a null content,
        // empty url or url without that parameter gives null and the tap does nothing.
        String goodId = content == null || TextUtils.isEmpty(content.getUrl()) ? null : Uri.parse(content.getUrl()).getQueryParameter("goodId");
        if (!TextUtils.isEmpty(goodId)) {
            // A goodId that is not a whole number throws NumberFormatException here.
            GiftGoodsDetailActivity.start(AppHolder.getTopActivity(), Long.parseLong(goodId));
        }
        // False is returned whether or not the detail screen opened.
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof GiftBagGoodsMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflated unattached; the list attaches the item view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_item_gift_bag_goods_message, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }
}

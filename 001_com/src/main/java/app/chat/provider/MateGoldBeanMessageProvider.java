/*
 * Renders MateGoldBeanMessage content as a card in the RongCloud IM message list and, for one
 * status, opens a record screen on tap. The kit picks this provider through isMessageViewType,
 * inflates message_item_mate_message in onCreateMessageContentViewHolder, then fills it in
 * bindMessageContentViewHolder. getSummarySpannable always returns the same string resource. The
 * type and recordStatus pair decides both the card text and whether a tap opens anything.
 */
package app.chat.provider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.huataolife.chat.message.MateGoldBeanMessage;
import com.app.huataolife.mine.activity.MyGoldBeanRecordActivity;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.ViewUtils2;

import io.rong.imkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class MateGoldBeanMessageProvider extends BaseMessageItemProvider<MateGoldBeanMessage> {
    public MateGoldBeanMessageProvider() {
        // Turns off the kit's content bubble, so the inflated card is drawn without a bubble
        // around it.
        mConfig.showContentBubble = false;
    }


    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MateGoldBeanMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (content == null || message == null) {
            return;
        }
        Context context = holder.getContext();
        LinearLayout llRoot = holder.getView(R.id.ll_root);
        ViewGroup.LayoutParams layoutParams = llRoot.getLayoutParams();
        // The card width is the screen width less a fixed 110 dp margin. For example, if dpToPx
        // returns 330 on a 1080-pixel-wide screen, the width becomes 750 pixels. The params are
        // set back on the view so that the new width is applied.
        layoutParams.width = ViewUtils2.getScreenWidth(context) - ViewUtils2.dpToPx(context, 110.0F);
        llRoot.setLayoutParams(layoutParams);

        // The id constant comes from another library's R class and must name a view inside the
        // inflated card layout.
        TextView tvContent = holder.getView(io.rong.sight.R.id.tv_content);

        // Type "2" with recordStatus "1" sets the status text. Every other pair gets the layout's
        // text back. A null type or status throws here.
        if (content.getType().equals("2") && content.getRecordStatus().equals("1")) {
            tvContent.setText("已匹配，未上传凭证");
        } else {
            tvContent.setText(com.app.huataolife.R.string.chat_card_mate);
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, MateGoldBeanMessage message) {
        return new SpannableString(context.getString(com.app.huataolife.R.string.home_msg_mate_show_tip));
    }

    @Override
    public boolean onItemClick(ViewHolder holder, MateGoldBeanMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (content != null) {
            // This uses the same condition as the bind step, so only a card that shows the status
            // text opens the record screen. A null type or status throws here as well.
            if (content.getType().equals("2") && content.getRecordStatus().equals("1")) {
                Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), MyGoldBeanRecordActivity.class);
                Bundle bundle = new Bundle();
                // The record screen receives the int 2 under the extra key "type".
                bundle.putInt("type", 2);
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityStack.getInstance().getTopActivity().startActivity(intent);
            }
        }
        // Returns false for every tap, whether or not a screen was opened.
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Matches only MateGoldBeanMessage instances, subclasses included.
        return messageContent instanceof MateGoldBeanMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated with attachToRoot false, so the kit's adapter attaches it to the
        // list itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.app.huataolife.R.layout.message_item_mate_message, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }
}

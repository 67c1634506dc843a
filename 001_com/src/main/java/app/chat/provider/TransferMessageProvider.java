/*
 * Renders money-transfer cards in the IM message list, with the wording chosen from the point of
 * view of the logged-in user. A tap opens the transfer detail screen for the bill on that user's
 * side. Both bind and click compare the message's targetId with the current user's id read from
 * UserSessionManager. A match means the card names the sender and opens the receiver bill;
 * otherwise the card names the receiver and opens the sender bill. With no stored user info, the
 * card text is not set and a tap does nothing.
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

import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.chat.activity.TransferDetailActivity;
import com.app.huataolife.chat.message.TransferMessage;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.utils.ActivityStack;
import com.app.huataolife.utils.ViewUtils2;

import io.rong.imkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class TransferMessageProvider extends BaseMessageItemProvider<TransferMessage> {
    public TransferMessageProvider() {
        // Disables the kit's bubble, so the transfer layout is drawn without one.
        mConfig.showContentBubble = false;
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TransferMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (content == null || message == null) {
            return;
        }

        Context context = holder.getContext();

        LinearLayout llRoot = holder.getView(R.id.ll_root);
        ViewGroup.LayoutParams layoutParams = llRoot.getLayoutParams();
        // The width is the screen width less 120 dp, which is the same rule the other cards here
        // use.
        layoutParams.width = ViewUtils2.getScreenWidth(context) - ViewUtils2.dpToPx(context, 120.0F);
        llRoot.setLayoutParams(layoutParams);

        TextView tvContent = holder.getView(io.rong.sight.R.id.tv_content);

        // targetId is compared as a string with String.valueOf of the user's id. For example, a
        // targetId of "1024" matches a user id of 1024, and a null targetId throws when equals is
        // called.
        String targetId = content.getTargetId();

        UserInfo userInfo = UserSessionManager.getUserInfo(context);

        // With no stored user, tvContent is left untouched, so a recycled holder keeps its earlier
        // text.
        if (userInfo != null) {
            if (targetId.equals(String.valueOf(userInfo.getId()))) {
                tvContent.setText(content.getSender() + "转给你");
            } else {
                tvContent.setText("你转给" + content.getReceiver());
            }
        }

        TextView tvMoney = holder.getView(com.app.huataolife.R.id.tv_money);

        // Whatever getAmount returns is appended after the currency sign without formatting. For
        // example, "12.50" is shown as "¥ 12.50".
        tvMoney.setText("¥ " + content.getAmount());
    }

    @Override
    public Spannable getSummarySpannable(Context context, TransferMessage message) {
        return new SpannableString(context.getString(com.app.huataolife.R.string.im_plugin_transfer_title_msg));
    }

    @Override
    public boolean onItemClick(ViewHolder holder, TransferMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        if (content != null) {
            String targetId = content.getTargetId();

            // The UiMessage's sender id is used as the other party when the current user is the
            // receiver.
            String senderUserId = message.getSenderUserId();

            // Here the user info is read through the application context instead of the holder's
            // context.
            UserInfo userInfo = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext());

            if (userInfo != null) {
                if (targetId.equals(String.valueOf(userInfo.getId()))) {
                    // On the receiver side this opens the receiver's bill, names the message
                    // sender as the other party, and passes 1 as the last argument.
                    TransferDetailActivity.start(ActivityStack.getInstance().getTopActivity(), content.getReceiverBillId(), senderUserId, 1);
                } else {
                    // On the sender side this opens the sender's bill, names targetId as the other
                    // party, and passes 0 as the last argument.
                    TransferDetailActivity.start(ActivityStack.getInstance().getTopActivity(), content.getSenderBillId(), targetId, 0);
                }
            }
        }

        // Returns false whether or not the detail screen was opened.
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof TransferMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.app.huataolife.R.layout.message_item_transfer_message, viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }
}

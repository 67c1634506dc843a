/*
 * Renders red-packet chat messages in a Rong IM conversation list and handles taps on them. The
 * constructor turns off the library's content bubble, onCreateMessageContentViewHolder inflates
 * the card, and bindMessageContentViewHolder paints it from a claim code. That code is stored in
 * the message's expansion map under the current user's id. onItemClick reads the same code and,
 * depending on who sent the packet and its group type, opens a detail screen, a receive dialog or
 * the helper's claim flow. When one of these reports a code other than 1, the code is written into
 * the local expansion and pushed with updateMessageExpansion. On success the card is repainted
 * only if its view still carries the message's UId, which bind stores as a tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.action.RedPacketHelper;
import callback.ApiCallbacks.ResultCallback;
import com.app.huataolife.R;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.chat.activity.RedPacketGetDetailActivity;
import com.app.huataolife.chat.message.RedPacketMessage;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.pojo.ht.chat.RedPacketInfo;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ViewUtils;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.List;

/**
 * Provider for RedPacketMessage content with no fields of its own. All per-item state lives in the
 * ViewHolder's views and in each message's expansion map, so anything that changes the claim state
 * must update that map for bind to show it.
 */
public class RedPacketMessageItemProvider extends BaseMessageItemProvider<RedPacketMessage> {

    public RedPacketMessageItemProvider() {
        // With the library bubble off, the card's own root background is the only frame around the
        // message. Bind and the click callbacks swap that background between the unopened and
        // opened drawables.
        mConfig.showContentBubble = false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, RedPacketMessage redPacketMessage) {
        // Every red packet gets the same summary text from resources, whatever its title, type or
        // claim state.
        return new SpannableString(context.getString(R.string.im_plugin_red_packet_title_msg));
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, RedPacketMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning here leaves the reused view exactly as an earlier bind left it, including its
        // UId tag, so a later click callback may still match that older UId.
        if (content == null || message == null) {
            return;
        }
        Context context = holder.getContext();
        LinearLayout rootLayout = holder.getView(R.id.ll_root);
        ViewGroup.LayoutParams params = rootLayout.getLayoutParams();
        // The card is the screen width less 120dp. For example, on a 1080-pixel-wide screen where
        // dp2px returns 360 for 120dp, the card is 720 pixels wide. Setting this on every bind
        // keeps recycled views at the same width.
        params.width = ViewUtils.getScreenWidth(context) - ViewUtils.dp2px(context, 120.0f);
        rootLayout.setLayoutParams(params);
        // Tagging the root with this message's UId lets the asynchronous click callbacks check,
        // through isBoundTo, that the recycled view still shows this message before they repaint
        // it.
        rootLayout.setTag(R.id.ll_root, message.getUId());

        TextView contentView = holder.getView(R.id.tv_content);
        contentView.setText(content.getTitle());

        TextView statusView = holder.getView(R.id.tv_status);
        TextView typeView = holder.getView(R.id.tv_type);
        // Type "1" gets the cash-packet label. Every other value falls to the gold-bean label,
        // including an empty string.
        if(content.getType().equals("1")){
            typeView.setText("现金红包");
        }else {
            typeView.setText("金豆红包");
        }
        ImageView logoView = holder.getView(R.id.iv_icon);
        ImageView chatPicView = holder.getView(R.id.iv_type);

        // When getUserInfo returns null, the status text, background and icons are not set below
        // and keep whatever an earlier bind put on the reused view.
        UserInfo userInfo = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext());
        if (userInfo != null) {
            // The expansion map is keyed by the user id turned into a string, so a user with id 42
            // reads the entry stored under "42". Each user therefore sees their own claim state on
            // the same shared message.
            if(message.getMessage().getExpansion() != null){
                String receiveType = message.getMessage().getExpansion().get(String.valueOf(userInfo.getId()));
                // A missing map, a missing or empty entry and code "1" all lead to the same
                // unopened look: hidden and cleared status, the bg_ff8c1a background, and the
                // closed picture and logo.
                if(!TextUtils.isEmpty(receiveType)){
                    if(receiveType.equals("1")){ //未领取
                        statusView.setVisibility(View.GONE);
                        statusView.setText("");
                        rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ff8c1a_round_6dp));
                        chatPicView.setImageResource(R.mipmap.icon_red_packet_chat_pic);
                        logoView.setImageResource(R.mipmap.icon_red_packet_logo);
                    }else {
                        // Any non-empty code other than "1" takes the opened background and icons.
                        // Codes "2", "3" and "4" add a label, while any other code, such as "5",
                        // shows a visible but empty status.
                        statusView.setVisibility(View.VISIBLE);
                        statusView.setText("");
                        rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ffc68d_round_6dp));
                        chatPicView.setImageResource(R.mipmap.icon_red_packet_chat_pic_open);
                        logoView.setImageResource(R.mipmap.icon_red_packet_logo_open);
                        if(receiveType.equals("2")){ //已领取
                            statusView.setText("已领取");
                        }else if(receiveType.equals("3")){  //已过期
                            statusView.setText("已过期");
                        }else if(receiveType.equals("4")){  //已被领完
                            statusView.setText("已被领完");
                        }
                    }
                }else {
                    // An empty entry for this user is painted exactly like code "1".
                    statusView.setVisibility(View.GONE);
                    statusView.setText("");
                    rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ff8c1a_round_6dp));
                    chatPicView.setImageResource(R.mipmap.icon_red_packet_chat_pic);
                    logoView.setImageResource(R.mipmap.icon_red_packet_logo);
                }
            }else {
                // With no expansion map at all, nothing has been recorded for anyone yet, so the
                // card shows the unopened look.
                statusView.setVisibility(View.GONE);
                statusView.setText("");
                rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ff8c1a_round_6dp));
                chatPicView.setImageResource(R.mipmap.icon_red_packet_chat_pic);
                logoView.setImageResource(R.mipmap.icon_red_packet_logo);
            }

        }
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets the parent's layout params apply while leaving it
        // to the list to add the view to the parent.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.message_item_red_packet_message,
                        viewGroup, false);
        return new ViewHolder(view.getContext(), view);
    }


    @Override
    public boolean onItemClick(ViewHolder holder, RedPacketMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        if (content == null || message == null) {
            return false;
        }
        Context context = holder.getContext();
        // These views are captured by the callbacks below, which may run after the holder has been
        // rebound to another message. Each callback therefore checks isBoundTo before it touches
        // them.
        LinearLayout rootLayout = holder.getView(R.id.ll_root);
        TextView statusView = holder.getView(R.id.tv_status);
        ImageView logoView = holder.getView(R.id.iv_icon);
        ImageView chatPicView = holder.getView(R.id.iv_type);

        String senderId = message.getSenderUserId();
        String targetId = message.getTargetId();
        UserInfo userInfo = UserSessionManager.getUserInfo(BaseApplication.Companion.getApplicationContext());
        if(userInfo != null){
            // The sender id string is compared with the numeric user id passed through
            // String.valueOf, so a sender id of "42" matches user 42.
            if(senderId.equals(String.valueOf(userInfo.getId()))){ //自己发的
                // With group type "4" the sender reacts to their own claim code like a receiver
                // would. Every other group type sends the sender straight to the detail screen in
                // the else branch below.
                if(content.getGroupType().equals("4")){
                    // A missing expansion is treated like an empty code, as at 318.
                    String receiveType = message.getMessage().getExpansion() != null ? message.getMessage().getExpansion().get(String.valueOf(userInfo.getId())) : null;
                    // Codes "2", "3" and "4" each get their own screen. Any other non-empty code
                    // except "1", such as "5", matches no branch and the tap does nothing. An
                    // empty code or "1" goes to the claim flow in the else branch.
                    if(!TextUtils.isEmpty(receiveType)&& !receiveType.equals("1")){
                        if(receiveType.equals("2")){ //已领取
                            // The detail screen gets 1 as its third argument on the sender's side,
                            // while the receiver's claimed path below passes 2 and no callback.
                            RedPacketGetDetailActivity.start(AppHolder.getTopActivity(), content.getId(),1,content.getTitle(),content.getType(),content.getPrice(),senderId, new ResultCallback<RedPacketInfo>() {
                                @Override
                                public void onResult(RedPacketInfo state) {
                                    // A result of 1 writes nothing, so an unclaimed outcome never
                                    // overwrites a stored code. Any other result is stored as a
                                    // string. For example, receive type 2 for user 42 puts "2"
                                    // under "42", matching the string codes bind compares against.
                                    if(state.getReceiveType() != 1){
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put(String.valueOf(userInfo.getId()), String.valueOf(state.getReceiveType()));
                                        // The local expansion is set to this one-entry map before
                                        // the remote call. The local message therefore carries the
                                        // new code even if the remote update then fails.
                                        message.getMessage().setExpansion(map);
                                        // The same map is sent for this message's UId. Only a
                                        // successful update repaints the card here; otherwise the
                                        // card waits for the next bind.
                                        RongIMClient.getInstance().updateMessageExpansion(map, message.getUId(), new RongIMClient.OperationCallback() {
                                            @Override
                                            public void onSuccess() {
                                                // If the view's tag now holds another UId, for
                                                // example because scrolling recycled the holder for
                                                // a different message, painting is skipped so that
                                                // message's card is not overwritten.
                                                if(!isBoundTo(rootLayout, message)){
                                                    return;
                                                }
                                                // The status text is not cleared first. A result
                                                // outside 2 to 4 makes the label visible with
                                                // whatever text the view already had.
                                                statusView.setVisibility(View.VISIBLE);
                                                rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ffc68d_round_6dp));
                                                chatPicView.setImageResource(R.mipmap.icon_red_packet_chat_pic_open);
                                                logoView.setImageResource(R.mipmap.icon_red_packet_logo_open);
                                                if(state.getReceiveType() == 2){  //已领取
                                                    statusView.setText("已领取");
                                                }else if(state.getReceiveType() == 3){ //已过期
                                                    statusView.setText("已过期");
                                                }else if(state.getReceiveType() == 4){ //已被领完
                                                    statusView.setText("已被领完");
                                                }
                                            }

                                            // An error leaves the card unchanged on screen. If
                                            // this same message is bound again, bind reads the
                                            // local expansion already set above and shows the new
                                            // code.
                                            @Override
                                            public void onError(RongIMClient.ErrorCode errorCode) {

                                            }
                                        });
                                    }
                                }
                            });
                        }else if(receiveType.equals("3")){  //已过期
                            // Stored code "3" opens the receive dialog with 2 as its first
                            // argument. The stored codes and the dialog arguments do not line up
                            // one to one, so check this mapping before changing either side.
                            RedPacketHelper.getInstance().showReceiveDialog(2, content, targetId, senderId, new ResultCallback<RedPacketInfo>() {
                                @Override
                                public void onResult(RedPacketInfo state) {
                                    if(state.getReceiveType() != 1){
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put(String.valueOf(userInfo.getId()), String.valueOf(state.getReceiveType()));
                                        message.getMessage().setExpansion(map);
                                        RongIMClient.getInstance().updateMessageExpansion(map, message.getUId(), new RongIMClient.OperationCallback() {
                                            @Override
                                            public void onSuccess() {
                                                if(!isBoundTo(rootLayout, message)){
                                                    return;
                                                }
                                                statusView.setVisibility(View.VISIBLE);
                                                rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ffc68d_round_6dp));
                                                chatPicView.setImageResource(R.mipmap.icon_red_packet_chat_pic_open);
                                                logoView.setImageResource(R.mipmap.icon_red_packet_logo_open);
                                                if(state.getReceiveType() == 2){  //已领取
                                                    statusView.setText("已领取");
                                                }else if(state.getReceiveType() == 3){ //已过期
                                                    statusView.setText("已过期");
                                                }else if(state.getReceiveType() == 4){ //已被领完
                                                    statusView.setText("已被领完");
                                                }
                                            }

                                            @Override
                                            public void onError(RongIMClient.ErrorCode errorCode) {

                                            }
                                        });
                                    }
                                }
                            });
                        }else if(receiveType.equals("4")){  //已被领完
                            // Stored code "4" passes 4 to the dialog. Like the other branches, it
                            // writes back and repaints only for results other than 1.
                            RedPacketHelper.getInstance().showReceiveDialog(4, content, targetId, senderId, new ResultCallback<RedPacketInfo>() {
                                @Override
                                public void onResult(RedPacketInfo state) {
                                    if(state.getReceiveType() != 1){
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put(String.valueOf(userInfo.getId()), String.valueOf(state.getReceiveType()));
                                        message.getMessage().setExpansion(map);
                                        RongIMClient.getInstance().updateMessageExpansion(map, message.getUId(), new RongIMClient.OperationCallback() {
                                            @Override
                                            public void onSuccess() {
                                                if(!isBoundTo(rootLayout, message)){
                                                    return;
                                                }
                                                statusView.setVisibility(View.VISIBLE);
                                                rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ffc68d_round_6dp));
                                                chatPicView.setImageResource(R.mipmap.icon_red_packet_chat_pic_open);
                                                logoView.setImageResource(R.mipmap.icon_red_packet_logo_open);
                                                if(state.getReceiveType() == 2){  //已领取
                                                    statusView.setText("已领取");
                                                }else if(state.getReceiveType() == 3){ //已过期
                                                    statusView.setText("已过期");
                                                }else if(state.getReceiveType() == 4){ //已被领完
                                                    statusView.setText("已被领完");
                                                }
                                            }

                                            @Override
                                            public void onError(RongIMClient.ErrorCode errorCode) {

                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }else {
                        // An empty code or "1" starts the helper's claim flow for the sender's own
                        // packet. It follows the same write-back, remote update and guarded
                        // repaint as the branches above.
                        RedPacketHelper.getInstance().handleRedPacketClick(content, targetId, senderId, new ResultCallback<RedPacketInfo>() {
                            @Override
                            public void onResult(RedPacketInfo state) {
                                if(state.getReceiveType() != 1){
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put(String.valueOf(userInfo.getId()), String.valueOf(state.getReceiveType()));
                                    message.getMessage().setExpansion(map);
                                    RongIMClient.getInstance().updateMessageExpansion(map, message.getUId(), new RongIMClient.OperationCallback() {
                                        @Override
                                        public void onSuccess() {
                                            if(!isBoundTo(rootLayout, message)){
                                                return;
                                            }
                                            statusView.setVisibility(View.VISIBLE);
                                            rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ffc68d_round_6dp));
                                            chatPicView.setImageResource(R.mipmap.icon_red_packet_chat_pic_open);
                                            logoView.setImageResource(R.mipmap.icon_red_packet_logo_open);
                                            if(state.getReceiveType() == 2){  //已领取
                                                statusView.setText("已领取");
                                            }else if(state.getReceiveType() == 3){ //已过期
                                                statusView.setText("已过期");
                                            }else if(state.getReceiveType() == 4){ //已被领完
                                                statusView.setText("已被领完");
                                            }
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {

                                        }
                                    });
                                }
                            }
                        });
                    }
                }else {
                    // Like the others, this branch updates both the local message and the remote
                    // expansion.
                    RedPacketGetDetailActivity.start(AppHolder.getTopActivity(), content.getId(),1,content.getTitle(),content.getType(),content.getPrice(),senderId, new ResultCallback<RedPacketInfo>() {
                        @Override
                        public void onResult(RedPacketInfo state) {
                            // Results equal to 1 are ignored here too, so opening the detail
                            // screen without any change leaves the stored code alone.
                            if(state.getReceiveType() != 1){
                                HashMap<String, String> map = new HashMap<>();
                                map.put(String.valueOf(userInfo.getId()), String.valueOf(state.getReceiveType()));
                                message.getMessage().setExpansion(map);
                                RongIMClient.getInstance().updateMessageExpansion(map, message.getUId(), new RongIMClient.OperationCallback() {
                                    @Override
                                    public void onSuccess() {
                                        // Same recycled-view guard: the tag that bind stored on
                                        // the root must still equal this message's UId.
                                        if(!isBoundTo(rootLayout, message)){
                                            return;
                                        }
                                        statusView.setVisibility(View.VISIBLE);
                                        rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ffc68d_round_6dp));
                                        chatPicView.setImageResource(R.mipmap.icon_red_packet_chat_pic_open);
                                        logoView.setImageResource(R.mipmap.icon_red_packet_logo_open);
                                        if(state.getReceiveType() == 2){  //已领取
                                            // On the sender's detail path a type-2 result depends
                                            // on group type. Group type "2" shows an empty visible
                                            // label, and every other group type shows "已被领取"
                                            // rather than the receiver-side "已领取".
                                            if(content.getGroupType().equals("2")){
                                                statusView.setText("");
                                            }else {
                                                statusView.setText("已被领取");
                                            }
                                        }else if(state.getReceiveType() == 3){ //已过期
                                            statusView.setText("已过期");
                                        }else if(state.getReceiveType() == 4){ //已被领完
                                            statusView.setText("已被领完");
                                        }
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {

                                    }
                                });
                            }
                        }
                    });
                }
            }else { //别人发的
                // In group type "3", a tap on a packet whose group user id is not the current
                // user's only opens the receive dialog with 3. It then returns without reading the
                // claim code or registering a callback. When the ids match, the normal code
                // handling below runs.
                if (content.getGroupType().equals("3")) {
                    if(!content.getGroupUserId().equals(String.valueOf(userInfo.getId()))){  //不是自己的
                        RedPacketHelper.getInstance().showReceiveDialog(3, content, targetId, senderId, null);
                        return false;
                    }
                }

                // For a receiver, a missing expansion map goes straight to the claim flow, the
                // same as an empty entry.
                if(message.getMessage().getExpansion() != null){
                    String receiveType = message.getMessage().getExpansion().get(String.valueOf(userInfo.getId()));
                    if(!TextUtils.isEmpty(receiveType)){
                        if(receiveType.equals("1")){  //未领取
                            // Code "1" starts the claim flow. Its callback stores the outcome, so
                            // later binds and taps of this message see the new code instead of
                            // starting the claim again.
                            RedPacketHelper.getInstance().handleRedPacketClick(content, targetId, senderId, new ResultCallback<RedPacketInfo>() {
                                @Override
                                public void onResult(RedPacketInfo state) {
                                    if(state.getReceiveType() != 1){
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put(String.valueOf(userInfo.getId()), String.valueOf(state.getReceiveType()));
                                        message.getMessage().setExpansion(map);
                                        RongIMClient.getInstance().updateMessageExpansion(map, message.getUId(), new RongIMClient.OperationCallback() {
                                            @Override
                                            public void onSuccess() {
                                                // Skips painting when the holder now shows another
                                                // message, while the stored code above still belongs
                                                // to this message.
                                                if(!isBoundTo(rootLayout, message)){
                                                    return;
                                                }
                                                statusView.setVisibility(View.VISIBLE);
                                                rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ffc68d_round_6dp));
                                                chatPicView.setImageResource(R.mipmap.icon_red_packet_chat_pic_open);
                                                logoView.setImageResource(R.mipmap.icon_red_packet_logo_open);
                                                if(state.getReceiveType() == 2){  //已领取
                                                    statusView.setText("已领取");
                                                }else if(state.getReceiveType() == 3){ //已过期
                                                    statusView.setText("已过期");
                                                }else if(state.getReceiveType() == 4){ //已被领完
                                                    statusView.setText("已被领完");
                                                }
                                            }

                                            @Override
                                            public void onError(RongIMClient.ErrorCode errorCode) {

                                            }
                                        });
                                    }
                                }
                            });
                        }else if(receiveType.equals("2")){ //已领取
                            // A claimed packet opens the detail screen with 2 as its third
                            // argument and no callback, so this path never changes the stored
                            // code.
                            RedPacketGetDetailActivity.start(AppHolder.getTopActivity(), content.getId(),2,content.getTitle(),content.getType(),content.getPrice(),senderId, null);
                        }else if(receiveType.equals("3")){  //已过期
                            // Codes "3", "4" and "5" open the receive dialog with 2, 4 and 3
                            // respectively, all without callbacks. Any other non-empty code
                            // matches no branch and does nothing.
                            RedPacketHelper.getInstance().showReceiveDialog(2, content, targetId, senderId, null);
                        }else if(receiveType.equals("4")){  //已被领完
                            RedPacketHelper.getInstance().showReceiveDialog(4, content, targetId, senderId, null);
                        }else if(receiveType.equals("5")){
                            RedPacketHelper.getInstance().showReceiveDialog(3, content, targetId, senderId, null);
                        }
                    }else {
                        // An empty stored value is handled like code "1" and starts the claim
                        // flow.
                        RedPacketHelper.getInstance().handleRedPacketClick(content, targetId, senderId, new ResultCallback<RedPacketInfo>() {
                            @Override
                            public void onResult(RedPacketInfo state) {
                                // Only results other than 1 are recorded. For example, an expired
                                // result 3 stores "3", and the next tap then opens the dialog with
                                // 2 instead of claiming again.
                                if(state.getReceiveType() != 1){
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put(String.valueOf(userInfo.getId()), String.valueOf(state.getReceiveType()));
                                    message.getMessage().setExpansion(map);
                                    RongIMClient.getInstance().updateMessageExpansion(map, message.getUId(), new RongIMClient.OperationCallback() {
                                        @Override
                                        public void onSuccess() {
                                            // The tag check keeps this late callback from painting
                                            // a recycled view that now belongs to another message.
                                            if(!isBoundTo(rootLayout, message)){
                                                return;
                                            }
                                            statusView.setVisibility(View.VISIBLE);
                                            rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ffc68d_round_6dp));
                                            chatPicView.setImageResource(R.mipmap.icon_red_packet_chat_pic_open);
                                            logoView.setImageResource(R.mipmap.icon_red_packet_logo_open);
                                            if(state.getReceiveType() == 2){  //已领取
                                                statusView.setText("已领取");
                                            }else if(state.getReceiveType() == 3){ //已过期
                                                statusView.setText("已过期");
                                            }else if(state.getReceiveType() == 4){ //已被领完
                                                statusView.setText("已被领完");
                                            }
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {

                                        }
                                    });
                                }
                            }
                        });
                    }
                }else {
                    // Without any expansion map, the receiver's tap runs the claim flow. Its
                    // result creates the map with this user's single entry.
                    RedPacketHelper.getInstance().handleRedPacketClick(content, targetId, senderId, new ResultCallback<RedPacketInfo>() {
                        @Override
                        public void onResult(RedPacketInfo state) {
                            if(state.getReceiveType() != 1){
                                HashMap<String, String> map = new HashMap<>();
                                map.put(String.valueOf(userInfo.getId()), String.valueOf(state.getReceiveType()));
                                message.getMessage().setExpansion(map);
                                RongIMClient.getInstance().updateMessageExpansion(map, message.getUId(), new RongIMClient.OperationCallback() {
                                    @Override
                                    public void onSuccess() {
                                        // Painting happens only after the remote update succeeds
                                        // and the view still carries this message's UId.
                                        if(!isBoundTo(rootLayout, message)){
                                            return;
                                        }
                                        statusView.setVisibility(View.VISIBLE);
                                        rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ffc68d_round_6dp));
                                        chatPicView.setImageResource(R.mipmap.icon_red_packet_chat_pic_open);
                                        logoView.setImageResource(R.mipmap.icon_red_packet_logo_open);
                                        if(state.getReceiveType() == 2){  //已领取
                                            statusView.setText("已领取");
                                        }else if(state.getReceiveType() == 3){ //已过期
                                            statusView.setText("已过期");
                                        }else if(state.getReceiveType() == 4){ //已被领完
                                            statusView.setText("已被领完");
                                        }
                                    }

                                    @Override
                                    public void onError(RongIMClient.ErrorCode errorCode) {

                                    }
                                });
                            }
                        }
                    });
                }
            }
        }

        // Reached after each dispatched action and when getUserInfo returns null. In both cases
        // any outcome arrives later through a callback, not through this return value.
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // Only RedPacketMessage contents are routed to this provider. Any other content type is
        // left for other providers.
        return messageContent instanceof RedPacketMessage;
    }

    /**
     * Compares the tag that bind stores under R.id.ll_root with the message UId. The cast holds
     * because that tag is the UId itself. TextUtils.equals treats a null tag against a non-null
     * UId as different, so a view that bind never tagged fails the check.
     */
    private static boolean isBoundTo(View view, UiMessage message) {
        return TextUtils.equals((CharSequence) view.getTag(R.id.ll_root), message.getUId());
    }

}

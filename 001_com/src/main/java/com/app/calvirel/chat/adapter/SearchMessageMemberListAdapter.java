/*
 * Lists the messages of one chosen member, whose id is passed to setData along with the messages,
 * and opens a message's conversation when it is tapped. Each row's name and avatar are looked up
 * from that stored userId rather than from the message's own sender, so every row shows the same
 * person. Content is summarised by message type: text is shown in full, and each listed custom or
 * media type is replaced by a fixed string resource. A tap routes to the conversation with the
 * message's sent time under indexTime, the same way SearchMessageListAdapter does.
 */
package com.app.huataolife.chat.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.chat.message.JieLongMessage;
import com.app.huataolife.chat.message.LotteryMessage;
import com.app.huataolife.chat.message.MateGoldBeanMessage;
import com.app.huataolife.chat.message.NoticeMessage;
import com.app.huataolife.chat.message.RedPacketMessage;
import com.app.huataolife.chat.message.TransferMessage;
import com.app.huataolife.chat.message.TravelMessage;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.utils.AppHolder;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.DateUtils;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import app.calvirel.core.ChatDataRepository;

import app.rongyun.RongYunUtils;

import callback.ApiCallbacks;

public class SearchMessageMemberListAdapter extends RecyclerView.Adapter {
    List<Message> mDatas = new ArrayList<>();
    private Context context;
    public SearchMessageMemberListAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return mDatas==null?0:mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,@SuppressLint("RecyclerView") final int position) {
        // The cast is unchecked because onCreateViewHolder only returns MemberMessageViewHolder.
        MemberMessageViewHolder viewHolder = (MemberMessageViewHolder)holder;
        Message message = mDatas.get(position);
        if (message==null){
            return;
        }
        if (message.getConversationType() == Conversation.ConversationType.GROUP){
            // The group nickname is looked up by the message's group target id and the stored
            // userId, so rows from different groups can show different nicknames for the same
            // member.
            GroupUserInfo groupUserInfo =  RongYunUtils.getInstance().getGroupUserInfo2(message.getTargetId(),userId);
            if (groupUserInfo!=null){
                viewHolder.nameView.setText(groupUserInfo.getNickname());
            }
            // When no cached profile exists for userId, the avatar falls back to
            // ChatDataRepository, and the image is loaded only if the callback returns a non-null
            // friend.
            UserInfo userInfo = RongYunUtils.getInstance().getUserInfo2(userId);
            if (userInfo!=null){
                ImageLoader.load(context,viewHolder.avatar,userInfo.getPortraitUri());
            }else {
                ChatDataRepository.fetchFriendByUserId(userId, new ApiCallbacks.ResultCallback<FriendsBean>() {
                    @Override
                    public void onResult(FriendsBean result) {
                        if (result!=null){
                            ImageLoader.load(context,viewHolder.avatar,result.getHeadImage());
                        }
                    }
                });
            }
        }else if (message.getConversationType() == Conversation.ConversationType.PRIVATE){
            // In private chats both the name and the avatar come from the stored member's profile,
            // and neither is set when that profile is missing.
            UserInfo userInfo = RongYunUtils.getInstance().getUserInfo2(userId);
            if (userInfo!=null){
                viewHolder.nameView.setText(userInfo.getName());
                ImageLoader.load(context,viewHolder.avatar,userInfo.getPortraitUri());
            }
        }
        MessageContent messageContent = message.getContent();
        // Each branch maps one content class to its label. The first instanceof that matches
        // decides the label, so the order of the chain matters for any class that would match more
        // than one check.
        if (messageContent instanceof TextMessage){
            String content = ((TextMessage) messageContent).getContent();
            // Text is shown whole with no highlighting, because this adapter keeps no search term.
            viewHolder.contentView.setText(content);
        }else if (messageContent instanceof TravelMessage){
            viewHolder.contentView.setText(context.getString(R.string.home_msg_travel_show));
        }else if (messageContent instanceof TransferMessage){
            viewHolder.contentView.setText(context.getString(R.string.im_plugin_transfer_title_msg));
        }else if (messageContent instanceof RedPacketMessage){
            viewHolder.contentView.setText(context.getString(R.string.im_plugin_red_packet_title_msg));
        }else if (messageContent instanceof NoticeMessage){
            viewHolder.contentView.setText(context.getString(R.string.im_plugin_notice_title_msg));
        }else if (messageContent instanceof MateGoldBeanMessage){
            viewHolder.contentView.setText(context.getString(R.string.home_msg_mate_show_tip));
        }else if (messageContent instanceof LotteryMessage){
            viewHolder.contentView.setText(context.getString(R.string.im_plugin_chou_jiang_title_msg));
        }else if (messageContent instanceof JieLongMessage){
            viewHolder.contentView.setText(context.getString(R.string.im_plugin_jie_long_title_msg));
        }else if (messageContent instanceof FileMessage){
            viewHolder.contentView.setText(context.getString(R.string.im_plugin_wen_jian_title_msg));
        }else if (messageContent instanceof ImageMessage){
            viewHolder.contentView.setText(context.getString(R.string.home_msg_gift_goods_show_tip));
        }else {
            // Content types not listed get an empty string, which also clears text left over from
            // a recycled row.
            viewHolder.contentView.setText("");
        }
        // The sent time is divided by 1000 before formatting, and integer division drops the
        // remainder, so 12345 becomes 12.
        viewHolder.timeView.setText(DateUtils.formatDayLabel(message.getSentTime()/1000));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickDebouncer clickDebouncer = new ClickDebouncer();
                if (clickDebouncer.isFastClick(v.getId())){
                    return;
                }
                long sentTime = message.getSentTime();
                String targetId = message.getTargetId();
                Bundle bundle = new Bundle();
                // indexTime carries the undivided sent time of this message, read from the message
                // captured at bind time.
                bundle.putLong("indexTime",sentTime);
                // Only group and private messages navigate, using the top activity from AppHolder
                // as the launch context. Taps on other conversation types do nothing.
                if (message.getConversationType() == Conversation.ConversationType.GROUP){
                    ConversationIdentifier conversationIdentifier = ConversationIdentifier.obtainGroup(targetId);
                    RouteUtils.routeToConversationActivity(AppHolder.getTopActivity(), conversationIdentifier, bundle);
                }else  if (message.getConversationType() == Conversation.ConversationType.PRIVATE){
                    ConversationIdentifier conversationIdentifier = ConversationIdentifier.obtainPrivate(targetId);
                    RouteUtils.routeToConversationActivity(AppHolder.getTopActivity(), conversationIdentifier, bundle);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MemberMessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_search_message_list,parent,false));
    }
    /**
     * Identifies the member whose messages are listed. Every binding reads it for the name and
     * avatar lookups.
     */
    private String userId;
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<Message> datas,String userId) {
      // userId is stored before notifyDataSetChanged so that the redraw looks up the new member.
      // datas must not be null because addAll is called on it directly.
      this.userId = userId;
      mDatas.clear();
      mDatas.addAll(datas);
      notifyDataSetChanged();
    }
    private MemberMessageClickListener onAdapterClickListener;
    public  interface MemberMessageClickListener {
        void onItem(FriendsBean friendsBodyBean, int position);
    }

    public void setOnAdapterClickListener(MemberMessageClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }
    public class MemberMessageViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView avatar;
        public TextView nameView,contentView,timeView;

        public MemberMessageViewHolder(View convertView) {
            super(convertView);
            avatar = convertView.findViewById(R.id.userIcon);
            nameView = convertView.findViewById(R.id.tv_name);
            contentView = convertView.findViewById(R.id.tv_content);
            timeView = convertView.findViewById(R.id.tv_time);
        }
    }
}

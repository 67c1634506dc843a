/*
 * Lists individual messages that matched a search. Each row shows the sender's name and avatar,
 * the message text with the searched term highlighted, and a day label for when it was sent.
 * setData stores both the messages and the term, and binding reads the term to place the
 * highlight. A tap opens the message's conversation through RouteUtils and passes the sent time in
 * a Bundle under indexTime. Sender details come from RongYunUtils lookups, and a callback-based
 * ChatDataRepository fetch is the fallback for a group sender's avatar.
 */
package com.app.huataolife.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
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
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import app.calvirel.core.ChatDataRepository;

import app.rongyun.RongYunUtils;

import callback.ApiCallbacks;

public class SearchMessageListAdapter extends RecyclerView.Adapter {
    List<Message> mDatas = new ArrayList<>();
    private Context context;
    public SearchMessageListAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return mDatas==null?0:mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,@SuppressLint("RecyclerView") final int position) {
        // The cast is unchecked because onCreateViewHolder only returns MessageViewHolder.
        MessageViewHolder viewHolder = (MessageViewHolder)holder;
        Message message = mDatas.get(position);
        if (message==null){
            return;
        }
        // In group chats the name shown is the sender's nickname within that group, looked up by
        // the group's target id together with the sender id, not their general profile name.
        if (message.getConversationType() == Conversation.ConversationType.GROUP){
            GroupUserInfo groupUserInfo =  RongYunUtils.getInstance().getGroupUserInfo2(message.getTargetId(),message.getSenderUserId());
            if (groupUserInfo!=null){
                viewHolder.nameView.setText(groupUserInfo.getNickname());
            }
            // The avatar comes from the sender's user profile. When RongYunUtils has none,
            // ChatDataRepository is asked for the sender as a friend, and the head image is loaded
            // only if the callback delivers a non-null result.
            UserInfo userInfo = RongYunUtils.getInstance().getUserInfo2(message.getSenderUserId());
            if (userInfo!=null){
                ImageLoader.load(context,viewHolder.avatar,userInfo.getPortraitUri());
            }else {
                ChatDataRepository.fetchFriendByUserId(message.getSenderUserId(), new ApiCallbacks.ResultCallback<FriendsBean>() {
                    @Override
                    public void onResult(FriendsBean result) {
                        if (result!=null){
                            ImageLoader.load(context,viewHolder.avatar,result.getHeadImage());
                        }
                    }
                });
            }
        }else if (message.getConversationType() == Conversation.ConversationType.PRIVATE){
            // In private chats both the name and the avatar come from the sender's profile, and
            // neither is set when that profile is missing.
            UserInfo userInfo = RongYunUtils.getInstance().getUserInfo2(message.getSenderUserId());
            if (userInfo!=null){
                viewHolder.nameView.setText(userInfo.getName());
                ImageLoader.load(context,viewHolder.avatar,userInfo.getPortraitUri());
            }
        }
        MessageContent messageContent = message.getContent();
        // Only TextMessage content is written to contentView here, and empty text is not written
        // at all.
        if (messageContent instanceof TextMessage){
            String content = ((TextMessage) messageContent).getContent();
            if (!TextUtils.isEmpty(content)){
                if (!TextUtils.isEmpty(searchStr)){
                    SpannableStringBuilder builder = new SpannableStringBuilder(content);
                    // Only the first occurrence is highlighted. For content "see you soon" and
                    // searchStr "you", startIndex is 4 and endIndex is 7, so characters 4 through
                    // 6 take the highlight color.
                    int startIndex = content.indexOf(searchStr);
                    int endIndex = startIndex+searchStr.length();
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match
                    // from taking on the color.
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8C1A")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.contentView.setText(builder);
                }else {
                    viewHolder.contentView.setText(content);
                }
            }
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
                // The click reads the message captured at bind time, so the route always targets
                // the conversation and time of this row's message.
                long sentTime = message.getSentTime();
                String targetId = message.getTargetId();
                Bundle bundle = new Bundle();
                // indexTime carries the undivided sent time, unlike the day label above, which
                // gets the value divided by 1000.
                bundle.putLong("indexTime",sentTime);
                // Only group and private messages navigate; a tap on any other conversation type
                // does nothing. The top activity from AppHolder is the launch context, not the
                // adapter's own context.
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
        return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_search_message_list,parent,false));
    }
    /**
     * Set only by setData. An empty or null value turns highlighting off and shows plain text.
     */
    private String searchStr;
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<Message> datas,String searchStr) {
      // The term is stored before notifyDataSetChanged so that the redraw highlights the new term.
      this.searchStr = searchStr;
      mDatas.clear();
      mDatas.addAll(datas);
      notifyDataSetChanged();
    }
    private MessageClickListener onAdapterClickListener;
    public  interface MessageClickListener {
        void onItem(FriendsBean friendsBodyBean, int position);
    }

    public void setOnAdapterClickListener(MessageClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView avatar;
        public TextView nameView,contentView,timeView;

        public MessageViewHolder(View convertView) {
            super(convertView);
            avatar = convertView.findViewById(R.id.userIcon);
            nameView = convertView.findViewById(R.id.tv_name);
            contentView = convertView.findViewById(R.id.tv_content);
            timeView = convertView.findViewById(R.id.tv_time);
        }
    }
}

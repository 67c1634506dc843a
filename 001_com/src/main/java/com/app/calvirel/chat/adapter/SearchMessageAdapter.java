/*
 * Lists conversations that contain messages matching a search term. Each SearchConversationResult
 * row shows the conversation's name, its avatar and how many messages matched. setData stores the
 * search term with the results and redraws every row. Tapping a row opens
 * SearchMessageMoreActivity for that conversation, passing the term from the most recent setData
 * call. Group and private conversations get their name and picture from different RongYunUtils
 * lookups.
 */
package com.app.huataolife.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.chat.activity.SearchMessageMoreActivity;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.rongyun.RongYunUtils;

public class SearchMessageAdapter extends RecyclerView.Adapter {
    List<SearchConversationResult> mDatas = new ArrayList<>();
    private Context context;
    public SearchMessageAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return mDatas==null?0:mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,@SuppressLint("RecyclerView") final int position) {
        // The cast is unchecked because onCreateViewHolder only ever returns
        // ConversationViewHolder.
        ConversationViewHolder viewHolder = (ConversationViewHolder)holder;
        SearchConversationResult searchConversationResult = mDatas.get(position);
        if (searchConversationResult==null){
            return;
        }
        // The conversation object is captured by the click listener below, so a tap opens the
        // conversation that was bound to this row.
        Conversation conversation = searchConversationResult.getConversation();
        Conversation.ConversationType type = conversation.getConversationType();
        String targetId = conversation.getTargetId();
        // Group rows look up the group by target id. If RongYunUtils returns no group, neither
        // name nor avatar is set. The portrait Uri is checked for null before toString because the
        // loader takes a String.
        if (type== Conversation.ConversationType.GROUP){
            Group groupInfo = RongYunUtils.getInstance().getGroupInfo2(targetId);
            if (groupInfo!=null){
                viewHolder.nameView.setText(groupInfo.getName());
               if (groupInfo.getPortraitUri() != null) {
                   ImageLoader.load(context,viewHolder.avatar,groupInfo.getPortraitUri().toString());
               }
            }
        }else if (type== Conversation.ConversationType.PRIVATE){
            // Private rows use the other user's profile, found by the same target id.
            UserInfo userInfo = RongYunUtils.getInstance().getUserInfo2(targetId);
            if (userInfo!=null){
                viewHolder.nameView.setText(userInfo.getName());
               ImageLoader.load(context,viewHolder.avatar,userInfo.getPortraitUri());
            }
        }
        // This runs for every conversation type. A count of 3, for example, is shown as "3"
        // followed by a fixed label.
        int matchCount = searchConversationResult.getMatchCount();
        viewHolder.contentView.setText(matchCount+"条相关的聊天记录");
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickDebouncer clickDebouncer = new ClickDebouncer();
                if (clickDebouncer.isFastClick(v.getId())){
                    return;
                }
                // searchStr is read when the tap happens, not when the row was bound, so a later
                // setData call changes the term this row passes on.
                SearchMessageMoreActivity.start(context,conversation,searchStr);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConversationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_search_message,parent,false));
    }
    /**
     * Set only by setData and shared by every row. The click handler above reads it.
     */
    private String searchStr;
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<SearchConversationResult> datas, String searchStr) {
      // The term is stored before the redraw so that new clicks pass the term that belongs to
      // these results.
      this.searchStr = searchStr;
      mDatas.clear();
      mDatas.addAll(datas);
      notifyDataSetChanged();
    }
    private  ConversationClickListener2 onAdapterClickListener;
    public  interface ConversationClickListener2 {
        void onItem(FriendsBean friendsBodyBean, int position);
    }

    public void setOnAdapterClickListener(ConversationClickListener2 onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }
    public class ConversationViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView avatar;
        public TextView nameView,contentView;

        public ConversationViewHolder(View convertView) {
            super(convertView);
            avatar = convertView.findViewById(R.id.userIcon);
            nameView = convertView.findViewById(R.id.tv_name);
            contentView = convertView.findViewById(R.id.tv_content);
        }
    }
}

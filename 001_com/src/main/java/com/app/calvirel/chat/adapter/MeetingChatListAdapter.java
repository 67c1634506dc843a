/*
 * Renders a meeting's chat log from Rong IM Message objects, one row per message with its sent
 * time above a left or right bubble. On each bind, the sender id in the message content's user
 * info is compared with the id of the logged-in user from UserSessionManager. That comparison
 * picks the side, the portrait view and the text view to fill. setData copies a new list in and
 * redraws all rows, while a null list leaves the current messages shown.
 */
package com.app.huataolife.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.utils.DateCache;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MeetingChatListAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Adapter-owned copy, refilled by setData; never the caller's list itself.
     */
    private List<Message> mDatas = new ArrayList<>();

    public MeetingChatListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Message info = mDatas.get(position);
        // A null entry returns early, so the recycled row keeps its previous contents.
        if (info == null) {
            return;
        }
        ChatViewHolder chatHolder = (ChatViewHolder) holder;
        // Sender info comes from the message content, so text messages need content carrying user
        // info with a non-null user id and portrait uri.
        UserInfo userInfo = info.getContent().getUserInfo();
        // Read on every bind; its numeric id is turned into a string to match the IM user id it is
        // compared with.
        com.app.huataolife.pojo.ht.UserInfo info1 = UserSessionManager.getUserInfo(mContext);
        // The sent time goes through DateCache with a pattern giving month-day and time to the
        // second, with no year.
        chatHolder.timeText.setText(DateCache.formatDate(info.getSentTime(), new SimpleDateFormat("MM-dd HH:mm:ss")));
        // Only text messages fill a bubble; for any other content both bubbles are hidden and only
        // the time text is shown on this row.
        if (info.getContent() instanceof TextMessage) {
            String content = ((TextMessage) info.getContent()).getContent();
            // Own messages are shown on the right, others on the left
            if (userInfo.getUserId().equals(String.valueOf(info1.getId()))) {
                chatHolder.leftContainer.setVisibility(View.GONE);
                chatHolder.rightContainer.setVisibility(View.VISIBLE);
                // Only the visible side's portrait and text are set; the hidden side keeps values
                // from an earlier bind but stays GONE.
                ImageLoader.loadPortrait(mContext, chatHolder.rightIcon, userInfo.getPortraitUri().toString());
                chatHolder.rightContentText.setText(content);
            } else {
                chatHolder.leftContainer.setVisibility(View.VISIBLE);
                chatHolder.rightContainer.setVisibility(View.GONE);
                ImageLoader.loadPortrait(mContext, chatHolder.leftIcon, userInfo.getPortraitUri().toString());
                chatHolder.leftContentText.setText(content);
            }
        } else {
            // Hiding both matters on recycled rows, which could otherwise still show the bubble of
            // a text message bound before.
            chatHolder.leftContainer.setVisibility(View.GONE);
            chatHolder.rightContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatViewHolder(mInflater.inflate(R.layout.item_meeting_chat_list, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<Message> list) {
        if (list != null) {
            mDatas.clear();
            mDatas.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds both bubble layouts, so a single row type serves both the user's own messages and
     * others'.
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView leftIcon;
        public RoundedImageView rightIcon;
        public TextView timeText;
        public TextView leftContentText;
        public TextView rightContentText;
        public RelativeLayout leftContainer;
        public RelativeLayout rightContainer;
        public ChatViewHolder(View itemView) {
            super(itemView);
            leftIcon = itemView.findViewById(R.id.leftIcon);
            rightIcon = itemView.findViewById(R.id.rightIcon);
            timeText = itemView.findViewById(R.id.rc_time);
            leftContentText = itemView.findViewById(R.id.leftContent);
            rightContentText = itemView.findViewById(R.id.rightContent);
            leftContainer = itemView.findViewById(R.id.ll_left);
            rightContainer = itemView.findViewById(R.id.ll_right);
        }
    }
}

/*
 * Shows group members found by a search, one row per GroupMemberInfo with nickname and avatar, and
 * reports taps to a listener. setFriendDate replaces the whole list and redraws every row.
 * onCreateViewHolder inflates each row, and onBindViewHolder fills it from the entry at the same
 * position and wires its click. The listener set through setOnAdapterClickListener receives the
 * tapped member object and the position it was bound at.
 */
package com.app.huataolife.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.chat.GroupMemberInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchMemberAdapter extends RecyclerView.Adapter {
    /**
     * The adapter keeps its own list: setFriendDate copies the entries into it instead of holding
     * the caller's list, so later edits to that list only show after another setFriendDate call.
     */
    List<GroupMemberInfo> friendsBodyList = new ArrayList<>();
    private Context context;
    public SearchMemberAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return friendsBodyList==null?0:friendsBodyList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,@SuppressLint("RecyclerView") final int position) {
        // onCreateViewHolder only ever returns MemberViewHolder, so this check passes for every
        // row this adapter creates.
        if (holder instanceof MemberViewHolder){
            MemberViewHolder viewHolder = (MemberViewHolder)holder;
            GroupMemberInfo member = friendsBodyList.get(position);
            // A null entry is skipped: no text, image or click listener is set for that row.
            if (member==null){
                return;
            }
            viewHolder.nameView.setText(member.getNickname());
            ImageLoader.load(context,viewHolder.avatar,member.getHeadImage());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh ClickDebouncer is asked whether this tap on the view's id came too
                    // quickly; if so, the tap is dropped before the listener is reached.
                    ClickDebouncer clickDebouncer = new ClickDebouncer();
                    if (clickDebouncer.isFastClick(v.getId())){
                        return;
                    }
                    // With no listener registered, taps that pass the debounce do nothing.
                    if (onAdapterClickListener!=null){
                        // member and position are captured when the row is bound, so the listener
                        // gets the values from that binding.
                        onAdapterClickListener.onItem(member,position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MemberViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_friends,parent,false));
    }
    @SuppressLint("NotifyDataSetChanged")
    public void setFriendDate(List<GroupMemberInfo> datas) {
      // The list is cleared and then refilled, so afterwards it holds exactly datas in order.
      // datas must not be null because addAll is called on it directly.
      friendsBodyList.clear();
      friendsBodyList.addAll(datas);
      notifyDataSetChanged();
    }
    private  OnItemClickListener onAdapterClickListener;
    public  interface OnItemClickListener {
        void onItem(GroupMemberInfo friendsBodyBean, int position);
    }

    public void setOnAdapterClickListener(OnItemClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }
    public class MemberViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView avatar;
        public TextView nameView;
        public ImageView checkBox,typeIcon;

        public MemberViewHolder(View convertView) {
            super(convertView);
            avatar = convertView.findViewById(R.id.userIcon);
            nameView = convertView.findViewById(R.id.tv_name);
            typeIcon = convertView.findViewById(R.id.iv_type);
            checkBox = convertView.findViewById(R.id.checkbox);
        }
    }
}

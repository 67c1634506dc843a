/*
 * Shows a list of chat groups, each row with the group's name and image, and opens that group's
 * conversation when a row is tapped. setData copies the given groups into the adapter's own list
 * and rebinds every row. onCreateViewHolder inflates item_chat_group, and onBindViewHolder fills
 * it from the GroupInfo at that position. The tap handler builds a Bundle with the group name
 * under "title" and passes the group id, as text, to RouteUtils.routeToConversationActivity.
 */
package com.app.huataolife.chat.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.pojo.ht.chat.GroupInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Holds references to the caller's GroupInfo objects and is filled only by setData, so rows
     * change only after that call.
     */
    List<GroupInfo> mDatas = new ArrayList<>();

    public GroupListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GroupListViewHolder viewHolder = (GroupListViewHolder) holder;
        GroupInfo info = mDatas.get(position);
        // A null entry is skipped, so the row is neither filled nor given a tap handler.
        if (info == null) return;
        viewHolder.name.setText(info.getName());
        ImageLoader.load(context,viewHolder.userIcon,info.getImage());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap stops here when ClickDebouncer's check on this view's id returns true, and
                // no conversation is opened.
                if(new ClickDebouncer().check(v.getId())) return;
                Bundle bundle = new Bundle();
                bundle.putString("title",info.getName());
                // The numeric id is turned into text for the group conversation identifier. For
                // example, id 42 opens group conversation "42", titled with the name from the
                // Bundle.
                RouteUtils.routeToConversationActivity(context, ConversationIdentifier.obtainGroup(String.valueOf(info.getId())),bundle);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chat_group, parent, false);
        return new GroupListViewHolder(view);
    }

    //刷新界面
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<GroupInfo> data) {
        // Replaces the list's contents but keeps the list object: old rows are dropped, the
        // caller's elements are copied in, and notifyDataSetChanged rebinds all rows. data must
        // not be null, since ArrayList.addAll throws NullPointerException on null.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not search the view tree
     * again.
     */
    public class GroupListViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView userIcon;
        public TextView name;
        public ImageView typeIcon;
        public ImageView checkBox;

        public GroupListViewHolder(@NonNull View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.userIcon);
            name = itemView.findViewById(R.id.tv_name);
            typeIcon = itemView.findViewById(R.id.iv_type);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }

    private OnItemClickListener onAdapterClickListener;

    public void setOnAdapterClickListener(OnItemClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    public interface OnItemClickListener {
        void onItem(FriendsBean bean, int position);
    }
}

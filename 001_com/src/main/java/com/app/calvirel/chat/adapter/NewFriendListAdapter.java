/*
 * Lists incoming friend requests, showing each requester's name, avatar and message, plus a state
 * label picked from friendState. Only rows in state 0 respond to taps, passing the bean and its
 * current adapter position to the listener. The adapter never changes the state itself, so the
 * caller must update the bean and call setData again to show the new label.
 */
package com.app.huataolife.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.FriendsBean;
import com.app.huataolife.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Friend requests to me: who asks, their message, and the state (friendState 0 waiting — tapping
 * the row accepts —, 1 added, 2 refused).
 */
public class NewFriendListAdapter extends RecyclerView.Adapter<NewFriendListAdapter.ViewHolder> {
    private final Context context;
    private final List<FriendsBean> data = new ArrayList<>();
    private OnAdapterClickListener onAdapterClickListener;

    public interface OnAdapterClickListener {
        void onItem(FriendsBean bean, int position);
    }

    public NewFriendListAdapter(Context context) {
        this.context = context;
    }

    public void setOnAdapterClickListener(OnAdapterClickListener listener) {
        this.onAdapterClickListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<FriendsBean> list) {
        List<FriendsBean> copy = new ArrayList<>(list);
        data.clear();
        data.addAll(copy);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_friend_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FriendsBean bean = data.get(position);
        holder.name.setText(bean.getNickname());
        // The request message is read from the bean's remarks field.
        holder.content.setText(bean.getRemarks());
        ImageLoader.display(context, holder.icon, bean.getHeadImage());
        int state = bean.getFriendState();
        // Example: 0 shows the accept label, 1 the added label, and 2 or any other value the
        // refused label.
        holder.state.setText(state == 0 ? R.string.chat_new_friend_accept : state == 1 ? R.string.chat_new_friend_added : R.string.chat_new_friend_refused);
        // state is fixed when the row is bound, so an accepted row keeps responding to taps until
        // it is rebound with the new state.
        holder.itemView.setOnClickListener(v -> {
            if (state == 0 && onAdapterClickListener != null) {
                // The position is read at click time, not captured at bind, so it stays correct
                // after items move; it can be -1 while the row is being removed.
                onAdapterClickListener.onItem(bean, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView content;
        final TextView state;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.userIcon);
            name = view.findViewById(R.id.tv_name);
            content = view.findViewById(R.id.tv_content);
            state = view.findViewById(R.id.tv_state);
        }
    }
}

/*
 * Lists the members of a live meeting room, each with a name, an avatar, a role mark and a screen
 * icon, where the name and avatar come from RongYunUtils rather than from MeetingMemberInfo. Each
 * bind compares the member's user id with roomOwnerId and with the signed-in user's id from
 * UserSessionManager to pick the mark, and uses isRoomOwner to decide the screen icon. The last
 * row hides its divider. setData replaces the rows unless it is given null, and a tap on a row
 * goes to the OnLiveMemberClickListener.
 */
package com.app.huataolife.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.pojo.ht.chat.MeetingMemberInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.rongyun.RongYunUtils;

public class LiveMemberListAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;   //做一个View
    private Context mContext;
    /**
     * The host's user id. If it is null, Objects.equals below matches no member that has a
     * non-null id.
     */
    private Long roomOwnerId = 0L;
    /**
     * Whether the person viewing this list hosts the room, which decides which rows show the
     * screen icon.
     */
    private boolean isRoomOwner = false;
    private List<MeetingMemberInfo> mDatas = new ArrayList<>();

    public LiveMemberListAdapter(Context context,Long roomOwnerId,boolean isRoomOwner) {
        mInflater = LayoutInflater.from(context);   //将布局转化为View
        mContext = context;
        this.roomOwnerId =roomOwnerId;
        this.isRoomOwner = isRoomOwner;
    }

    @Override
    public int getItemCount() {
        return null == mDatas ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MeetingMemberInfo bean = mDatas.get(position);
        if (bean == null) return;
        LiveMemberViewHolder viewHolder = (LiveMemberViewHolder) holder;
        // The name and avatar come from RongYunUtils, looked up by the user id as text. When it
        // returns null, a recycled row goes back to the layout's empty name, default avatar, no
        // mark and no screen icon, rather than keep another member's.
        UserInfo info = RongYunUtils.getInstance().getUserInfo2(String.valueOf(bean.getUserId()));
        if(info!=null){
            viewHolder.name.setText(info.getName());
            ImageLoader.load(mContext, viewHolder.userIcon, info.getPortraitUri());
            // The signed-in user must be available here, because getId is called on it without a
            // check.
            com.app.huataolife.pojo.ht.UserInfo userInfo = UserSessionManager.getUserInfo(mContext);
            // Objects.equals compares the values of the boxed ids, whereas == on two Long objects
            // compares references once the values are outside the small cached range.
            if(Objects.equals(roomOwnerId,bean.getUserId())){
                // The host row seen by the host reads "(主持人,我)", and its screen icon shows only
                // when isRoomOwner is false.
                if(Objects.equals(userInfo.getId() ,bean.getUserId())){
                    viewHolder.markText.setText("(主持人,我)");
                    if(isRoomOwner){
                        viewHolder.screenIcon.setVisibility(View.GONE);
                    }else {
                        viewHolder.screenIcon.setVisibility(View.VISIBLE);
                    }
                }else {
                    // The host row seen by anyone else reads "(主持人)", and its screen icon follows
                    // isRoomOwner.
                    viewHolder.markText.setText("(主持人)");
                    if(isRoomOwner){
                        viewHolder.screenIcon.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.screenIcon.setVisibility(View.GONE);
                    }
                }
            }else {
                // Example: with isRoomOwner true and roomOwnerId 7, member 9's row shows the
                // screen icon. Its mark reads "(我)" if 9 is the signed-in user and is empty
                // otherwise.
                if(isRoomOwner){
                    viewHolder.screenIcon.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.screenIcon.setVisibility(View.GONE);
                }
                if(Objects.equals(userInfo.getId() ,bean.getUserId())){
                    viewHolder.markText.setText("(我)");
                }else {
                    viewHolder.markText.setText("");
                }
            }
        } else {
            viewHolder.name.setText("");
            ImageLoader.load(mContext, viewHolder.userIcon, R.mipmap.icon_user_default);
            viewHolder.markText.setText("");
            viewHolder.screenIcon.setVisibility(View.GONE);
        }

        // Only the last row hides its divider, so with 5 members, position 4 loses it. This stays
        // correct because setData always rebinds every row.
        if(mDatas.size()-1==position){
            viewHolder.divider.setVisibility(View.GONE);
        }else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap stops here when ClickDebouncer's check on the row's id returns true.
                if (new ClickDebouncer().check(v.getId())) return;
                if (null!=onAdapterClickListener){
                    onAdapterClickListener.onMemberClick(bean,position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiveMemberViewHolder(mInflater.inflate(R.layout.item_live_member_list, parent, false));
    }

    //刷新界面
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MeetingMemberInfo> data) {
        // A null list is ignored and the current rows stay. An empty list, by contrast, clears
        // them.
        if (data != null) {
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    public class LiveMemberViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView markText;
        public RoundedImageView userIcon;
        public ImageView videoIcon;
        public ImageView audioIcon;
        public ImageView screenIcon;
        public View divider;

        public LiveMemberViewHolder(View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.userIcon);
            name = itemView.findViewById(R.id.tv_name);
            markText = itemView.findViewById(R.id.tv_mark);
            audioIcon = itemView.findViewById(R.id.iv_audio);
            videoIcon = itemView.findViewById(R.id.iv_video);
            divider = itemView.findViewById(R.id.line);
            screenIcon = itemView.findViewById(R.id.iv_screen);
        }
    }
    /**
     * Null until it is set, and until then row taps are dropped by the null check in the handler.
     */
    private OnLiveMemberClickListener onAdapterClickListener;

    public void setOnAdapterClickListener(OnLiveMemberClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    public interface OnLiveMemberClickListener {
        void onMemberClick(MeetingMemberInfo bean,int position);
    }
}

/*
 * Lists a meeting's media streams as member rows. Each stream's tag serves as a user id: it is
 * used to fetch the name and portrait from RongYunUtils, and it is compared with the room owner id
 * and the logged-in user's id to add a host or self mark. The screen-share, video and audio
 * indicators come from the stream and from the screen-share user id given at construction. setData
 * replaces the list and redraws every row. Row clicks pass through ClickDebouncer before the
 * stream and its position go to the listener.
 */
package com.app.huataolife.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.UserSessionManager;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import app.media2.StreamInfo;
import app.rongyun.RongYunUtils;

import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class MeetingMemberListAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Adapter-owned copy; setData refills it and never keeps the caller's list.
     */
    private List<StreamInfo> mDatas = new ArrayList<>();

    /**
     * Host id, compared through String.valueOf with each stream's tag.
     */
    private Long roomOwnerId = 0L;
    /**
     * Fixed for the adapter's lifetime; when it is null or empty, no row shows the screen icon.
     */
    private String screenShareUserId;

    private MemberClickListener onAdapterClickListener;

    public MeetingMemberListAdapter(Context context, Long roomOwnerId, String shareUserId) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.roomOwnerId = roomOwnerId;
        this.screenShareUserId = shareUserId;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        StreamInfo info = mDatas.get(position);
        // A null entry returns early, so the recycled row keeps its previous state.
        if (info == null) {
            return;
        }
        MemberViewHolder memberHolder = (MemberViewHolder) holder;

        // Name, portrait and host/me mark are set only when user info is found for the tag;
        // otherwise a recycled row goes back to the layout's empty name, default portrait and no
        // mark, rather than keep another member's.
        UserInfo userInfo = RongYunUtils.getInstance().getUserInfo2(info.getTag());
        if (userInfo != null) {
            memberHolder.nameText.setText(userInfo.getName());
            ImageLoader.loadPortrait(mContext, memberHolder.userIcon, userInfo.getPortraitUri());

            // Read on every bind; its id, converted to a string, identifies the current user's
            // row.
            com.app.huataolife.pojo.ht.UserInfo userInfo1 = UserSessionManager.getUserInfo(mContext);
            // Marks the host and the current user
            if (String.valueOf(roomOwnerId).equals(info.getTag())) {
                if (String.valueOf(userInfo1.getId()).equals(info.getTag())) {
                    memberHolder.markText.setText("(主持人,我)");
                } else {
                    memberHolder.markText.setText("(主持人)");
                }
            } else if (String.valueOf(userInfo1.getId()).equals(info.getTag())) {
                memberHolder.markText.setText("(我)");
            } else {
                memberHolder.markText.setText("");
            }
        } else {
            memberHolder.nameText.setText("");
            ImageLoader.loadPortrait(mContext, memberHolder.userIcon, R.mipmap.icon_user_default);
            memberHolder.markText.setText("");
        }


        // Visibility is set in every branch, so a recycled row drops a screen icon left from an
        // earlier bind.
        if (!TextUtils.isEmpty(screenShareUserId)) {
            if (String.valueOf(screenShareUserId).equals(info.getTag())) {
                memberHolder.screenIcon.setVisibility(View.VISIBLE);
            }  else {
                memberHolder.screenIcon.setVisibility(View.GONE);
            }
        } else {
            memberHolder.screenIcon.setVisibility(View.GONE);
        }

        // The video icon is unselected only when size equals 1; any other value selects it.
        if (info.getSize() == 1) {
            memberHolder.videoIcon.setSelected(false);
        } else {
            memberHolder.videoIcon.setSelected(true);
        }
        // The audio icon is selected only when mode equals 1, and unselected for any other value.
        if (info.getMode() == 1) {
            memberHolder.audioIcon.setSelected(true);
        } else {
            memberHolder.audioIcon.setSelected(false);
        }
        // Only the last row hides its divider. Because setData rebinds all rows, the row that was
        // last before gets its divider back.
        if (mDatas.size() - 1 == position) {
            memberHolder.divider.setVisibility(View.GONE);
        } else {
            memberHolder.divider.setVisibility(View.VISIBLE);
        }
        memberHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click that ClickDebouncer reports as too fast for this view id is dropped
                // before reaching the listener.
                if (new ClickDebouncer().isFastClick(view.getId())) {
                    return;
                }
                if (onAdapterClickListener != null) {
                    // Passes the stream together with the position captured at bind time.
                    onAdapterClickListener.onMemberClick(info, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MemberViewHolder(mInflater.inflate(R.layout.item_meeting_member_list, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<StreamInfo> list) {
        // A null list is ignored and the current members stay. Otherwise the list is replaced, and
        // the whole list is reported as changed.
        if (list != null) {
            mDatas.clear();
            mDatas.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setOnAdapterClickListener(MemberClickListener listener) {
        onAdapterClickListener = listener;
    }

    /**
     * Holds one member row's views, looked up once when the row is inflated.
     */
    public class MemberViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView userIcon;
        public TextView nameText;
        public TextView markText;
        public ImageView audioIcon;
        public ImageView videoIcon;
        public View divider;
        public ImageView screenIcon;

        public MemberViewHolder(View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.userIcon);
            nameText = itemView.findViewById(R.id.tv_name);
            markText = itemView.findViewById(R.id.tv_mark);
            audioIcon = itemView.findViewById(R.id.iv_audio);
            videoIcon = itemView.findViewById(R.id.iv_video);
            divider = itemView.findViewById(R.id.line);
            screenIcon = itemView.findViewById(R.id.iv_screen);
        }
    }

    public interface MemberClickListener {
        void onMemberClick(StreamInfo info, int position);
    }
}

/*
 * Shows meeting participants as a grid of avatar cells, each with a name and a portrait. setData
 * replaces the whole backing list and redraws every cell. onBindViewHolder then sizes each cell to
 * a fifth of the screen width minus a 50 dp margin. It loads the portrait only when the bound user
 * differs from the one the image view last showed, using the image view's tag as the state kept
 * between binds.
 */
package com.app.huataolife.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.chat.MeetingDetailInfo;
import com.app.huataolife.pojo.old.pt.PtGoodsInfo;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.ViewUtils2;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class MeetingAvatarListAdapter extends RecyclerView.Adapter {

    private final static int CLICK_DELAY_TIME = 1000;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Owned by the adapter; setData copies entries into it instead of keeping the caller's list.
     */
    private ArrayList<MeetingDetailInfo.UserDTOSDTO> mDatas = new ArrayList<>();

    private long lastClickTime = 0;

    private AvatarClickListener onAdapterClickListener;

    public MeetingAvatarListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A null entry returns early, so the recycled cell keeps whatever it showed before.
        MeetingDetailInfo.UserDTOSDTO info = mDatas.get(position);
        if (info == null) {
            return;
        }
        AvatarViewHolder avatarHolder = (AvatarViewHolder) holder;

        ViewGroup.LayoutParams layoutParams = avatarHolder.nameLayout.getLayoutParams();
        int screenWidth = ViewUtils2.getScreenWidth(mContext);
        int defaultWidth = ViewUtils2.dp2px(mContext, 50.0F);
        // Integer division of the width left after the margin. Example: a 1080 px screen where
        // dp2px gives 150 px yields (1080 - 150) / 5 = 186 px per cell, so five cells fit across
        // one row.
        layoutParams.width = (screenWidth - defaultWidth) / 5;
        avatarHolder.nameLayout.setLayoutParams(layoutParams);

        avatarHolder.nameText.setText(info.getUserName());
        // The tag holds the user last loaded into this view, so the image is only reloaded on change
        if (!info.equals(avatarHolder.avatarImage.getTag())) {
            avatarHolder.avatarImage.setTag(null);
            ImageLoader.loadAvatar(mContext, avatarHolder.avatarImage, info.getHeadImage());
            avatarHolder.avatarImage.setTag(info);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AvatarViewHolder(mInflater.inflate(R.layout.item_group_avatar_list, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MeetingDetailInfo.UserDTOSDTO> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnAdapterClickListener(AvatarClickListener listener) {
        onAdapterClickListener = listener;
    }

    /**
     * Views are looked up once per inflated cell and reused on every later bind of that cell.
     */
    public class AvatarViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView avatarImage;
        public TextView nameText;
        public LinearLayout nameLayout;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.img_avatar);
            nameText = itemView.findViewById(R.id.tv_name);
            nameLayout = itemView.findViewById(R.id.ll_name);
        }
    }

    public interface AvatarClickListener {
        void onAvatarClick(PtGoodsInfo info);
    }
}

/*
 * Lists group announcements, each with the poster's avatar and name, the text, an update time, a
 * pinned marker and a "more" button. setData hands in both the notices and the viewer's role
 * values, isGroupOwner and conservatorStatus, which decide on every bind whether the more button
 * shows. Pinned notices, those with getListTopCondition() == 0, get the marker and a grey row
 * background. Taps on the more button go to the OnNoticeItemClickListener and are throttled by one
 * timestamp that all rows share.
 */
package com.app.huataolife.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.chat.GroupNoticeInfo;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.ViewUtils2;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：群公告列表
 */
public class GroupNoticeListAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;   //做一个View
    private Context mContext;
    private List<GroupNoticeInfo> mDatas = new ArrayList<>();
    /**
     * There is one value for the whole adapter, so a tap on any row's more button blocks taps on
     * every row for CLICK_DELAY_TIME milliseconds.
     */
    private long lastClickTime = 0L;    //记录上次点击时间
    private static final int CLICK_DELAY_TIME = 1000;//点击延时
    /**
     * A value of 1 always shows the more button, 2 shows it only when conservatorStatus is 1, and
     * any other value hides it. Both values are replaced on each setData.
     */
    private int isGroupOwner = 0;
    private int conservatorStatus = 0;

    public GroupNoticeListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);   //将布局转化为View
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return null == mDatas ? 0 : mDatas.size();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GroupNoticeInfo bean = mDatas.get(position);
        if (bean == null) return;
        GroupNoticeViewHolder viewHolder = (GroupNoticeViewHolder) holder;
        viewHolder.name.setText(bean.getNickname());
        // The view's tag holds the URL last loaded into it, so rebinding the same notice skips
        // reloading the avatar. getHeadImage must not be null here, because equals is called on
        // it.
        if(!bean.getHeadImage().equals(viewHolder.userIcon.getTag())){
            viewHolder.userIcon.setTag(null);
            ImageLoader.load(mContext, viewHolder.userIcon, bean.getHeadImage());
            viewHolder.userIcon.setTag(bean.getHeadImage());
        }
        viewHolder.content.setText(bean.getNotice());
        // Shows the fixed prefix "更新于" followed by the raw value of getNoticeTime, with no
        // formatting here.
        viewHolder.timeText.setText("更新于"+bean.getNoticeTime());

        // For example, isGroupOwner 2 with conservatorStatus 0 hides the button, while 2 with 1
        // shows it.
        if(isGroupOwner ==1){
            viewHolder.moreIcon.setVisibility(View.VISIBLE);
        }else if(isGroupOwner==2){
            if(conservatorStatus==1){
                viewHolder.moreIcon.setVisibility(View.VISIBLE);
            }else {
                viewHolder.moreIcon.setVisibility(View.GONE);
            }
        }else {
            viewHolder.moreIcon.setVisibility(View.GONE);
        }

        // Each branch sets both the marker and the background, so a recycled pinned row does not
        // carry its grey background over to an unpinned notice.
        if(bean.getListTopCondition() == 0){
            viewHolder.topIcon.setVisibility(View.VISIBLE);
            viewHolder.rootLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_EDEDED));
        }else {
            viewHolder.topIcon.setVisibility(View.GONE);
            viewHolder.rootLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_white));
        }

        // Sets the more button to 40 by 40 dp on every bind, converted to pixels for this
        // context's screen density.
        ViewUtils2.setSize(viewHolder.moreIcon, ViewUtils2.dp2px(mContext,40.0F), ViewUtils2.dp2px(mContext, 40.0F));
        viewHolder.moreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // Example: taps at 5000, 5600 and 6000 ms. The first passes. The second comes 600
                // ms later and is dropped. The third is exactly 1000 ms after the first and
                // passes, because the test is >=.
                if ((currentTime - lastClickTime) >= CLICK_DELAY_TIME) {
                    lastClickTime = System.currentTimeMillis();
                    if (null!=onAdapterClickListener){
                        onAdapterClickListener.onNoticeItem(position,bean);
                    }
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupNoticeViewHolder(mInflater.inflate(R.layout.item_group_notice_list, parent, false));
    }

    //刷新界面
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<GroupNoticeInfo> data,int isGroupOwner,int conservatorStatus) {
        // Role values are stored before the rebind, so every row is drawn with them. data must not
        // be null, since ArrayList.addAll throws on null.
        this.isGroupOwner = isGroupOwner;
        this.conservatorStatus = conservatorStatus;
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    public class GroupNoticeViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView content;
        public RoundedImageView userIcon;
        public TextView timeText;
        public ImageView moreIcon;
        public ImageView topIcon;
        public LinearLayout rootLayout;

        public GroupNoticeViewHolder(View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.userIcon);
            name = itemView.findViewById(R.id.tv_name);
            content = itemView.findViewById(R.id.tv_content);
            timeText = itemView.findViewById(R.id.tv_time);
            moreIcon = itemView.findViewById(R.id.iv_more);
            rootLayout = itemView.findViewById(R.id.ll_root);
            topIcon = itemView.findViewById(R.id.iv_zd);
        }
    }
    /**
     * Null until it is set, and until then taps on the more button do nothing beyond updating
     * lastClickTime.
     */
    private OnNoticeItemClickListener onAdapterClickListener;

    public void setOnAdapterClickListener(OnNoticeItemClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    public interface OnNoticeItemClickListener {
        void onNoticeItem(int position,GroupNoticeInfo bean);
    }
}

/*
 * Shows the list of meetings, one row each with the meeting name and its begin time as month-day
 * hour:minute. setData replaces all entries and redraws every row. Tapping a row hands that row's
 * MeetingInfo to the registered listener, and nothing happens if no listener is set.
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
import com.app.huataolife.pojo.ht.chat.MeetingInfo;
import com.app.huataolife.utils.DateCache;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MeetingListAdapter extends RecyclerView.Adapter {

    private final static int CLICK_DELAY_TIME = 1000;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Adapter-owned copy; setData refills it from the caller's list.
     */
    private ArrayList<MeetingInfo> mDatas = new ArrayList<>();

    private long lastClickTime = 0;

    private MeetingClickListener onAdapterClickListener;

    public MeetingListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MeetingInfo info = mDatas.get(position);
        // A null entry returns early, leaving the recycled row unchanged.
        if (info == null) {
            return;
        }
        MeetingViewHolder historyHolder = (MeetingViewHolder) holder;
        historyHolder.nameText.setText(info.getName());
        // Begin time is scaled by 1000 from seconds to milliseconds before formatting, e.g. 60
        // becomes 60000.
        String time = DateCache.formatDate(info.getBeginTime() * 1000, new SimpleDateFormat("MM-dd HH:mm"));
        historyHolder.timeText.setText(time);
        // A new listener is set on every bind and replaces the old one, so a recycled row reports
        // the item it now shows.
        historyHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAdapterClickListener != null) {
                    onAdapterClickListener.onMeetingClick(info);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MeetingViewHolder(mInflater.inflate(R.layout.item_meeting_list, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MeetingInfo> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnAdapterClickListener(MeetingClickListener listener) {
        onAdapterClickListener = listener;
    }

    public class MeetingViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView timeText;
        public TextView enterText;
        public ImageView nextIcon;

        public MeetingViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            timeText = itemView.findViewById(R.id.tv_time);
            enterText = itemView.findViewById(R.id.tv_enter);
            nextIcon = itemView.findViewById(R.id.iv_next);
        }
    }

    public interface MeetingClickListener {
        void onMeetingClick(MeetingInfo info);
    }
}

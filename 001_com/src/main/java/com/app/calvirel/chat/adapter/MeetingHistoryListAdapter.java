/*
 * Lists past meetings grouped under date headers, with an edit mode for multi-selection. Each
 * MeetingInfo's viewType picks either a header row (start time and year) or a meeting row (title,
 * begin time, user name). setEditor toggles a flag read on every bind and click. In edit mode the
 * checkboxes show, and a click flips the item's isSelect and reports the position and item to the
 * listener. Outside it, a meeting-row click opens MeetingHistoryDetailActivity with the meeting id
 * and a header click does nothing. Selection lives on the MeetingInfo objects themselves, so it
 * survives rebinds.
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
import com.app.huataolife.chat.meeting.MeetingHistoryDetailActivity;
import com.app.huataolife.pojo.ht.chat.MeetingInfo;
import com.app.huataolife.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MeetingHistoryListAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Starts as an adapter-owned empty list; the constructor may swap it for the caller's list.
     */
    private List<MeetingInfo> mDatas = new ArrayList<>();

    /**
     * Checked inside the click listeners at click time, not only at bind time.
     */
    private boolean isEditor;

    private HistoryClickListener onAdapterClickListener;

    public MeetingHistoryListAdapter(Context context, List<MeetingInfo> list) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        if (list != null && list.size() > 0) {
            // A non-empty list is kept by reference, not copied, so later setData calls clear and
            // refill the caller's own list too.
            mDatas = list;
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        MeetingInfo info = mDatas.get(position);
        // Any value other than 1 falls through to type 0, the meeting row.
        if (info.getViewType() == 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MeetingInfo info = mDatas.get(position);
        // A null entry returns early, leaving the recycled row as it was.
        if (info == null) {
            return;
        }
        if (holder instanceof TimeHeaderViewHolder) {
            TimeHeaderViewHolder timeHolder = (TimeHeaderViewHolder) holder;
            timeHolder.timeText.setText(info.getStartTime());
            timeHolder.yearText.setText(info.getStartYear());
            if (isEditor) {
                timeHolder.checkBox.setVisibility(View.VISIBLE);
            } else {
                timeHolder.checkBox.setVisibility(View.GONE);
            }
            // Checkbox state is read from the model on every bind, so a recycled row never shows
            // another item's selection.
            timeHolder.checkBox.setSelected(info.isSelect());
            timeHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isEditor) {
                        // Writes the field directly on the model, so the selection persists across
                        // rebinds. The reported position is the one captured when the row was
                        // bound.
                        info.isSelect = !info.isSelect;
                        timeHolder.checkBox.setSelected(info.isSelect);
                        if (onAdapterClickListener != null) {
                            onAdapterClickListener.onHistoryClick(position, info);
                        }
                    }
                }
            });
        } else {
            HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
            historyHolder.titleText.setText(info.getName());
            // Begin time is in seconds and is multiplied by 1000L as a long to get milliseconds,
            // e.g. 3600 becomes 3600000.
            String time = DateUtils.formatMillis(info.getBeginTime() * 1000L, "HH:mm");
            // The second line joins the HH:mm begin time and the user name, each behind a fixed
            // label.
            historyHolder.timeText.setText("时间:" + time + "    发起人:" + info.getUserName());
            if (isEditor) {
                historyHolder.checkBox.setVisibility(View.VISIBLE);
            } else {
                historyHolder.checkBox.setVisibility(View.GONE);
            }
            historyHolder.checkBox.setSelected(info.isSelect());
            historyHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isEditor) {
                        info.isSelect = !info.isSelect;
                        historyHolder.checkBox.setSelected(info.isSelect);
                        if (onAdapterClickListener != null) {
                            onAdapterClickListener.onHistoryClick(position, info);
                        }
                    } else {
                        // Outside edit mode, the row opens the detail screen keyed by the meeting
                        // id as a string.
                        MeetingHistoryDetailActivity.start(mContext, String.valueOf(info.getId()));
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must agree with getItemViewType: 1 inflates the header layout, and every other value
        // inflates the meeting layout.
        if (viewType == 1) {
            return new TimeHeaderViewHolder(mInflater.inflate(R.layout.item_bill_detail_time_and_year, parent, false));
        }
        return new HistoryViewHolder(mInflater.inflate(R.layout.item_bill_detail_meeting, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MeetingInfo> list) {
        // Clears first, so a null or empty list leaves no rows.
        mDatas.clear();
        if (list != null && list.size() > 0) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setEditor(boolean editor) {
        this.isEditor = editor;
        notifyDataSetChanged();
    }

    public void setOnAdapterClickListener(HistoryClickListener listener) {
        onAdapterClickListener = listener;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView timeText;
        /**
         * Meeting rows find their checkbox under checkbox2, while header rows use checkbox.
         */
        public ImageView checkBox;
        public HistoryViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            timeText = itemView.findViewById(R.id.tv_time);
            checkBox = itemView.findViewById(R.id.checkbox2);
        }
    }

    public class TimeHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView yearText;
        public ImageView checkBox;
        public TimeHeaderViewHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_time);
            yearText = itemView.findViewById(R.id.tv_year);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }

    public interface HistoryClickListener {
        void onHistoryClick(int position, MeetingInfo info);
    }
}

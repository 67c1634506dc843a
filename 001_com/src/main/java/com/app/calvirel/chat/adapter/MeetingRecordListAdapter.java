/*
 * Shows meeting recordings as a list that mixes two row kinds, chosen by each record's view type:
 * the value 1 gives a header row with a time and a year, and any other value gives a recording row
 * with a title, a time of day and a length. getItemViewType picks the kind, onCreateViewHolder
 * inflates the matching layout and onBindViewHolder fills it. Every row shares the isEditor flag,
 * which setEditor changes: in edit mode the check marks are shown and taps toggle a selection
 * stored on the records themselves, which is reported to the RecordClickListener. Outside edit
 * mode a tap on a recording opens its video.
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
import com.app.huataolife.chat.meeting.MeetingDKVideoActivity;
import com.app.huataolife.pojo.ht.chat.MeetingRecordInfo;
import com.app.huataolife.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MeetingRecordListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Starts as an empty list, so getItemCount and setData work before any data arrives. The
     * constructor replaces it with the given list only when that list has items.
     */
    private List<MeetingRecordInfo> mDatas = new ArrayList<>();
    /**
     * 是否处于编辑状态
     */
    private boolean isEditor;
    private RecordClickListener onAdapterClickListener;

    public MeetingRecordListAdapter(Context context, List<MeetingRecordInfo> lists) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        if (lists != null && lists.size() > 0) {
            mDatas = lists;
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact value 1 selects the header layout. Any other value, including 0 or an
        // unknown one, falls back to the recording row.
        if (mDatas.get(position).getViewType() == 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final MeetingRecordInfo record = mDatas.get(position);
        // Null entries are skipped without binding, so no field of a missing record is read.
        if (record == null) {
            return;
        }
        if (holder instanceof RecordTimeViewHolder) {
            final RecordTimeViewHolder timeHolder = (RecordTimeViewHolder) holder;
            timeHolder.timeView.setText(record.getCreateTime());
            timeHolder.yearView.setText(record.getStartYear());
            if (isEditor) {
                timeHolder.checkBox.setVisibility(View.VISIBLE);
            } else {
                timeHolder.checkBox.setVisibility(View.GONE);
            }
            // The check mark is an ImageView, so selection is shown through its selected state.
            // Reading isSelect from the record on every bind keeps recycled rows in step with the
            // data.
            timeHolder.checkBox.setSelected(record.isSelect());
            timeHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Header rows react only in edit mode. They flip the record's own isSelect
                    // flag so the choice survives scrolling, then pass the position captured at
                    // bind time, together with the record, to the listener.
                    if (isEditor) {
                        record.isSelect = !record.isSelect;
                        timeHolder.checkBox.setSelected(record.isSelect);
                        if (onAdapterClickListener != null) {
                            onAdapterClickListener.onItemClick(position,record);
                        }
                    }
                }
            });
        } else {
            RecordViewHolder recordHolder = (RecordViewHolder) holder;
            recordHolder.titleView.setText(record.getName());
            // Parses the full creation timestamp and keeps only the hour, minute and second, so a
            // value ending in 14:05:09 is shown as 14:05:09.
            String time = DateUtils.convertDateFormat(record.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
            recordHolder.timeView.setText("时间:" + time + "    时长:" + record.getTimeLength());
            if (isEditor) {
                recordHolder.checkBox.setVisibility(View.VISIBLE);
            } else {
                recordHolder.checkBox.setVisibility(View.GONE);
            }
            recordHolder.checkBox.setSelected(record.isSelect());
            recordHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //编辑状态
                    if (isEditor) {
                        record.isSelect = !record.isSelect;
                        recordHolder.checkBox.setSelected(record.isSelect);
                        if (onAdapterClickListener != null) {
                            onAdapterClickListener.onItemClick(position,record);
                        }
                    } else {
                        // Outside edit mode a tap opens the player with an empty first argument,
                        // the record's URL, its name and its numeric id converted to a string.
                        MeetingDKVideoActivity.enter(mContext,"",record.getUrl(),record.getName(),String.valueOf(record.getId()));
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            //时间头部
            return new RecordTimeViewHolder(mInflater.inflate(R.layout.item_bill_detail_time_and_year, parent, false));
        }
        //录制记录
        return new RecordViewHolder(mInflater.inflate(R.layout.item_bill_detail_meeting, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MeetingRecordInfo> list) {
        // Clears and refills the same list object rather than replacing it, then redraws
        // everything because rows of both kinds may have changed. A null or empty list leaves the
        // adapter empty.
        mDatas.clear();
        if (list != null && list.size() > 0) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, timeView;
        public ImageView checkBox;

        public RecordViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            timeView = view.findViewById(R.id.tv_time);
            checkBox = view.findViewById(R.id.checkbox2);
        }
    }

    public class RecordTimeViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView, yearView;
        public ImageView checkBox;

        public RecordTimeViewHolder(View view) {
            super(view);
            timeView = view.findViewById(R.id.tv_time);
            yearView = view.findViewById(R.id.tv_year);
            checkBox = view.findViewById(R.id.checkbox);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setEditor(boolean isEdit) {
        this.isEditor = isEdit;
        // A full redraw is needed because every visible row must show or hide its check mark and
        // switch its tap behaviour.
        notifyDataSetChanged();
    }

    public interface RecordClickListener {
        void onItemClick(int position, MeetingRecordInfo record);
    }

    public void setOnAdapterClickListener(RecordClickListener clickListener) {
        this.onAdapterClickListener = clickListener;
    }
}

/*
 * Shows a row of travel days, each with its weekday name and its date in a month-day pattern. A
 * day whose isSelect flag is set gets the main colour and a highlighted background. A tap is
 * forwarded as a position to an OnDateClickListener. The adapter never changes the selection
 * itself: the caller has to update the isSelect flags and push the list back through setData for
 * the highlight to move.
 */
package com.app.huataolife.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.TourDetailInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.DateCache;
import com.app.huataolife.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import android.annotation.SuppressLint;

public class TourDateAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<TourDetailInfo.DaysListDTO> mDatas = new ArrayList<>();
    /**
     * Can be null; taps are then ignored after the debounce check.
     */
    private OnDateClickListener onAdapterClickListener;

    public TourDateAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint(value = "RecyclerView") int position) {
        TourDetailInfo.DaysListDTO bean = mDatas.get(position);
        if (bean == null) return;
        DateViewHolder del = (DateViewHolder) holder;
        // The weekday comes from DateCache, while the date text comes from DateUtils formatting
        // the same travelTime value.
        String week = DateCache.getWeekDay(bean.getTravelTime());
        del.weekView.setText(week);
        String date = DateUtils.formatDateTimeWithPattern(bean.getTravelTime(), "MM月dd日");
        del.dateView.setText(date);
        // Both branches set the text colours and the background, so a recycled holder never keeps
        // the previous row's highlight.
        if (bean.isSelect()) {
            del.weekView.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            del.dateView.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            del.rootLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_ff8c1a_round_6dp_line_1dp));
        } else {
            del.weekView.setTextColor(ContextCompat.getColor(mContext, R.color.color_303133));
            del.dateView.setTextColor(ContextCompat.getColor(mContext, R.color.color_303133));
            del.rootLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_e1e1e1_round_6dp_line_1dp));
        }
        del.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keyed on the item view's id, so all rows share one id when the debouncer checks
                // for fast clicks.
                if (new ClickDebouncer().isFastClick(del.itemView.getId())) {
                    return;
                }
                if (null != onAdapterClickListener) {
                    onAdapterClickListener.onDateClick(position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DateViewHolder(mInflater.inflate(R.layout.item_tour_date_list, parent, false));
    }

    @SuppressLint(value = "NotifyDataSetChanged")
    public void setData(List<TourDetailInfo.DaysListDTO> data) {
        // A null list is ignored and the current days stay shown. Otherwise the list is copied
        // into mDatas and every row is redrawn.
        if (data != null) {
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView weekView;
        public TextView dateView;
        public LinearLayout rootLayout;

        public DateViewHolder(View view) {
            super(view);
            weekView = view.findViewById(R.id.tv_week);
            dateView = view.findViewById(R.id.tv_date);
            rootLayout = view.findViewById(R.id.ll_root);
        }
    }

    public void setOnAdapterClickListener(OnDateClickListener listener) {
        this.onAdapterClickListener = listener;
    }

    /**
     * Receives the adapter position of the tapped day; mapping it back to a day and updating the
     * selection is the caller's job.
     */
    public interface OnDateClickListener {
        void onDateClick(int pos);
    }

}

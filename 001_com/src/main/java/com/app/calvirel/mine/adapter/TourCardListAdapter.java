/*
 * Lists tour cards for one status tab, chosen at construction by type: 0 for unused, 1 for used, 2
 * for expired. Each row shows the card type name and its expiration time in a year-month-day
 * pattern. The name colour and row background depend on the type. Tapping a row's button posts a
 * TourCardEvent carrying the card type id on the default EventBus, but only on the unused tab.
 * setData replaces the whole list and redraws every row.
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
import com.app.huataolife.event.TourCardEvent;
import com.app.huataolife.pojo.ht.TourCardInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import android.annotation.SuppressLint;

import org.greenrobot.eventbus.EventBus;

public class TourCardListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<TourCardInfo> mDatas = new ArrayList<>();
    /**
     * Fixed for the adapter's life, so every row shares one styling. A value other than 0, 1 or 2
     * leaves the layout's default colour and background.
     */
    private int type;

    public TourCardListAdapter(Context context, int type) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TourCardInfo bean = mDatas.get(position);
        // A null entry is skipped, and the holder keeps whatever a previous binding put in it.
        if (bean == null) return;
        TourCardViewHolder del = (TourCardViewHolder) holder;
        del.nameView.setText(bean.getTravelCardTypeName());
        String time = DateUtils.formatDateTimeWithPattern(bean.getExpirationTime(), "yyyy年MM月dd日");
        del.timeView.setText(time);

        // Used and unused cards share the main colour and differ only in background; expired cards
        // also get a grey-named text colour.
        if (type == 0) {//未使用
            del.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            del.backgroundLayout.setBackgroundResource(R.mipmap.icon_tour_crad_unuse);
        } else if (type == 1) {//已使用
            del.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            del.backgroundLayout.setBackgroundResource(R.mipmap.icon_tour_crad_use);
        } else if (type == 2) {//已过期
            del.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.color_818182));
            del.backgroundLayout.setBackgroundResource(R.mipmap.icon_tour_crad_overdue);
        }

        del.buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when the debouncer reports the button's view id as a fast click.
                if (new ClickDebouncer().isFastClick(v.getId())) {
                    return;
                }

                // Only the unused tab reacts to the tap; on the used and expired tabs the click
                // does nothing.
                if (type == 0) {
                    EventBus.getDefault().post(new TourCardEvent(bean.getTravelCardTypeId()));
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TourCardViewHolder(mInflater.inflate(R.layout.item_tour_card_list, parent, false));
    }

    @SuppressLint(value = "NotifyDataSetChanged")
    public void setData(List<TourCardInfo> data) {
        // A null list is ignored and the current rows stay; an empty list clears every row.
        if (data != null) {
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    public class TourCardViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView timeView;
        public LinearLayout backgroundLayout;
        public View buttonView;

        public TourCardViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            timeView = view.findViewById(R.id.tv_time);
            backgroundLayout = view.findViewById(R.id.ll_bg);
            buttonView = view.findViewById(R.id.ll_btn);
        }
    }
}

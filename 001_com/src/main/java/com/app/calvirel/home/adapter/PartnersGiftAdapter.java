/*
 * Lists gift bag names as tappable title rows and styles the selected one. The selected row gets a
 * rounded background and white bold 16sp text; the others get no background and plain 14sp text.
 * Data is copied in through setData, which redraws all rows. Taps go to an optional
 * OnAdapterClickListener as the row position, and the adapter itself never changes which item is
 * selected.
 */
package com.app.huataolife.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.GiftBagVOInfo;
import com.app.huataolife.utils.ClickDebouncer;

import java.util.ArrayList;
import java.util.List;

public class PartnersGiftAdapter extends RecyclerView.Adapter {

    /**
     * Owned copy of the last list passed to setData.
     */
    private List<GiftBagVOInfo> mDatas = new ArrayList<>();

    private LayoutInflater mInflater;
    private Context mContext;

    public PartnersGiftAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    private OnAdapterClickListener onAdapterClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.item_partners_gift_text, viewGroup, false);
        return new GiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int positon) {
        // The holder is declared final so that the click listener can read its itemView.
        final GiftViewHolder holder = (GiftViewHolder) viewHolder;
        GiftBagVOInfo bean = mDatas.get(positon);
        if (bean == null) {
            return;
        }
        holder.titleView.setText(bean.getName());
        // Every styled property is set in both branches, so a recycled row never carries the
        // previous item's look.
        if (bean.isSelect()) {
            holder.titleLayout.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_main_color_round_4dp_bg));
            holder.titleView.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
            holder.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // setTextSize(float) takes scaled pixels, so 16 and 14 are sp values.
            holder.titleView.setTextSize(16);
        } else {
            holder.titleLayout.setBackground(null);
            holder.titleView.setTextColor(ContextCompat.getColor(mContext, R.color.color_303133));
            holder.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.titleView.setTextSize(14);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fast-click check uses the item view's id, which is the same view the
                // listener is attached to.
                if (new ClickDebouncer().isFastClick(holder.itemView.getId()))return;
                if (onAdapterClickListener != null) {
                    onAdapterClickListener.onItemClick(positon);
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<GiftBagVOInfo> data) {
        // A null list keeps the current rows, and an empty one clears them.
        if (data != null) {
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Receives the adapter position captured when the row was last bound.
     */
    public interface OnAdapterClickListener {
        void onItemClick(int positon);
    }


    public class GiftViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout titleLayout;

        public GiftViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            titleLayout = itemView.findViewById(R.id.ll_title);
        }
    }
}

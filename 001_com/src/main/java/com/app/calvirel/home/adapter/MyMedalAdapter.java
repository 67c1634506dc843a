/*
 * Shows a RecyclerView of medal icons. Each MedalInfo's status picks one of two icon sets, and its
 * type picks the icon within that set. Data is copied in through setData, which replaces the whole
 * list and redraws every row. Taps go to an optional OnAdapterClickListener as the row position.
 * Each row is a MedalViewHolder with a single ImageView.
 */
package com.app.huataolife.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.MedalInfo;
import com.app.huataolife.utils.ClickDebouncer;

import java.util.ArrayList;
import java.util.List;

public class MyMedalAdapter extends RecyclerView.Adapter {

    /**
     * The adapter owns this list, and setData copies into it. Structural changes to the caller's
     * list therefore do not reach the adapter until setData runs again.
     */
    private List<MedalInfo> mDatas = new ArrayList<>();

    private LayoutInflater mInflater;
    private Context mContext;

    public MyMedalAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    /**
     * Optional: when it is unset, taps are still checked by the debouncer but otherwise ignored.
     */
    private OnAdapterClickListener onAdapterClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_medal_pic, viewGroup, false);
        return new MedalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int positon) {
        MedalViewHolder holder = (MedalViewHolder) viewHolder;
        MedalInfo medalInfo = mDatas.get(positon);
        if (medalInfo == null) {
            return;
        }
        int type = medalInfo.getType();
        // Clearing first matters for recycled holders: without it, a medal whose status and type
        // match no branch would keep the icon from the row bound before.
        holder.icon.setImageDrawable(null);
        // status 1 uses one icon set, any other status the other
        if (medalInfo.getStatus() == 1) {
            // With status 1, only types 0 to 4 have an icon. Any other type shows no icon.
            if (type == 0) {
                holder.icon.setImageResource(R.mipmap.icon_ht_medal_new);
            } else if (type == 1) {
                holder.icon.setImageResource(R.mipmap.icon_ht_medal_tp);
            } else if (type == 2) {
                holder.icon.setImageResource(R.mipmap.icon_ht_medal_yp);
            } else if (type == 3) {
                holder.icon.setImageResource(R.mipmap.icon_ht_medal_jp);
            } else if (type == 4) {
                holder.icon.setImageResource(R.mipmap.icon_ht_medal_bj);
            }
        } else {
            // Otherwise types 0 to 8 are mapped, and type 0 uses the same icon in both sets. Any
            // other type shows no icon.
            if (type == 0) {
                holder.icon.setImageResource(R.mipmap.icon_ht_medal_new);
            } else if (type == 1) {
                holder.icon.setImageResource(R.mipmap.icon_ht_medal_tpz);
            } else if (type == 2) {
                holder.icon.setImageResource(R.mipmap.icon_ht_medal_ypz);
            } else if (type == 3) {
                holder.icon.setImageResource(R.mipmap.icon_ht_medal_jpz);
            } else if (type == 4) {
                holder.icon.setImageResource(R.mipmap.icon_ht_medal_bjz);
            } else if (type == 5) {
                holder.icon.setImageResource(R.mipmap.icon_ht_medal_hzz);
            } else if (type == 6) {
                holder.icon.setImageResource(R.mipmap.icon_ht_medal_zzz);
            } else if (type == 7) {
                holder.icon.setImageResource(R.mipmap.icon_ht_medal_hgz);
            } else if (type == 8) {
                holder.icon.setImageResource(R.mipmap.icon_ht_medal_lhz);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that ClickDebouncer reports as fast for this view's id is dropped before
                // the listener is told.
                if (new ClickDebouncer().isFastClick(view.getId())) {
                    return;
                }
                if (onAdapterClickListener != null) {
                    onAdapterClickListener.onItemClick(positon);
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MedalInfo> data) {
        // A null list is ignored and the current rows stay. An empty list clears all rows.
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
     * Receives the adapter position of the tapped medal.
     */
    public interface OnAdapterClickListener {
        void onItemClick(int positon);
    }

    public class MedalViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;

        public MedalViewHolder(View itemView) {
            super(itemView);
            // The iv_icon view in item_my_medal_pic is the only view a row uses.
            icon = itemView.findViewById(R.id.iv_icon);
        }
    }
}

/*
 * Binds one member's purchase records into item_my_team_kpi_use rows: image, goods name, quantity,
 * price paid and time. UseViewHolder looks up the five views once per inflated row, and
 * onBindViewHolder fills them from mDatas by position. setData copies a non-null list in and
 * redraws everything.
 */
package com.app.huataolife.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.TeamKpiUseInfo;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One team member's purchases: goods, quantity, price paid and time.
 */
public class MyTeamKpiUseAdapter extends RecyclerView.Adapter<MyTeamKpiUseAdapter.UseViewHolder> {
    private final List<TeamKpiUseInfo> mDatas = new ArrayList<>();
    private final LayoutInflater mInflater;
    private final Context mContext;

    public MyTeamKpiUseAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public UseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UseViewHolder(mInflater.inflate(R.layout.item_my_team_kpi_use, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UseViewHolder holder, int position) {
        TeamKpiUseInfo item = mDatas.get(position);
        // The goods image is loaded through ImageLoader with the context given to the constructor.
        ImageLoader.load(mContext, holder.image, item.getGoodsImage());
        holder.name.setText(item.getGoodsName());
        // The quantity is prefixed with "x", so 3 shows as "x3".
        holder.number.setText("x" + item.getBuyNumber());
        // The order price is formatted by PriceUtils, with a yuan sign in front.
        holder.price.setText("¥" + PriceUtils.formatPrice(item.getOrderPrice()));
        // createTime is shown as the record gives it, with no date formatting.
        holder.time.setText(item.getCreateTime());
    }

    /**
     * A null list is ignored; any other list replaces all rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TeamKpiUseInfo> data) {
        // Ignoring null keeps the current rows, while an empty list clears them.
        if (data != null) {
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    static class UseViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView number;
        final TextView price;
        final TextView time;

        UseViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_goods);
            name = itemView.findViewById(R.id.tv_name);
            number = itemView.findViewById(R.id.tv_num);
            price = itemView.findViewById(R.id.tv_price);
            time = itemView.findViewById(R.id.tv_time);
        }
    }
}

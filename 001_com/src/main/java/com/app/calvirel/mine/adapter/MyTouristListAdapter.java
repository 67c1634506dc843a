/*
 * Lists tourist entries in a RecyclerView, one TeamUserInfo per row, each showing a name, a phone
 * and an identity number. setData copies the given list into the adapter's own list and redraws
 * every row. onCreateViewHolder inflates the row, and TouristViewHolder caches its three text
 * views for onBindViewHolder to fill.
 */
package com.app.huataolife.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.TeamUserInfo;
import com.app.huataolife.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTouristListAdapter extends RecyclerView.Adapter {
    private List<TeamUserInfo> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;

    public MyTouristListAdapter(Context context) {
        super();
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TeamUserInfo item = mDatas.get(position);
        if (item == null) {
            return;
        }
        TouristViewHolder viewHolder = (TouristViewHolder) holder;
        // Nickname, phone and identity number each go through their own PhoneUtils helper, and the
        // returned text is what the row shows.
        viewHolder.name.setText(PhoneUtils.maskName(item.getNickname()));
        viewHolder.phone.setText(PhoneUtils.maskPhone(item.getPhone()));
        viewHolder.idNumber.setText(PhoneUtils.maskIdNumber(item.getIdentityNumber()));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = mInflater.inflate(R.layout.item_my_tourist_list, parent, false);
        return new TouristViewHolder(contentView);
    }

    public class TouristViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView phone;
        public TextView idNumber;

        public TouristViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            phone = itemView.findViewById(R.id.tv_tel_num);
            idNumber = itemView.findViewById(R.id.tv_card_num);
        }
    }

    /**
     * A null list keeps the current rows; otherwise the contents are replaced and every row is
     * rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TeamUserInfo> data) {
        if (data != null) {
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }
}

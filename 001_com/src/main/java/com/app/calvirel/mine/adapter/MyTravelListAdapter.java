/*
 * Shows travel order records in a RecyclerView, one TravelOrderInfo per row. setData copies the
 * list and redraws. onBindViewHolder fills a status icon, the apply time, a rounded image and the
 * goods name. It also fills the name, phone and identity number through PhoneUtils helpers, a
 * formatted travel date and the start place. A row tap goes to the OnAdapterClickListener
 * registered through setOnAdapterClickListener; with none registered, taps do nothing.
 */
package com.app.huataolife.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.TravelOrderInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;
import com.app.huataolife.utils.PhoneUtils;
import com.app.huataolife.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTravelListAdapter extends RecyclerView.Adapter {
    private List<TravelOrderInfo> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Optional; it stays null until setOnAdapterClickListener is called, and the click handler
     * checks for null before using it.
     */
    private OnAdapterClickListener onAdapterClickListener;
    public MyTravelListAdapter(Context context) {
        super();
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final TravelOrderInfo item = mDatas.get(position);
        if (item == null) {
            return;
        }
        // The cast holds because onCreateViewHolder only creates TravelViewHolder.
        final TravelViewHolder viewHolder = (TravelViewHolder) holder;

        // Status values 1, 3 and 2 each map to their own icon resource.
        if (item.getStatus() == 1) {
            viewHolder.statusIcon.setImageResource(R.mipmap.icon_travel_yyz);
        } else if (item.getStatus() == 3) {
            viewHolder.statusIcon.setImageResource(R.mipmap.icon_travel_yyy);
        } else if (item.getStatus() == 2) {
            viewHolder.statusIcon.setImageResource(R.mipmap.icon_travel_ysx);
        }

        viewHolder.applyTime.setText("申请时间："+item.getApplyTime());
        ImageLoader.loadRounded(mContext, viewHolder.image, item.getImage(), 8);
        viewHolder.goodName.setText(item.getGoodName());

        viewHolder.name.setText(PhoneUtils.maskName(item.getName()));
        viewHolder.phone.setText(PhoneUtils.maskPhone(item.getPhone()));
        viewHolder.idNumber.setText(PhoneUtils.maskIdNumber(item.getIdentityNumber()));
        // The pattern pads month and day to two digits, so a travel time in March on day 5 yields
        // a string ending in "03月05日".
        String s = DateUtils.formatDateTimeWithPattern(item.getTravelTime(), "yyyy年MM月dd日");
        viewHolder.travelDate.setText(s);

        viewHolder.startPlace.setText(item.getStartPlace());
        // The listener is set on the whole row on each bind and captures this bind's position and
        // item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast-click check uses the row view's id; a fast repeat returns before the
                // listener is called.
                if (new ClickDebouncer().isFastClick(viewHolder.itemView.getId())) {
                    return;
                }
                if (onAdapterClickListener != null) {
                    onAdapterClickListener.onItemClick(position, item);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = mInflater.inflate(R.layout.item_my_travel_list, parent, false);
        return new TravelViewHolder(contentView);
    }

    public class TravelViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView phone;
        public TextView idNumber;
        public TextView travelDate;
        public TextView startPlace;
        public ImageView statusIcon;
        public TextView applyTime;
        public ImageView image;
        public TextView goodName;
        public TravelViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            applyTime = itemView.findViewById(R.id.record_time);
            idNumber = itemView.findViewById(R.id.tv_cardNum);
            phone = itemView.findViewById(R.id.tv_tel);
            travelDate = itemView.findViewById(R.id.tv_date);
            startPlace = itemView.findViewById(R.id.tv_address);
            statusIcon = itemView.findViewById(R.id.iv_type);

            image = itemView.findViewById(R.id.iv_icon);
            goodName = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * A null list leaves the current orders shown; otherwise the contents are replaced and every
     * row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TravelOrderInfo> data) {
        if (data != null) {
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }
    /**
     * Replaces any earlier listener; passing null stops item click callbacks.
     */
    public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }
    /**
     * Receives the position and order captured when the tapped row was last bound.
     */
    public interface OnAdapterClickListener {
        void onItemClick(int position, TravelOrderInfo item);
    }
}

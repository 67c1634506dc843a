/*
 * Shows a list of TourInfo entries as rows with a title and cover image, and reports taps to one
 * registered listener. Data arrives through setData, which copies the given list into the
 * adapter's own list and redraws everything. onCreateViewHolder inflates each row, RouteViewHolder
 * looks up its views, and onBindViewHolder fills them and wires the tap. There is only one view
 * type, so every holder is a RouteViewHolder and the cast in onBindViewHolder holds.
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
import com.app.huataolife.pojo.ht.TourInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TouristRouteAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Owned by the adapter and never replaced; setData only clears and refills it, so the adapter
     * keeps its own list rather than the caller's.
     */
    private List<TourInfo> mDatas= new ArrayList<>();
    private ItemClickListener onAdapterClickListener;//点击事件
    public TouristRouteAdapter(Context mContext){
        mInflater=LayoutInflater.from(mContext);
        this.mContext=mContext;
    }


    @Override
    public int getItemCount() {
        return mDatas==null ?0:mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        RouteViewHolder viewHolder = (RouteViewHolder) holder;
        // A null entry returns early, leaving the recycled holder with whatever its previous
        // binding set, including its click listener.
        final TourInfo info = mDatas.get(position);
        if (info==null){
            return;
        }
        viewHolder.title.setText(info.getTitle());
        ImageLoader.loadImage(mContext,viewHolder.coverImage,info.getGoodsImage());
        // The listener reports the position this row had when it was bound, together with the
        // entry itself.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that ClickDebouncer reports as too fast for this view id is dropped
                // before it reaches the listener.
                ClickDebouncer debouncer = new ClickDebouncer();
                if (debouncer.isFastClick(v.getId())) {
                    return;
                }

                if (onAdapterClickListener !=null){
                    onAdapterClickListener.onItemClick(position,info);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RouteViewHolder(mInflater.inflate(R.layout.item_tourist_route_list,parent,false));
    }


    public class RouteViewHolder extends RecyclerView.ViewHolder{

        public ImageView coverImage;
        public TextView title;
        public TextView time;
        public TextView num;
        public ImageView select;


        public RouteViewHolder(final View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.img_cover);
            title = itemView.findViewById(R.id.tv_title);
            time = itemView.findViewById(R.id.tv_time);
            num = itemView.findViewById(R.id.tv_num);
            select = itemView.findViewById(R.id.iv_select);
        }
    }

    /**
     * A null list is ignored and the current rows stay; an empty list clears every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<TourInfo> infoList) {
        if (infoList != null) {
            mDatas.clear();
            mDatas.addAll(infoList);
            this.notifyDataSetChanged();
        }
    }


    public interface ItemClickListener{
        void onItemClick(int position, TourInfo info);
    }

    public void setOnAdapterClickListener(ItemClickListener listener){
        onAdapterClickListener=listener;
    }

}

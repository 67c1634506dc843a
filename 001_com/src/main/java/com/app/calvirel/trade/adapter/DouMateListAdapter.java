/*
 * Displays a list of MateDouInfo entries in a RecyclerView. Each row shows a name, a head image
 * loaded through ImageLoader, and a clickable view that passes the row's position and entry to a
 * registered listener. setData replaces the backing list and redraws every row. onCreateViewHolder
 * inflates item_dou_mate_list, and the view holder looks up its three views once. A click goes
 * through a ClickDebouncer check before it reaches the listener, which may be unset.
 */
package com.app.huataolife.trade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.MateDouInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class DouMateListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The list starts empty, and setData only clears and refills it, so the adapter reports zero
     * rows until the first setData call.
     */
    private List<MateDouInfo> mDatas = new ArrayList<>();

    public DouMateListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // A null entry ends binding early, after clearing the row's text, image and click
        // listener.
        final MateDouInfo info = mDatas.get(position);
        if (info == null) {
            DouMateViewHolder emptyHolder = (DouMateViewHolder) holder;
            emptyHolder.tvName.setText(null);
            emptyHolder.ivUserIcon.setImageDrawable(null);
            emptyHolder.ivMate.setOnClickListener(null);
            return;
        }
        DouMateViewHolder viewHolder = (DouMateViewHolder) holder;
        viewHolder.tvName.setText(info.getName());
        ImageLoader.load(mContext, viewHolder.ivUserIcon, info.getHeadImage());
        viewHolder.ivMate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The debounce key is the row root's view id, so rows inflated from the same
                // layout share one key.
                boolean fastClick = new ClickDebouncer().isFastClick(viewHolder.itemView.getId());
                if (fastClick) return;
                if (onAdapterClickListener != null) {
                    // The position and entry passed here are the values captured when this row was
                    // bound; they are not read again at click time.
                    onAdapterClickListener.onItemClick(position, info);
                }
            }
        });


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DouMateViewHolder(mInflater.inflate(R.layout.item_dou_mate_list, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<MateDouInfo> list) {
        // A null list is ignored and the rows already shown stay. An empty list clears all rows.
        if (list != null) {
            mDatas.clear();
            mDatas.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Set through setOnAdapterClickListener. While it is null, clicks that pass the debounce check
     * do nothing.
     */
    private OnAdapterClickListener onAdapterClickListener;

    public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    public interface OnAdapterClickListener {
        void onItemClick(int position, MateDouInfo info);
    }

    public class DouMateViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public ImageView ivMate;
        public RoundedImageView ivUserIcon;

        /**
         * The views are looked up once per holder, so each rebind reuses them instead of searching
         * the layout again.
         */
        public DouMateViewHolder(View root) {

            super(root);
            tvName = root.findViewById(R.id.tv_name);
            ivMate = root.findViewById(R.id.tv_mate);
            ivUserIcon = root.findViewById(R.id.userIcon);
        }
    }


}

/*
 * Shows a menu of PlateBean entries, each with a name and an icon loaded through ImageLoader with
 * a default placeholder. The item width given to the constructor, when nonzero, makes the icon a
 * square of that width and sets the container to that width with wrapped height. A width of zero
 * keeps the layout's own sizes. setData replaces the entries and stores a column count, and
 * clearData empties the list. A tap goes to the registered BizShopMenuClickListener with the
 * bind-time position and the item.
 */
package com.app.huataolife.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.old.PlateBean;
import com.app.huataolife.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BizShopMenuAdapter extends RecyclerView.Adapter<BizShopMenuAdapter.BizShopMenuViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;

    private int columnsNum;
    private List<PlateBean> mDatas = new ArrayList<>();
    private BizShopMenuClickListener onAdapterClickListener;

    //item宽
    private int mItmeWidth;

    /**
     * itemWidth is used directly as the pixel width in LayoutParams. Pass 0 to keep the sizes from
     * the layout.
     */
    public BizShopMenuAdapter(Context context, int itemWidth) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.mItmeWidth = itemWidth;
    }

    @Override
    public int getItemCount() {
        // mDatas is created with the adapter and is only cleared or refilled, never reassigned, so
        // it is never null here.
        return mDatas.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<PlateBean> homeColumnsListInfoList, int columns) {
        // A null list changes neither the rows nor the stored column count.
        if (homeColumnsListInfoList != null) {
            this.columnsNum = columns;
            mDatas.clear();
            mDatas.addAll(homeColumnsListInfoList);
            notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BizShopMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_shop_nav_view, null, false);
        return view == null ? null : new BizShopMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BizShopMenuViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final PlateBean itemData = mDatas.get(position);
        if (itemData == null) return;

        // The holder's views come from findViewById, which yields null when the layout lacks that
        // id, so each one is checked before use.
        if (BizShopMenuViewHolder.getNameView(holder) != null)
            BizShopMenuViewHolder.getNameView(holder).setText(itemData.getClassifyName());


        if (BizShopMenuViewHolder.getIconView(holder) != null) {
            // With mItmeWidth at 200, the icon becomes 200 by 200 and the container 200 wide with
            // wrapped height. The new LinearLayout params replace those from the layout, so any
            // margins set there are lost.
            if (mItmeWidth != 0) {
                android.widget.LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mItmeWidth, mItmeWidth);
                BizShopMenuViewHolder.getIconView(holder).setLayoutParams(layoutParams);

                LinearLayout.LayoutParams linParams = new LinearLayout.LayoutParams(mItmeWidth,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                BizShopMenuViewHolder.getContainerView(holder).setLayoutParams(linParams);
            }
            // The image load runs whether or not a width was given, so the icon still appears at
            // its layout size when mItmeWidth is 0.
            ImageLoader.loadImageWithPlaceholder(mContext, BizShopMenuViewHolder.getIconView(holder), itemData.getClassifyImage(), R.drawable.icon_default);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {//点击
            @Override
            public void onClick(View view) {
                if (onAdapterClickListener != null) {
                    onAdapterClickListener.onItemClick(position, itemData);
                }
            }
        });
    }


    public static class BizShopMenuViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView iconView;
        public LinearLayout containerView;

        public BizShopMenuViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.im_item_icon);
            nameView = itemView.findViewById(R.id.tv_item_name);
            containerView = itemView.findViewById(R.id.itemLayout);
        }

        /**
         * These static accessors return the holder's fields and are what onBindViewHolder reads.
         */
        public static TextView getNameView(BizShopMenuViewHolder holder) {
            return holder.nameView;
        }

        public static ImageView getIconView(BizShopMenuViewHolder holder) {
            return holder.iconView;
        }

        public static LinearLayout getContainerView(BizShopMenuViewHolder holder) {
            return holder.containerView;
        }
    }


    public interface BizShopMenuClickListener {
        void onItemClick(int position, PlateBean item);
    }

    public void setOnAdapterClickListener(BizShopMenuClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

}

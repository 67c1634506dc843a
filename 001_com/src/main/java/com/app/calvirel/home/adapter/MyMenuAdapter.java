/*
 * Fills a RecyclerView of menu entries from PlateBean items. Each row shows the entry's title and
 * picture, and a tap hands the bean to PlateJumpRouter. If a non-zero item width is given at
 * construction, each row's icon and item layout are sized to it. A width of 0 keeps the sizes from
 * the layout file. Data enters through setData and is removed through clearData, and both redraw
 * every row.
 */
package com.app.huataolife.home.adapter;

import android.app.Activity;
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

import app.calvirel.core.PlateJumpRouter;

/**
 * 描述:首页我的菜单栏适配器
 */
public class MyMenuAdapter extends RecyclerView.Adapter<MyMenuAdapter.MenuViewHolder> {

    private List<PlateBean> mDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * This must be an Activity, because the click handler casts it to one.
     */
    private Context mContext;
    private int columnsNum; //列数
    /**
     * Item width in pixels, since LinearLayout.LayoutParams take pixel sizes. A value of 0 means
     * no override.
     */
    private int mItmeWidth;

    public MyMenuAdapter(Context context, int itmeWidth) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mItmeWidth = itmeWidth;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 设置平台板块的数据
     *
     * @param data
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<PlateBean> data, int columns) {
        // A null list changes nothing, including the stored column count.
        if (data != null) {
            columnsNum =columns;
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final MenuViewHolder holder, int position) {
        final PlateBean bean = mDatas.get(position);
        if (bean == null) {
            return;
        }

        if (MenuViewHolder.getNameView(holder) != null) {
            MenuViewHolder.getNameView(holder).setText(bean.getClassifiedTitle());
        }

        if (MenuViewHolder.getIconView(holder) != null) {
            // With a width of 120, for example, the icon becomes 120 by 120, and the item layout
            // becomes 120 wide with a height that wraps its content.
            if (mItmeWidth != 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mItmeWidth, mItmeWidth);
                MenuViewHolder.getIconView(holder).setLayoutParams(layoutParams);


                LinearLayout.LayoutParams itemLl = new LinearLayout.LayoutParams(mItmeWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                MenuViewHolder.getItemLayout(holder).setLayoutParams(itemLl);
            }
            ImageLoader.loadImage(mContext, MenuViewHolder.getIconView(holder), bean.getClassifiedPicture(), R.drawable.icon_default);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlateJumpRouter.openByLinkTypeSimple((Activity) mContext, bean);
            }
        });
    }

    @NonNull
    @Override
    public MyMenuAdapter.MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with no parent means the XML root's own layout attributes are not applied. The
        // row then takes the default layout params that the RecyclerView supplies.
        View view = mInflater.inflate(R.layout.item_my_view, null, false);
        if (view != null) {
            return new MyMenuAdapter.MenuViewHolder(view);
        } else {
            return null;
        }
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public LinearLayout itemLayout;

        public MenuViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.im_item_icon);
            nameView = view.findViewById(R.id.tv_item_name);
            itemLayout = view.findViewById(R.id.itemLayout);
        }

        /**
         * These static getters return the holder's public fields. A field is null when the layout
         * lacks the matching id.
         */
        public static TextView getNameView(MenuViewHolder holder) {
            return holder.nameView;
        }

        public static ImageView getIconView(MenuViewHolder holder) {
            return holder.iconView;
        }

        public static LinearLayout getItemLayout(MenuViewHolder holder) {
            return holder.itemLayout;
        }


    }
}

/*
 * Shows a row of CourseCategoryInfo.ChildrenDTO sub-categories, with each cell sized to a third of
 * the screen width so three fit across. Titles of entries whose isSelect flag is set use the main
 * color, and the others use color_303133. A tap reports only the position to the
 * CourseCategoryClickListener. The adapter never changes isSelect, so any change of selection must
 * be made to the entries outside it and then redrawn.
 */
package com.app.huataolife.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.CourseCategoryInfo;
import com.app.huataolife.utils.ClickDebouncer;
import com.app.huataolife.utils.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

public class Course2CategoryAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;
    private Context mContext;

    private List<CourseCategoryInfo.ChildrenDTO> mDatas = new ArrayList<>();
    private CourseCategoryClickListener onAdapterClickListener;

    public Course2CategoryAdapter(Context context, List<CourseCategoryInfo.ChildrenDTO> mDatas) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        // The adapter keeps the caller's list object itself, so edits made through the caller show
        // on the next redraw. A null list here gives a count of zero.
        this.mDatas = mDatas;
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<CourseCategoryInfo.ChildrenDTO> mDataList) {
        if (mDataList != null) {
            // Null is ignored; otherwise the given list replaces the held one by reference.
            this.mDatas = mDataList;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CourseCategoryViewHolder mHolder = (CourseCategoryViewHolder) holder;
        final CourseCategoryInfo.ChildrenDTO itemData = mDatas.get(position);
        if (itemData == null) return;

        // The width uses integer division: a 1080-pixel screen gives 360-pixel cells, and 1081
        // also gives 360. The layout's existing params object is edited, so its other settings
        // stay.
        int screenWidth = ViewUtils2.getScreenWidth(mContext);
        ViewGroup.LayoutParams layoutParams = mHolder.titleLayout.getLayoutParams();
        layoutParams.width = screenWidth / 3;
        mHolder.titleLayout.setLayoutParams(layoutParams);

        mHolder.titleView.setText(itemData.getChildName());

        if (itemData.isSelect()) {
            mHolder.titleView.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        } else {
            mHolder.titleView.setTextColor(ContextCompat.getColor(mContext, R.color.color_303133));
        }

        mHolder.itemView.setOnClickListener(new View.OnClickListener() {//点击
            @Override
            public void onClick(View view) {
                // The debouncer is keyed by the item view's id, and a tap it flags as too fast is
                // dropped.
                ClickDebouncer clickDebouncer = new ClickDebouncer();
                if (clickDebouncer.isFastClick(mHolder.itemView.getId())) {
                    return;
                }
                if (onAdapterClickListener != null) {
                    // position is the value captured at bind time. setData calls
                    // notifyDataSetChanged, which rebinds the rows so the captured positions match
                    // the new list.
                    onAdapterClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_course_category_text, parent, false);
        return new CourseCategoryViewHolder(view);
    }

    public void setOnAdapterClickListener(CourseCategoryClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    public interface CourseCategoryClickListener {
        void onItemClick(int position);
    }

    public class CourseCategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public LinearLayout titleLayout;

        public CourseCategoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            titleLayout = itemView.findViewById(R.id.ll_title);
        }
    }
}

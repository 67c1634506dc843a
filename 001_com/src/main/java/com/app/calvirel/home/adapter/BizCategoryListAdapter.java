/*
 * Shows a list of NavBizInfo categories, with each row rendering the category name. The entry
 * whose isSelect flag is true gets a visible check icon and main-color text. setData replaces the
 * adapter's own list with the given entries and redraws all rows. A tap passes the item and its
 * position to the registered CategoryClickListener. The adapter never changes isSelect itself, so
 * a new selection has to come back through setData.
 */
package com.app.huataolife.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.NavBizInfo;
import com.app.huataolife.utils.ClickDebouncer;

import java.util.ArrayList;
import java.util.List;

public class BizCategoryListAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * This list belongs to the adapter: setData copies entries into it, so later edits to the
     * caller's list do not show until setData is called again.
     */
    private List<NavBizInfo> mDatas = new ArrayList<>();
    private CategoryClickListener onAdapterClickListener;

    public BizCategoryListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_biz_category_select_list, parent, false);
        return new CategoryViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<NavBizInfo> mDataList) {
        // A null list is ignored and the current rows stay, while an empty list clears them.
        if (mDataList != null) {
            mDatas.clear();
            mDatas.addAll(mDataList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CategoryViewHolder mHolder = (CategoryViewHolder) holder;
        final NavBizInfo itemData = mDatas.get(position);
        // A null entry returns early, so a recycled row keeps whatever it last displayed.
        if (itemData == null) return;

        mHolder.nameView.setText(itemData.getClassifyName());
        // Both branches set the icon visibility and the text color, so a recycled row from a
        // selected item does not carry that look over.
        if (itemData.isSelect()) {
            mHolder.selectIcon.setVisibility(View.VISIBLE);
            mHolder.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        } else {
            mHolder.selectIcon.setVisibility(View.GONE);
            mHolder.nameView.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000));
        }
        mHolder.itemView.setOnClickListener(new View.OnClickListener() {//点击
            @Override
            public void onClick(View view) {
                // A ClickDebouncer is built on each tap and checked against this view's id. A tap
                // it reports as too fast is dropped before reaching the listener.
                ClickDebouncer clickDebouncer = new ClickDebouncer();
                if (clickDebouncer.isFastClick(view.getId())) {
                    return;
                }

                if (onAdapterClickListener != null) {
                    onAdapterClickListener.onItem(itemData, position);
                }
            }
        });
    }

    public void setOnAdapterClickListener(CategoryClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    public interface CategoryClickListener {
        void onItem(NavBizInfo item, int position);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {


        public TextView nameView;
        public View lineView;
        public ImageView selectIcon;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvBank);
            lineView = itemView.findViewById(R.id.line);
            selectIcon = itemView.findViewById(R.id.iv_select);
        }
    }
}

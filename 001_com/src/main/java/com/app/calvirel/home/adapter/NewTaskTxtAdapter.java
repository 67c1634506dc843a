/*
 * Lists poster titles as selectable text rows, showing each PostersTitle's selection flag through
 * the view's selected state. Data is copied in through setData, which redraws all rows. Taps reach
 * an optional OnAdapterClickListener as the row position. Nothing here changes a selection flag,
 * so a new selection appears only after the rows are bound again.
 */
package com.app.huataolife.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.PostersTitle;
import com.app.huataolife.utils.ClickDebouncer;

import java.util.ArrayList;
import java.util.List;

public class NewTaskTxtAdapter extends RecyclerView.Adapter {

    private List<PostersTitle> mDatas = new ArrayList<>();

    private LayoutInflater mInflater;
    private Context mContext;

    public NewTaskTxtAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    public void setOnAdapterClickListener(OnAdapterClickListener onAdapterClickListener) {
        this.onAdapterClickListener = onAdapterClickListener;
    }

    private OnAdapterClickListener onAdapterClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.item_share_new_task_text, viewGroup, false);
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int positon) {
        // A null entry is skipped, leaving whatever the recycled row last showed.
        PostersTitle bean = mDatas.get(positon);
        if (bean == null) {
            return;
        }
        TextViewHolder holder = (TextViewHolder) viewHolder;
        holder.titleView.setText(bean.getTitle());
        // Both branches set the state, so a recycled row never keeps the previous item's
        // selection.
        if (bean.isSelect()) {
            holder.titleView.setSelected(true);
        } else {
            holder.titleView.setSelected(false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that ClickDebouncer reports as fast for this view's id is dropped.
                if (new ClickDebouncer().isFastClick(view.getId())) {
                    return;
                }
                if (onAdapterClickListener != null) {
                    // Reports the position captured at bind time.
                    onAdapterClickListener.onItemClick(positon);
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<PostersTitle> data) {
        // A null list leaves the current rows. Otherwise the list is copied and every row is
        // redrawn.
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

    public interface OnAdapterClickListener {
        void onItemClick(int positon);
    }


    public class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TextViewHolder(View itemView) {
            super(itemView);
            // The title goes into the view with id tv_cover.
            titleView = itemView.findViewById(R.id.tv_cover);
        }
    }
}

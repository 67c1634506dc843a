/*
 * Shows complaint reasons as selectable tags in a RecyclerView and reports a tapped reason to an
 * optional HotKeywordListener. setList replaces the backing list and redraws every row. Each bind
 * styles the tag from the item's select flag: orange with white text when selected, grey with dark
 * text otherwise. The adapter does not change selection itself; the listener has to update the
 * flags and call setList again for the colours to change.
 */
package com.app.huataolife.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import android.annotation.SuppressLint;

import com.app.huataolife.R;
import com.app.huataolife.pojo.ht.ComplaintInfo;
import com.app.huataolife.utils.ClickDebouncer;

import java.util.List;

public class ComplaintAdapter extends RecyclerView.Adapter<ComplaintAdapter.ViewHolder>{
    /**
     * Null until setList is first called; getItemCount reports zero in that case.
     */
    List<ComplaintInfo> mLists;
    Context mContext;
    /**
     * Optional; a null listener makes taps do nothing.
     */
    HotKeywordListener keyListener;
    public ComplaintAdapter(Context mContext){
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return mLists == null ? 0 : mLists.size();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complaint_tab, parent, false);
        return new ViewHolder(view);
    }


    public void setKeyListener(HotKeywordListener keyListener) {
        this.keyListener = keyListener;
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<ComplaintInfo> lists) {
        // Stores the caller's list itself, so later edits to that list show only when the rows are
        // rebound or notified again.
        this.mLists = lists;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry returns before any view is touched, so a recycled holder keeps the text and
        // colours of its previous row.
        if (mLists == null || mLists.get(position) == null){
            return;
        }

        ComplaintInfo complaintInfo = mLists.get(position);

        holder.tv_content.setText(complaintInfo.getContent());
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the other state's style.
        if (complaintInfo.isSelect()) {
            holder.tv_content.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_ff8c1a_round_4dp));
            holder.tv_content.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
        } else {
            holder.tv_content.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_ededed_round_4dp));
            holder.tv_content.setTextColor(ContextCompat.getColor(mContext, R.color.color_303133));
        }
        // Set again on each bind so the handler captures this row's item rather than the one it
        // showed before being recycled.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast repeat click on the same view id is ignored before the listener is told.
                if (new ClickDebouncer().isFastClick(v.getId())) {
                    return;
                }
                if (keyListener != null) {
                    keyListener.searchHotKeyword(complaintInfo);
                }
            }
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.cl_root)
        RelativeLayout cl_root;
        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills tv_content and cl_root through the generated binding class; the
            // returned Unbinder is not kept.
            ButterKnife.bind(this,itemView);
        }
    }

    public interface HotKeywordListener {
        void searchHotKeyword(ComplaintInfo info);
    }
}

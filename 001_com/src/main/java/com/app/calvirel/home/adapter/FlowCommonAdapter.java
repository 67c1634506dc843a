/*
 * RecyclerView adapter that shows strings as chips, with the background drawable and text colour
 * resource the caller gives. The list is held by reference, and setList swaps it and redraws every
 * item. Taps and long presses are only passed to OnHistoryKeywordListener; the adapter never
 * changes its own list, so after a delete the caller must call setList. SpaceItemDecorationLoveTo
 * adds the gaps between chips.
 */
package com.app.huataolife.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.R;

import java.util.List;

/**
 * Keywords as chips in a flow (item_tour_flow_tab), in the background and text colour the caller
 * gives. A tap searches the keyword; a long press deletes it from the history.
 */
public class FlowCommonAdapter extends RecyclerView.Adapter<FlowCommonAdapter.ViewHolder> {
    private final Context mContext;
    private final int backgroundRes;
    /**
     * A colour resource id, resolved through ContextCompat on each bind and not stored as a colour
     * value.
     */
    private final int colorRes;
    private List<String> mLists;
    private OnHistoryKeywordListener keyListener;

    public FlowCommonAdapter(Context context, List<String> lists, int backgroundRes, int colorRes) {
        this.mContext = context;
        this.mLists = lists;
        this.backgroundRes = backgroundRes;
        this.colorRes = colorRes;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before there is data.
        return mLists == null ? 0 : mLists.size();
    }

    public void setKeyListener(OnHistoryKeywordListener keyListener) {
        this.keyListener = keyListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<String> lists) {
        mLists = lists;
        // The whole list is redrawn, since a new list gives no per-item changes to report.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tour_flow_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The keyword is taken at bind time, so the listeners report the string this row was bound
        // with.
        String keyword = mLists.get(position);
        holder.content.setText(keyword);
        holder.content.setTextColor(ContextCompat.getColor(mContext, colorRes));
        holder.content.setBackgroundResource(backgroundRes);
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, taps do nothing.
            if (keyListener != null) keyListener.searchHistoryKeyword(keyword);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (keyListener != null) keyListener.deleteHistoryKeyword(keyword);
            // Returning true consumes the long press, so the click listener does not fire after
            // it.
            return true;
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView content;

        ViewHolder(View view) {
            super(view);
            content = view.findViewById(R.id.tv_content);
        }
    }

    /**
     * Space on the right of and below each chip.
     */
    public static class SpaceItemDecorationLoveTo extends RecyclerView.ItemDecoration {
        private final int space;

        public SpaceItemDecorationLoveTo(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Only the right and bottom get space, so the first row and column sit flush with the
            // top and left edges.
            outRect.right = space;
            outRect.bottom = space;
        }
    }

    /**
     * Receives a chip's keyword on a tap (search) or a long press (delete).
     */
    public interface OnHistoryKeywordListener {
        void searchHistoryKeyword(String keyword);

        void deleteHistoryKeyword(String keyword);
    }
}

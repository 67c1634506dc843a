/*
 * Shows a list of items through a RecyclerView with a grid layout, and in scrollable mode adds a
 * horizontal ProgressBar that tracks how far the grid is scrolled. setConfig chooses the layout
 * manager and the indicator; the constructor sets no layout manager, so the list is not laid out
 * until setConfig has run. setData then installs an adapter that inflates each item from the
 * HolderCreator's layout, lets the Holder bind it, and reports clicks by adapter position to the
 * listener. setDataList swaps the list under the same adapter.
 */
package com.app.huataolife.view.transformers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.huataolife.view.transformers.holder.Holder;

import java.util.ArrayList;
import java.util.List;

import config.TransformersConfig;
import creator.HolderCreator;
import listener.OnItemClickListener;

/**
 * A menu of items in a grid of rows and columns. When it scrolls sideways, a bar under it shows how
 * far it has been scrolled.
 */
public class TransformersLayout<T> extends LinearLayout {
    private final RecyclerView recyclerView;
    private final ProgressBar indicator;
    private TransformersConfig config = new TransformersConfig();
    private OnItemClickListener onItemClickListener;
    private HolderCreator<T> creator;
    private List<T> dataList = new ArrayList<>();

    public TransformersLayout(Context context) {
        this(context, null);
    }

    public TransformersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        indicator = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Scrollable distance is total content width minus visible width; e.g. range 1600
                // and extent 1000 leave 600, so an offset of 300 gives 100*300/600 = 50 on the
                // bar's default 0..100 scale. When everything fits, range is 0 and the bar stays
                // at 0 instead of dividing by zero.
                int range = rv.computeHorizontalScrollRange() - rv.computeHorizontalScrollExtent();
                indicator.setProgress(range <= 0 ? 0 : 100 * rv.computeHorizontalScrollOffset() / range);
            }
        });
    }

    public TransformersLayout<T> setConfig(TransformersConfig config) {
        this.config = config;
        if (config.scrollable) {
            // Scrollable mode lays items out horizontally in config.rows rows; Math.max keeps the
            // span count at least 1, which GridLayoutManager requires.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, config.rows), GridLayoutManager.HORIZONTAL, false));
            LayoutParams params = new LayoutParams(config.itemWidth, config.itemHeight);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            indicator.setProgressTintList(ColorStateList.valueOf(config.selectedColor));
            indicator.setProgressBackgroundTintList(ColorStateList.valueOf(config.normalColor));
            // The parent check keeps repeated setConfig calls from adding the indicator a second
            // time, which would throw because it already has a parent; later calls only recolour
            // it.
            if (indicator.getParent() == null) addView(indicator, params);
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, config.columns)));
        }
        return this;
    }

    public TransformersLayout<T> setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public void setData(List<T> data, HolderCreator<T> creator) {
        this.creator = creator;
        // A null list becomes an empty one so getItemCount never sees null; a non-null list is
        // kept as given rather than copied, so the caller's later changes show after a notify.
        dataList = data == null ? new ArrayList<>() : data;
        recyclerView.setAdapter(new RecyclerView.Adapter<Holder<T>>() {
            @NonNull
            @Override
            public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(TransformersLayout.this.creator.getLayoutId(), parent, false);
                if (config.scrollable && config.columns > 0) {
                    // In scrollable mode each item gets a fixed share of the list's width, e.g.
                    // 1080 px over 5 columns is 216 px, so that many columns are visible at once.
                    view.getLayoutParams().width = parent.getWidth() / config.columns;
                }
                return TransformersLayout.this.creator.createHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
                holder.onBind(getContext(), dataList, dataList.get(position), position);
                // The listener is read when the click happens and the position is the holder's
                // current adapter position, so a listener set after binding, or an item that has
                // moved since, is still reported by where it is now.
                holder.itemView.setOnClickListener(v -> {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(holder.getAdapterPosition());
                });
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        });
    }

    public List<T> getDataList() {
        return dataList;
    }

    /** Shows the list again (for instance after the selected item changed). */
    public void setDataList(List<T> data) {
        dataList = data == null ? new ArrayList<>() : data;
        if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
    }
}

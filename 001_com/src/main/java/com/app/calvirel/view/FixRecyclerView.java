package com.app.huataolife.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView for lists placed inside a scrolling page: it gives its scrolling to the page
 * (nested scrolling off), so the page scrolls as one.
 */
public class FixRecyclerView extends RecyclerView {

    public FixRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public FixRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }
}

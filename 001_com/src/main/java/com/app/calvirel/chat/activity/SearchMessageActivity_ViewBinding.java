/*
 * Connects SearchMessageActivity's annotated fields to views in the given root and routes taps on
 * the cancel view to onViewClicked through a debouncing listener. The constructors must run after
 * the layout is set, because every lookup is required. unbind reverses the work: it nulls the
 * fields and detaches the click listener, and a second call throws.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchMessageActivity_ViewBinding implements Unbinder {
    public SearchMessageActivity target;
    /**
     * Keeps the cancel view so unbind can detach its click listener.
     */
    public View view2131300524;

    @UiThread
    public SearchMessageActivity_ViewBinding(SearchMessageActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchMessageActivity_ViewBinding(final SearchMessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the root; the quoted string names the
        // field in that error.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);
        target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view2131300524 = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchMessageActivity target = this.target;
        // Clearing target first makes any second unbind fail fast instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.etSearch = null;
        target.emptyMsg = null;
        target.rvMessage = null;

        view2131300524.setOnClickListener(null);
        view2131300524 = null;

    }
}

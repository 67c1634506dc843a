/*
 * Binds SearchGoldBeanActivity's annotated view fields from a root view and sends clicks on the
 * search and back views to onViewClicked. It keeps both click views so that unbind can remove
 * their listeners. The one-argument constructor uses the window's decor view, so it can only run
 * after the content view is set. DebouncingOnClickListener drops clicks that arrive too close
 * together, on top of the activity's own fast-click check.
 */
package com.app.huataolife.trade.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.ReUseListView;

public class SearchGoldBeanActivity_ViewBinding implements Unbinder {
    public SearchGoldBeanActivity target;

    public View searchTvView;
    public View ivBackView;

    @UiThread
    public SearchGoldBeanActivity_ViewBinding(SearchGoldBeanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchGoldBeanActivity_ViewBinding(final SearchGoldBeanActivity target, View source) {
        this.target = target;

        target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", ClearEditText.class);
        // The search view is looked up once and used both as the searchTv field and as a click
        // target. The description string names both uses for the error message if the view is
        // missing.
        View view = Utils.findRequiredView(source, R.id.searchTv, "field 'searchTv' and method 'onViewClicked'");
        target.searchTv = Utils.castView(view, R.id.searchTv, "field 'searchTv'", TextView.class);
        searchTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
        target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);
        // The back view has no field in the activity. It is kept in ivBackView only so that unbind
        // can detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind call throw. The view fields are then set to
        // null so the binding no longer references the activity's views.
        SearchGoldBeanActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.searchEt = null;
        target.searchTv = null;
        target.mReUseListView = null;
        target.rlEmpty = null;
        target.emptyIv = null;
        target.emptyMsg = null;

        // Removing the listeners drops the anonymous classes that capture the activity.
        searchTvView.setOnClickListener(null);
        searchTvView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

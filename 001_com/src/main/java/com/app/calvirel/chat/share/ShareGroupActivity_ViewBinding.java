/*
 * Binds the share-to-group screen's views to its activity in the Butter Knife style. The
 * constructor looks up each required view by id under a source view, which defaults to the
 * window's decor view, and stores it in a field of the activity. It also attaches debounced click
 * listeners that route both the confirm view and the back view to the activity's onViewClicked.
 * unbind reverses this and may run only once after the constructor: it nulls every bound field and
 * detaches both listeners.
 */
package com.app.huataolife.chat.share;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.im.WaveSideBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareGroupActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    public ShareGroupActivity target;

    /**
     * The confirm and back views are kept here so unbind can remove their click listeners after
     * the activity's own fields are nulled; the back view has no activity field at all.
     */
    public View tvConfirmView;
    public View backView;

    @UiThread
    public ShareGroupActivity_ViewBinding(ShareGroupActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareGroupActivity_ViewBinding(final ShareGroupActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception carrying the quoted description if the id is
        // absent from the layout, so a removed or renamed id fails at bind time instead of leaving
        // a null field.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.rvMyFriend = Utils.findRequiredViewAsType(source, R.id.rv_my_friend, "field 'rvMyFriend'", FixRecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        // Clicks pass through a debouncing listener, which drops rapid repeat taps, and reach the
        // same onViewClicked as the back view; the clicked view is passed along so the handler can
        // tell the two apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", FrameLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);
        target.rvMyGroup = Utils.findRequiredViewAsType(source, R.id.rv_my_group, "field 'rvMyGroup'", FixRecyclerView.class);
        target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareGroupActivity target = this.target;
        // A second unbind throws here instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.rvMyFriend = null;
        target.sideBar = null;
        target.tvConfirm = null;
        target.rlList = null;
        target.rlEmpty = null;
        target.etSearch = null;
        target.tvTitle = null;
        target.emptyMsg = null;
        target.rvMyGroup = null;
        target.llGroup = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // capture the activity.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}

/*
 * Binds MoveMemberActivity's status bar, list, side bar, confirm button, list and empty
 * containers, and search box to views found by id under the source view, which defaults to the
 * decor view. Confirm and back taps go to onViewClicked through debouncing listeners. A required
 * lookup fails if its id is missing, so the content view must be set before this runs. unbind
 * nulls each field, detaches both listeners and throws if called again.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;
import com.app.huataolife.view.im.WaveSideBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MoveMemberActivity_ViewBinding implements Unbinder {
    public MoveMemberActivity target;

    /**
     * The clickable views are kept so that unbind can clear their listeners.
     */
    public View tvConfirmView;
    public View backView;

    @UiThread
    public MoveMemberActivity_ViewBinding(MoveMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoveMemberActivity_ViewBinding(final MoveMemberActivity target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.rvMyFriend = Utils.findRequiredViewAsType(source, R.id.rv_my_friend, "field 'rvMyFriend'", RecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);

        // A single lookup serves both the tvConfirm field and the click binding, and the
        // description names both uses for the failure message.
        View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", FrameLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);

        // The back button is bound only for clicks and has no activity field, so only backView
        // holds it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MoveMemberActivity target = this.target;
        // Once target has been nulled by an earlier call, unbinding again throws instead of
        // silently doing nothing.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBar = null;
        target.rvMyFriend = null;
        target.sideBar = null;
        target.tvConfirm = null;
        target.rlList = null;
        target.rlEmpty = null;
        target.etSearch = null;

        // Clearing the listeners stops the views from holding the old activity through the
        // anonymous click handlers.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}

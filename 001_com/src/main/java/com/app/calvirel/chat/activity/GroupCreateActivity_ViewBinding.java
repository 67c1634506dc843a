/*
 * Connects GroupCreateActivity to its layout: the constructor finds each required view in the
 * source hierarchy and stores it in the activity's fields, and routes clicks on the group icon,
 * back button and create button to onViewClicked through debouncing listeners. unbind nulls those
 * fields and removes the listeners, and may run only once.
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
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupCreateActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind then throws IllegalStateException.
     */
    public GroupCreateActivity target;

    /**
     * Held only so unbind can remove the click listeners.
     */
    public View viewGroupIcon;
    public View viewIvBack;
    public View viewTvCreate;

    @UiThread
    public GroupCreateActivity_ViewBinding(GroupCreateActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupCreateActivity_ViewBinding(final GroupCreateActivity target, View source) {
        this.target = target;

        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.rvMyFriend = Utils.findRequiredViewAsType(source, R.id.rv_my_friend, "field 'rvMyFriend'", RecyclerView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
        // The group icon is both a field and a click target, so one lookup serves both.
        View viewiv_back = Utils.findRequiredView(source, R.id.groupIcon, "field 'groupIcon' and method 'onViewClicked'");
        target.groupIcon = Utils.castView(viewiv_back, R.id.groupIcon, "field 'groupIcon'", RoundedImageView.class);
        viewGroupIcon = viewiv_back;
        viewiv_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // Back and create get listeners only; the activity keeps no fields for them.
        View viewtv_cancel = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = viewtv_cancel;
        viewtv_cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View viewtv_save = Utils.findRequiredView(source, R.id.tv_create, "method 'onViewClicked'");
        viewTvCreate = viewtv_save;
        viewtv_save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GroupCreateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated call fails the check above.
        this.target = null;

        target.statusBar = null;
        target.rvMyFriend = null;
        target.tvNum = null;
        target.etName = null;
        target.groupIcon = null;

        viewGroupIcon.setOnClickListener(null);
        viewGroupIcon = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvCreate.setOnClickListener(null);
        viewTvCreate = null;
    }
}

/*
 * Connects GroupNoticeDetailActivity's annotated fields to the views in its layout and routes
 * back-button clicks to onViewClicked; unbind undoes both. The one-argument constructor searches
 * the window's decor view. findRequiredView and findRequiredViewAsType throw when an id is missing
 * or the view has the wrong type, and the quoted field name appears in the message. Bindings must
 * be cleared only once.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupNoticeDetailActivity_ViewBinding implements Unbinder {

    /**
     * Holds the bound activity; unbind sets it to null, which marks the bindings as cleared.
     */
    public GroupNoticeDetailActivity target;

    /**
     * Kept only so that unbind can detach the click listener it installed.
     */
    public View viewIvBack;

    @UiThread
    public GroupNoticeDetailActivity_ViewBinding(GroupNoticeDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupNoticeDetailActivity_ViewBinding(final GroupNoticeDetailActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", RoundedImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNickname'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivZd = Utils.findRequiredViewAsType(source, R.id.iv_zd, "field 'ivZd'", ImageView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
        target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);
        target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        // The debouncing listener drops further clicks until the main thread re-enables it, so a
        // rapid double tap calls finish() only once.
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
        GroupNoticeDetailActivity target = this.target;
        // A second unbind call fails here instead of nulling fields that have already been
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing the view references stops the activity from holding views past its lifetime.
        target.statusBar = null;
        target.userIcon = null;
        target.tvNickname = null;
        target.tvContent = null;
        target.tvTime = null;
        target.ivZd = null;
        target.rlEmpty = null;
        target.emptyIv = null;
        target.emptyMsg = null;
        target.llNotice = null;

        // Detaching the listener drops the inner class's reference to the activity through target.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}

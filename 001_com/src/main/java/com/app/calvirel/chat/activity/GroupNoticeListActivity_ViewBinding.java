/*
 * Connects GroupNoticeListActivity's fields to its layout views and sends clicks on the submit
 * text, the publish icon and the back button to onViewClicked; unbind reverses this. tvSubmit and
 * ivPublish are each looked up once and serve as both fields and click targets, with castView
 * checking the type. A missing id or wrong type fails at bind time with the quoted field name, and
 * a second unbind call throws.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupNoticeListActivity_ViewBinding implements Unbinder {

    public GroupNoticeListActivity target;

    /**
     * The three clickable views are kept only so unbind can detach their listeners.
     */
    public View viewTvSubmit;
    public View viewIvPublish;
    public View viewIvBack;

    @UiThread
    public GroupNoticeListActivity_ViewBinding(GroupNoticeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupNoticeListActivity_ViewBinding(final GroupNoticeListActivity target, View source) {
        this.target = target;

        View view;
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        // Debounced clicks reach onViewClicked, which also applies its own fast-click check, so
        // repeated taps are filtered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_publish, "field 'ivPublish' and method 'onViewClicked'");
        target.ivPublish = Utils.castView(view, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
        viewIvPublish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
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
        GroupNoticeListActivity target = this.target;
        // Guards against a repeated unbind, which would otherwise null fields that are already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBar = null;
        target.mReUseListView = null;
        target.rlEmpty = null;
        target.tvTitle = null;
        target.tvSubmit = null;
        target.ivPublish = null;

        // Each listener references the activity through target, so it is detached before the view
        // reference is dropped.
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewIvPublish.setOnClickListener(null);
        viewIvPublish = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}

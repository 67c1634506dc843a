/*
 * Binds HtPayResultActivity's five text fields and its submit button to views under a source view,
 * and releases them in unbind. Every lookup is required, so a missing or mistyped view fails in
 * the constructor rather than at first use. Taps on tv_submit are debounced and passed to
 * onViewClicked.
 */
package com.app.huataolife.home.pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HtPayResultActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, so a second unbind throws.
     */
    public HtPayResultActivity activity;

    /**
     * Held only so unbind can remove its listener.
     */
    public View submitClickView;

    @UiThread
    public HtPayResultActivity_ViewBinding(HtPayResultActivity activity) {
        // Searches the whole window for the views.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HtPayResultActivity_ViewBinding(final HtPayResultActivity activity, View source) {
        this.activity = activity;
        activity.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        activity.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        activity.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        activity.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        submitClickView = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HtPayResultActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.tvMoney = null;
        target.tvName = null;
        target.tvType = null;
        target.tvTime = null;
        target.tvOrder = null;

        // Removing the listener drops its reference to the activity.
        submitClickView.setOnClickListener(null);
        submitClickView = null;

    }
}

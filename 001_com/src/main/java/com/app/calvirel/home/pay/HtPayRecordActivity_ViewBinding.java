/*
 * Links HtPayRecordActivity's view fields and its click handler to the views in its layout, and
 * undoes that in unbind. The one-argument constructor searches the window's decor view. The
 * two-argument one resolves each id under source and fails at once on a missing or wrongly typed
 * view, then routes taps on the date label and the back button to onViewClicked.
 */
package com.app.huataolife.home.pay;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HtPayRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind is detected.
     */
    public HtPayRecordActivity activity;

    /**
     * Kept so unbind can detach the listeners it attached.
     */
    public View dateClickView;
    public View backClickView;

    @UiThread
    public HtPayRecordActivity_ViewBinding(HtPayRecordActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HtPayRecordActivity_ViewBinding(final HtPayRecordActivity activity, View source) {
        this.activity = activity;

        activity.statusBar = Utils.findRequiredView(source, R.id.status_bar,"field 'statusBar'");

        // The date view is fetched once and serves as both the tvDate field and a click target.
        View tvdateView = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        activity.tvDate = Utils.castView(tvdateView, R.id.tv_date, "field 'tvDate'", TextView.class);
        dateClickView = tvdateView;
        // Clicks are debounced before they reach the activity.
        tvdateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        activity.tvBean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'tvBean'", TextView.class);
        activity.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
        activity.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        activity.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);

        // The back button has no field on the activity; only its listener is bound.
        backClickView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HtPayRecordActivity target = activity;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.statusBar = null;
        target.tvDate = null;
        target.tvBean = null;
        target.mReUseListView = null;
        target.rlEmpty = null;
        target.emptyMsg = null;

        // Removing the listeners drops their references to the activity.
        dateClickView.setOnClickListener(null);
        dateClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}

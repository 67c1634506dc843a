/*
 * ButterKnife binding for RechargeRecordActivity: it fills four view fields from the layout and
 * nulls them on unbind; none of these views gets a click listener.
 */
package com.app.huataolife.mine.account;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;
import com.app.huataolife.view.TopBarView;

import butterknife.internal.Utils;

public class RechargeRecordActivity_ViewBinding implements Unbinder {
    public RechargeRecordActivity target;

    @UiThread
    public RechargeRecordActivity_ViewBinding(RechargeRecordActivity target) {
        // Binds against the window's decor view, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeRecordActivity_ViewBinding(RechargeRecordActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing, and the typed lookups also throw on a class
        // mismatch, so a layout change shows up at bind time.
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
        target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeRecordActivity target = this.target;
        // Calling unbind twice throws; the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.statusBar = null;
        target.topBarView = null;
        target.mReUseListView = null;
        target.rlEmpty = null;
    }
}

/*
 * Connects HtHomeOtherFragment's two view fields to the views with ids mListView and rl_empty;
 * Utils.findRequiredViewAsType fails if either view is missing or has the wrong type. unbind sets
 * both fields and the target to null.
 */
package com.app.huataolife.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseStaggeredView;

import butterknife.internal.Utils;

public class HtHomeOtherFragment_ViewBinding implements Unbinder {
    public HtHomeOtherFragment target;

    @UiThread
    public HtHomeOtherFragment_ViewBinding(HtHomeOtherFragment target, View source) {
        this.target = target;

        target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseStaggeredView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HtHomeOtherFragment target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mReUseListView = null;
            target.rlEmpty = null;
        }
    }
}

/*
 * Binds TransferUserFragment's list view and empty layout by id. A missing view or one of the
 * wrong type throws while binding. unbind nulls both fields and throws if it is called a second
 * time. No click listeners are attached, so unbinding only clears the fields.
 */
package com.app.huataolife.chat.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;

import butterknife.internal.Utils;

public class TransferUserFragment_ViewBinding implements Unbinder {
    public TransferUserFragment target;

    @UiThread
    public TransferUserFragment_ViewBinding(TransferUserFragment target, View source) {
        this.target = target;

        target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferUserFragment target = this.target;
        // Fails on a repeated unbind, because the first call nulled target.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.mReUseListView = null;
        target.rlEmpty = null;
    }
}

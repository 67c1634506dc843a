/*
 * Looks up the list view and the empty-state layout by id when constructed and assigns them to the
 * fragment. unbind nulls those fields and the target, so a second unbind throws.
 */
package com.app.huataolife.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;

import butterknife.internal.Utils;

public class EarningsFragment_ViewBinding implements Unbinder {
    @UiThread
    public EarningsFragment_ViewBinding(EarningsFragment earningsFragment, View view) {
        this.target = earningsFragment;
        // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the
        // view has another type.
        earningsFragment.mReUseListView = Utils.findRequiredViewAsType(view, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
        earningsFragment.rlEmpty = Utils.findRequiredViewAsType(view, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EarningsFragment earningsFragment = this.target;
        if (earningsFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        earningsFragment.mReUseListView = null;
        earningsFragment.rlEmpty = null;
    }

    /**
     * Holds the bound fragment until unbind; null means the bindings are already cleared.
     */
    public EarningsFragment target;
}

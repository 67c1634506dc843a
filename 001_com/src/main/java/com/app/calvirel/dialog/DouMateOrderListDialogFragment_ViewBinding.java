/*
 * Connects the dialog's three annotated view fields to their views in the inflated layout by id,
 * and clears them again in unbind. ButterKnife.bind in onCreateView creates it.
 * findRequiredViewAsType throws if an id is missing from the layout or points at a view of another
 * type.
 */
package com.app.huataolife.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.Utils;

public class DouMateOrderListDialogFragment_ViewBinding implements Unbinder {
    public DouMateOrderListDialogFragment target;

    @UiThread
    public DouMateOrderListDialogFragment_ViewBinding(DouMateOrderListDialogFragment target, View source) {
        this.target = target;

        target.rvMate = Utils.findRequiredViewAsType(source, R.id.rv_mate, "field 'rvMate'", RecyclerView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DouMateOrderListDialogFragment target = this.target;
        if (target == null) {
            // target is set to null on the first unbind, so every later call fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvMate = null;
        target.ivBack = null;
        target.tvAll = null;
    }
}

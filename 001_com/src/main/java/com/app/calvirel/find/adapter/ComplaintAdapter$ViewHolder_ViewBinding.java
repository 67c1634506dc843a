/*
 * Fills a ComplaintAdapter.ViewHolder's text and root layout fields from its item view, and throws
 * if either id is missing or of the wrong type. unbind nulls both fields and throws if the
 * bindings were already cleared.
 */
package com.app.huataolife.find.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.Utils;

public class ComplaintAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ComplaintAdapter.ViewHolder target;

    @UiThread
    public ComplaintAdapter$ViewHolder_ViewBinding(ComplaintAdapter.ViewHolder target, View source) {
        // Non-null until unbind, which uses null as the already-cleared marker.
        this.target = target;

        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final ComplaintAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content = null;
        target.cl_root = null;
    }
}

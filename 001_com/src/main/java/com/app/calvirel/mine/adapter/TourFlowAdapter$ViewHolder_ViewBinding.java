/*
 * Binds TourFlowAdapter.ViewHolder's text view and root layout by id from the item view.
 * findRequiredViewAsType fails if either view is missing or has the wrong type. unbind nulls both
 * fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.app.huataolife.mine.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.Utils;

public class TourFlowAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TourFlowAdapter.ViewHolder target;

  @UiThread
  public TourFlowAdapter$ViewHolder_ViewBinding(TourFlowAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourFlowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.cl_root = null;
  }
}

/*
 * Binds the tvMenu field of GoldBeanMenuAdapter.ViewHolder to the tv_menu view in the row layout
 * when constructed, and clears that field again in unbind.
 */
package com.app.huataolife.trade.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.Utils;

public class GoldBeanMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GoldBeanMenuAdapter.ViewHolder target;

  @UiThread
  public GoldBeanMenuAdapter$ViewHolder_ViewBinding(GoldBeanMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldBeanMenuAdapter.ViewHolder target = this.target;
    // The first unbind call nulls target, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenu = null;
  }
}

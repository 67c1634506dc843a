/*
 * Fills and clears BoxTabView's tl_tab: the constructor finds R.id.tl_tab in the source view as a
 * TabLayout, failing if it is missing, and unbind nulls both the field and the target, throwing
 * IllegalStateException on a second call.
 */
package com.app.calvirel.view.tab;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class BoxTabView_ViewBinding implements Unbinder {
  public BoxTabView target;

  @UiThread
  public BoxTabView_ViewBinding(BoxTabView target) {
    this(target, target);
  }

  @UiThread
  public BoxTabView_ViewBinding(BoxTabView target, View source) {
    this.target = target;

    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxTabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_tab = null;
  }
}

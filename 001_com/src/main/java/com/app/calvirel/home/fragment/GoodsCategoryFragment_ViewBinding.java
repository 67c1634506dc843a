/*
 * Binds the goods category fragment's status bar, goods list and category list fields from the
 * inflated layout by id, and clears them on unbind. The required-view lookups fail if a view is
 * missing or has the wrong type.
 */
package com.app.huataolife.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;

import butterknife.internal.Utils;

public class GoodsCategoryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is held until unbind sets it to null.
   */
  public GoodsCategoryFragment target;

  @UiThread
  public GoodsCategoryFragment_ViewBinding(GoodsCategoryFragment target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'mReUseListView'", ReUseListView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCategoryFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding the views after unbinding.
    target.statusBar = null;
    target.mReUseListView = null;
    target.rvCategory = null;
  }
}

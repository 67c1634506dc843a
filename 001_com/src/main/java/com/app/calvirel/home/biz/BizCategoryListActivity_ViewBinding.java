/*
 * Binds the category list activity's views from a root view and sends clicks on the back and
 * confirm views to its onViewClicked. The one-argument constructor uses the window's decor view as
 * the root. The click views are kept in fields so that unbind can detach their listeners and drop
 * the target's view references, and a second unbind call throws.
 */
package com.app.huataolife.home.biz;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;

public class BizCategoryListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  public BizCategoryListActivity target;

  public View viewIvBack;

  public View viewTvConfirm;

  @UiThread
  public BizCategoryListActivity_ViewBinding(BizCategoryListActivity target) {
    // Uses the activity's decor view as the root, so every id below must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BizCategoryListActivity_ViewBinding(final BizCategoryListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the root, so a layout without this view
    // fails at bind time.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener suppresses repeated clicks before they reach the activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BizCategoryListActivity target = this.target;
    // A repeated unbind fails here instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.recycler = null;

    // Clears the listener so the view no longer holds the activity through the anonymous class.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}

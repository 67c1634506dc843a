/*
 * Binds BankCardListActivity's status bar, recycler and add-row fields, and sends clicks on the
 * add row and the back button to onViewClicked. unbind clears these fields and listeners, and it
 * may run only once.
 */
package com.app.huataolife.mine.bank;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BankCardListActivity_ViewBinding implements Unbinder {
  public BankCardListActivity target;

  public View rlAddView;

  public View ivBackView;

  @UiThread
  public BankCardListActivity_ViewBinding(BankCardListActivity target) {
    // Searches from the decor view, so every bound id must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardListActivity_ViewBinding(final BankCardListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // rl_add is found once, cast to LinearLayout for the field and given a listener. A wrong view
    // type in the layout throws here.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", LinearLayout.class);
    rlAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button gets a listener only; it has no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.recycler = null;
    target.rlAdd = null;

    // Removing the listeners releases their reference to the activity.
    rlAddView.setOnClickListener(null);
    rlAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

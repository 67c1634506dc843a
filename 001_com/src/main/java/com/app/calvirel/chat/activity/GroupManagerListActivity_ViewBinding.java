/*
 * Binds GroupManagerListActivity's status bar, recycler and add row to its fields, and sends
 * clicks on the add row and the back button to onViewClicked, which switches on the view id.
 * References to the two clicked views are held here only so unbind() can remove their listeners.
 * unbind() also nulls the three activity fields and throws if called a second time.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupManagerListActivity_ViewBinding implements Unbinder {
  public GroupManagerListActivity target;

  public View addRowView;

  public View backView;

  @UiThread
  public GroupManagerListActivity_ViewBinding(GroupManagerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupManagerListActivity_ViewBinding(final GroupManagerListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    // castView checks that rl_add is a LinearLayout, so changing its type in the layout breaks
    // binding here rather than at first use.
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", LinearLayout.class);
    addRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    GroupManagerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.recycler = null;
    target.rlAdd = null;

    // Detaching listeners stops a late click from calling onViewClicked on an activity whose
    // fields are already null.
    addRowView.setOnClickListener(null);
    addRowView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

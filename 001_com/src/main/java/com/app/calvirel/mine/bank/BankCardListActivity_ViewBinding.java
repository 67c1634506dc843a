package com.app.huataolife.mine.bank;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;

import j.c_2;
import j.f_2;

/**
 * Binds the list screen's views. Only rl_add and back get click listeners, and both route to
 * onViewClicked.
 */
public class BankCardListActivity_ViewBinding implements Unbinder {
  public BankCardListActivity target;

  public View rlAddView;

  public View ivBackView;

  @UiThread
  public BankCardListActivity_ViewBinding(BankCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardListActivity_ViewBinding(final BankCardListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = f_2.e(source, R.id.status_bar, "field 'statusBar'");
    // The RecyclerView is only looked up here; its layout manager and adapter are set in
    // initListener.
    target.recycler = f_2.f(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = f_2.e(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = f_2.c(view, R.id.rl_add, "field 'rlAdd'", LinearLayout.class);
    rlAddView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void c(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back is bound only for its click; the activity has no field for it.
    view = f_2.e(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void c(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.recycler = null;
    target.rlAdd = null;

    // Detaching the listeners stops clicks from reaching the activity after unbind.
    rlAddView.setOnClickListener(null);
    rlAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

package com.app.huataolife.mine.bank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import j.c_2;
import j.f_2;

/**
 * Binds the detail screen's views. rl_add and the back button both route to onViewClicked.
 */
public class BankCardDetailActivity_ViewBinding implements Unbinder {
  public BankCardDetailActivity target;

  public View rlAddView;

  public View ivBackView;

  @UiThread
  public BankCardDetailActivity_ViewBinding(BankCardDetailActivity target) {
    // When only the activity is given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardDetailActivity_ViewBinding(final BankCardDetailActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = f_2.e(source, R.id.status_bar, "field 'statusBar'");
    view = f_2.e(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = f_2.c(view, R.id.rl_add, "field 'rlAdd'", LinearLayout.class);
    rlAddView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void c(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvBank, cardNum and rlRoot are plain fields with no click handling.
    target.tvBank = f_2.f(source, R.id.tvBank, "field 'tvBank'", TextView.class);
    target.cardNum = f_2.f(source, R.id.cardNum, "field 'cardNum'", TextView.class);
    target.rlRoot = f_2.f(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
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
    BankCardDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.rlAdd = null;
    target.tvBank = null;
    target.cardNum = null;
    target.rlRoot = null;

    rlAddView.setOnClickListener(null);
    rlAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

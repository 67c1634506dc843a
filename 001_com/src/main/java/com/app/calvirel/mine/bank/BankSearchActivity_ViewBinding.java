/*
 * Binds the bank search screen's views into a BankSearchActivity and routes clicks on the back
 * icon, debounced, to its onViewClicked; unbind undoes every assignment. Every lookup is required,
 * so a layout without one of these ids fails at construction with the field name in the message.
 * The one-argument constructor searches the window's decor view, so it must run after the
 * activity's content view is set.
 */
package com.app.huataolife.mine.bank;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BankSearchActivity_ViewBinding implements Unbinder {
  public BankSearchActivity target;

  /**
   * The activity has no field for the back icon, so it is kept here only so that unbind can detach
   * its click listener.
   */
  public View ivBackView;

  @UiThread
  public BankSearchActivity_ViewBinding(BankSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankSearchActivity_ViewBinding(final BankSearchActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", ClearEditText.class);
    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'mReUseListView'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankSearchActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.searchEt = null;
    target.mReUseListView = null;
    target.rlEmpty = null;
    target.llBank = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

/*
 * Binds the bank branch search screen's status bar, search box, list and two layout containers to
 * the activity's fields, and sends back-button clicks to onViewClicked. unbind clears those fields
 * and the listener, and may run only once.
 */
package com.app.huataolife.home.biz;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.ClearEditText;

public class BankCitySearchActivity_ViewBinding implements Unbinder {
  public BankCitySearchActivity target;

  /**
   * Kept so unbind can detach the back-button listener; the activity itself has no field for this
   * view.
   */
  public View viewIvBack;

  @UiThread
  public BankCitySearchActivity_ViewBinding(BankCitySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCitySearchActivity_ViewBinding(final BankCitySearchActivity target, View source) {
    this.target = target;

    // statusBar is taken as a plain View with no type check; the other lookups also throw if the
    // view has another type.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", ClearEditText.class);
    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'mReUseListView'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    BankCitySearchActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.searchEt = null;
    target.mReUseListView = null;
    target.rlEmpty = null;
    target.llBank = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

/*
 * Binds MyAccountBalanceFragment's mReUseListView and rlEmpty fields to the mListView and rl_empty
 * views of the given root, and unbind nulls them again. Both lookups are required, so a missing id
 * or wrong view type fails during binding rather than at first use.
 */
package com.app.huataolife.mine.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;

import butterknife.internal.Utils;

public class MyAccountBalanceFragment_ViewBinding implements Unbinder {
  public MyAccountBalanceFragment target;

  @UiThread
  public MyAccountBalanceFragment_ViewBinding(MyAccountBalanceFragment target, View source) {
    this.target = target;

    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountBalanceFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReUseListView = null;
    target.rlEmpty = null;
  }
}

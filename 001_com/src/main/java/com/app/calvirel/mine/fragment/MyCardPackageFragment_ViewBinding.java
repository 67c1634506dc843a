/*
 * Binds MyCardPackageFragment's list and empty-view fields to the mListView and rl_empty views in
 * the given root. Both lookups are required, so a layout missing either id fails at bind time.
 * unbind nulls both fields and may be called only once.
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

public class MyCardPackageFragment_ViewBinding implements Unbinder {
  public MyCardPackageFragment target;

  @UiThread
  public MyCardPackageFragment_ViewBinding(MyCardPackageFragment target, View source) {
    this.target = target;

    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardPackageFragment target = this.target;
    // Throws on a second call rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReUseListView = null;
    target.rlEmpty = null;
  }
}

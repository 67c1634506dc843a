/*
 * Attaches the list and the empty-view layout to MyConsumptionFragment's fields, failing if either
 * is missing from the layout. unbind clears the target before the fields, so calling it twice
 * throws instead of clearing twice. After that the fragment holds no references to its old views.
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

public class MyConsumptionFragment_ViewBinding implements Unbinder {
  public MyConsumptionFragment target;

  @UiThread
  public MyConsumptionFragment_ViewBinding(MyConsumptionFragment target, View source) {
    this.target = target;

    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConsumptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReUseListView = null;
    target.rlEmpty = null;
  }
}

/*
 * Binds the fragment's list and empty view fields from the inflated layout by id, and clears them
 * on unbind. The required lookups fail when a view is missing or has the wrong type.
 */
package com.app.huataolife.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.FixRecyclerView;

import butterknife.internal.Utils;

public class HomeDakaFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind.
   */
  public HomeDakaFragment target;

  @UiThread
  public HomeDakaFragment_ViewBinding(HomeDakaFragment target, View source) {
    this.target = target;

    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", FixRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDakaFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the views.
    target.mReUseListView = null;
    target.rlEmpty = null;
  }
}

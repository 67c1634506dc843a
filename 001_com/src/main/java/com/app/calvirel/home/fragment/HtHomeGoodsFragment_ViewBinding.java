/*
 * Binds HtHomeGoodsFragment's staggered list and its empty-state layout by id when constructed,
 * and throws if either view is missing or of the wrong type. unbind clears both fields and may run
 * only once; a second call throws IllegalStateException because target is already null.
 */
package com.app.huataolife.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseStaggeredView;

public class HtHomeGoodsFragment_ViewBinding implements Unbinder {
  public HtHomeGoodsFragment target;

  @UiThread
  public HtHomeGoodsFragment_ViewBinding(HtHomeGoodsFragment target, View source) {
    this.target = target;

    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseStaggeredView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtHomeGoodsFragment target = this.target;
    // A null target means unbind already ran, so this call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReUseListView = null;
    target.rlEmpty = null;
  }
}

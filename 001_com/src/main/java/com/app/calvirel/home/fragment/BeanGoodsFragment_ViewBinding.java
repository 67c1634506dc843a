/*
 * Fills the fragment's list and empty-view fields from a root view and clears them again on
 * unbind.
 */
package com.app.huataolife.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseStaggeredView;

import butterknife.internal.Utils;

public class BeanGoodsFragment_ViewBinding implements Unbinder {
  public BeanGoodsFragment fragment;

  @UiThread
  public BeanGoodsFragment_ViewBinding(BeanGoodsFragment fragment, View source) {
    this.fragment = fragment;

    fragment.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseStaggeredView.class);
    fragment.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeanGoodsFragment fragment = this.fragment;
    // A second unbind throws because the fragment reference is already null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.mReUseListView = null;
    fragment.rlEmpty = null;
  }
}

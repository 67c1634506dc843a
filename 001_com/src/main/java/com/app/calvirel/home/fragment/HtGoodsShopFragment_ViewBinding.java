package com.app.huataolife.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseStaggeredView;

import butterknife.internal.Utils;

/**
 * Assigns the fragment's list and empty view from the inflated layout and clears them on unbind.
 */
public class HtGoodsShopFragment_ViewBinding implements Unbinder {
  public HtGoodsShopFragment target;

  @UiThread
  public HtGoodsShopFragment_ViewBinding(HtGoodsShopFragment target, View source) {
    this.target = target;

    // Both views are required, so a missing id or wrong type in the layout fails the lookup.
    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseStaggeredView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtGoodsShopFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the fragment keeps no views after unbind.
    target.mReUseListView = null;
    target.rlEmpty = null;
  }
}

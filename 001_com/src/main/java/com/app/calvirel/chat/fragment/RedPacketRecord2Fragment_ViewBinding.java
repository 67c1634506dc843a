/*
 * Butter Knife binding for RedPacketRecord2Fragment. The constructor finds the list and the empty
 * view and assigns them to the fragment's fields, and unbind nulls them again.
 */
package com.app.huataolife.chat.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.ReUseListView;

import butterknife.internal.Utils;

public class RedPacketRecord2Fragment_ViewBinding implements Unbinder {
  public RedPacketRecord2Fragment target;

  @UiThread
  public RedPacketRecord2Fragment_ViewBinding(RedPacketRecord2Fragment target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has a different type.
    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketRecord2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws instead of passing silently.
    this.target = null;

    target.mReUseListView = null;
    target.rlEmpty = null;
  }
}

/*
 * Connects the three FollowCircleFragment view fields to their layout ids and clears them again on
 * unbind. Binding requires each view to exist with the expected type, and unbinding a second time
 * throws IllegalStateException.
 */
package com.app.huataolife.find.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

public class FollowCircleFragment_ViewBinding implements Unbinder {
  public FollowCircleFragment target;

  @UiThread
  public FollowCircleFragment_ViewBinding(FollowCircleFragment target, View source) {
    this.target = target;

    // Fails with the quoted field name in its message when the id is missing from the layout or
    // has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowCircleFragment target = this.target;
    // target is set to null on the first unbind, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rlEmpty = null;
  }
}

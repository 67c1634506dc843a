/*
 * Butter Knife binding for GroupSignInFragment. The constructor finds the list and the empty view
 * in the inflated layout and writes them into the fragment's fields, and unbind nulls them.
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

public class GroupSignInFragment_ViewBinding implements Unbinder {
  public GroupSignInFragment target;

  @UiThread
  public GroupSignInFragment_ViewBinding(GroupSignInFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type.
    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", ReUseListView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSignInFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReUseListView = null;
    target.rlEmpty = null;
  }
}

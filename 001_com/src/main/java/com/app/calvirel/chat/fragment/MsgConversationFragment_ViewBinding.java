/*
 * Butter Knife binding for MsgConversationFragment. It binds the search TextView and sends its
 * clicks through a debouncing listener to onViewClicked. The view is kept in clickView so that
 * unbind can detach that listener and drop its reference to the fragment.
 */
package com.app.huataolife.chat.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MsgConversationFragment_ViewBinding implements Unbinder {
  public MsgConversationFragment target;

  public View clickView;

  @UiThread
  public MsgConversationFragment_ViewBinding(final MsgConversationFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. The message names both for the case
    // where the view is missing.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    clickView = view;
    // The debouncing listener ignores clicks that come too soon after one that is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgConversationFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    // Detaching the listener releases the anonymous class that captured target.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}

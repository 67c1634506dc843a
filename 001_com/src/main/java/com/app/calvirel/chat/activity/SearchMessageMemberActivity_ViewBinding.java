/*
 * Connects SearchMessageMemberActivity's status bar, empty label and list fields to views in a
 * root view, and routes taps on the back view to onViewClicked through a debouncing listener. The
 * constructor must run after the layout is in place. unbind nulls everything once and throws if it
 * is called again.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchMessageMemberActivity_ViewBinding implements Unbinder {
  public SearchMessageMemberActivity target;

  /**
   * Kept so unbind can remove the back view's click listener.
   */
  public View view2131297476;

  @UiThread
  public SearchMessageMemberActivity_ViewBinding(SearchMessageMemberActivity target) {
    // The decor view serves as the lookup root, so content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMessageMemberActivity_ViewBinding(final SearchMessageMemberActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.emptyMsg = Utils.findRequiredViewAsType(source, R.id.empty_msg, "field 'emptyMsg'", TextView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    // The back view is required even though no field stores it; only its click is wired.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchMessageMemberActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.emptyMsg = null;
    target.rvMessage = null;

    view2131297476.setOnClickListener(null);
    view2131297476 = null;
  }
}

/*
 * Butter Knife binding for TransferUserActivity. It finds the status bar spacer, tab layout, pager
 * and title view by id, then attaches a debounced listener on iv_back that forwards to
 * onViewClicked. unbind clears these fields and the listener and throws if it is called twice.
 */
package com.app.huataolife.chat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

public class TransferUserActivity_ViewBinding implements Unbinder {
  public TransferUserActivity target;

  public View backView;

  @UiThread
  public TransferUserActivity_ViewBinding(TransferUserActivity target) {
    // Starting from the decor view searches the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferUserActivity_ViewBinding(final TransferUserActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // Each typed lookup throws if its id is missing or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_back has no field; the view is kept only so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferUserActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvTitle = null;

    // Clearing the listener drops its captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}

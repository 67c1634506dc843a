/*
 * Binds GroupSignInActivity's status bar, tab layout and view pager by id, and releases them in
 * unbind. The tab layout and view pager are type-checked, and any missing view throws. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package com.app.calvirel.chat.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class GroupSignInActivity_ViewBinding implements Unbinder {
  public GroupSignInActivity target;

  @UiThread
  public GroupSignInActivity_ViewBinding(GroupSignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSignInActivity_ViewBinding(GroupSignInActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSignInActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

/*
 * Binds GoldBeanExchangeActivity's status bar, top bar, tab layout and view pager fields to the
 * views with matching ids, failing at once if any id is absent from the layout. The activity has
 * no click bindings, so unbind only nulls these four fields, and it throws if called a second
 * time.
 */
package com.app.huataolife.trade.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class GoldBeanExchangeActivity_ViewBinding implements Unbinder {
  public GoldBeanExchangeActivity activity;

  @UiThread
  public GoldBeanExchangeActivity_ViewBinding(GoldBeanExchangeActivity activity) {
    // Searches from the window's decor view, covering the whole content hierarchy.
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldBeanExchangeActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.statusBar = null;
    activity.topBarView = null;
    activity.tabLayout = null;
    activity.viewPager = null;
  }

  @UiThread
  public GoldBeanExchangeActivity_ViewBinding(GoldBeanExchangeActivity target, View view) {
    this.activity = target;

    target.statusBar = Utils.findRequiredView(view, R.id.status_bar, "field 'statusBar'");
    target.topBarView = Utils.findRequiredViewAsType(view, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
    target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }
}

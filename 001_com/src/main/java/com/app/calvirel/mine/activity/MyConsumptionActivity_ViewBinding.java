/*
 * Looks up MyConsumptionActivity's six required views by id, using the window's decor view when no
 * root is given, and stores each in the matching activity field. No click listeners are set here;
 * the back button is wired in the activity's initData. unbind clears every field and throws if it
 * runs a second time, because target is nulled on the first call.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class MyConsumptionActivity_ViewBinding implements Unbinder {
  public MyConsumptionActivity target;

  @UiThread
  public MyConsumptionActivity_ViewBinding(MyConsumptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyConsumptionActivity_ViewBinding(MyConsumptionActivity target, View source) {
    this.target = target;

    target.tv_original = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tv_original'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.imgBtn_back, "field 'imgBtnBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local first lets the fields be cleared after this.target is set to
    // null.
    MyConsumptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_original = null;
    target.tv_money = null;
    target.statusBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.imgBtnBack = null;
  }
}

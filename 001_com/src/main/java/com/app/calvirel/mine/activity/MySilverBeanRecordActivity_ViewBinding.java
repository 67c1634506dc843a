/*
 * Looks up the silver-bean record screen's views by id and assigns them to the activity's fields;
 * unbind nulls the same fields. No click listeners are attached here, since the activity sets its
 * own. Bind once after the layout exists and unbind once.
 */
package com.app.huataolife.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.TopBarView;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class MySilverBeanRecordActivity_ViewBinding implements Unbinder {
  public MySilverBeanRecordActivity target;

  @UiThread
  public MySilverBeanRecordActivity_ViewBinding(MySilverBeanRecordActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySilverBeanRecordActivity_ViewBinding(MySilverBeanRecordActivity target, View source) {
    this.target = target;

    target.tvDou = Utils.findRequiredViewAsType(source, R.id.tv_dou, "field 'tvDou'", TextView.class);
    target.tvDou2 = Utils.findRequiredViewAsType(source, R.id.tv_dou2, "field 'tvDou2'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // The status bar is bound as a plain View with no type check; the other lookups throw if the
    // type or the id does not match.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", TopBarView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tvGoGold = Utils.findRequiredViewAsType(source, R.id.tv_go_gold, "field 'tvGoGold'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySilverBeanRecordActivity target = this.target;
    // A second unbind throws because the target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDou = null;
    target.tvDou2 = null;
    target.tvTotal = null;
    target.statusBar = null;
    target.topBarView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvGoGold = null;
    target.llBottom = null;
  }
}

/*
 * Binds CourseRecordActivity's status bar, tab layout and view pager fields, and routes clicks on
 * the back, history and order views to onViewClicked. The three clickable views are kept so unbind
 * can remove their listeners. unbind then clears every field and throws IllegalStateException if
 * called again.
 */
package com.app.huataolife.home.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.google.android.material.tabs.TabLayout;

public class CourseRecordActivity_ViewBinding implements Unbinder {
  public CourseRecordActivity target;

  public View backView;

  public View historyView;

  public View orderView;

  @UiThread
  public CourseRecordActivity_ViewBinding(CourseRecordActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseRecordActivity_ViewBinding(final CourseRecordActivity target, View view) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(view, R.id.status_bar, "field 'statusBar'");
    target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    View view2;
    view2 = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
    backView = view2;
    // Each click passes through ButterKnife's debouncing listener before onViewClicked runs its
    // own fast-click check.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view3;
    view3 = Utils.findRequiredView(view, R.id.ll_history, "method 'onViewClicked'");
    historyView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view4;
    view4 = Utils.findRequiredView(view, R.id.ll_order, "method 'onViewClicked'");
    orderView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseRecordActivity target = this.target;
    // target is null only after a previous unbind, so a second call is rejected.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.statusBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    // Listeners are detached before the references are cleared, so the views stop calling into the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    orderView.setOnClickListener(null);
    orderView = null;
  }
}

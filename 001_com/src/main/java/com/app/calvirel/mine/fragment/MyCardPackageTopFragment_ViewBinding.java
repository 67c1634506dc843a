/*
 * Binds the header fragment's views and click handlers onto its fields, and undoes that in unbind.
 * The constructor looks up five required views, which fail loudly if absent from the layout. It
 * also attaches debounced click listeners to the two links, and both forward to onViewClicked.
 * unbind clears the target first, so a second call throws, then nulls each field and detaches both
 * listeners.
 */
package com.app.huataolife.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.tablayout.MyTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyCardPackageTopFragment_ViewBinding implements Unbinder {
  public MyCardPackageTopFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  public View viewDouRecord;

  public View viewReleasedBag;

  @UiThread
  public MyCardPackageTopFragment_ViewBinding(final MyCardPackageTopFragment target, View source) {
    this.target = target;

    View view;
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MyTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    view = Utils.findOptionalViewAsType(source, R.id.tv_dou_record, "method 'onViewClicked'", View.class);
    viewDouRecord = view;
    // DebouncingOnClickListener drops further clicks until the main thread has re-enabled it, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findOptionalViewAsType(source, R.id.tv_released_bag, "method 'onViewClicked'", View.class);
    viewReleasedBag = view;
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
    MyCardPackageTopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment let go of views that belong to a destroyed layout.
    // Later callbacks must null-check them, as duiKaBaoResult does.
    target.tvCardNum = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llTab = null;
    target.appbar = null;

    viewDouRecord.setOnClickListener(null);
    viewDouRecord = null;
    viewReleasedBag.setOnClickListener(null);
    viewReleasedBag = null;
  }
}

/*
 * Connects PartnerCenterActivity3's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id through Utils, which fails on a missing or wrongly typed
 * view. Clicks on the submit, back and txt_right views go to onViewClicked through debouncing
 * listeners. Those three views are kept in fields, so that unbind can detach their listeners after
 * clearing the activity's references.
 */
package com.app.huataolife.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.AutoHeightViewPager2;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PartnerCenterActivity3_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public PartnerCenterActivity3 target;

  public View viewTvSubmit;

  public View viewImgBtnBack;

  public View viewTxtRight;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public PartnerCenterActivity3_ViewBinding(PartnerCenterActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerCenterActivity3_ViewBinding(final PartnerCenterActivity3 target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'tvTitle'", TextView.class);
    View view;
    // The submit view is both a field and a click target, so it is fetched once and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBtn_back, "field 'imgBtnBack' and method 'onViewClicked'");
    target.imgBtnBack = Utils.castView(view, R.id.imgBtn_back, "field 'imgBtnBack'", ImageView.class);
    viewImgBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivParallax = Utils.findRequiredViewAsType(source, R.id.iv_parallax, "field 'ivParallax'", ImageView.class);
    target.ivEquity = Utils.findRequiredViewAsType(source, R.id.iv_equity, "field 'ivEquity'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.bottomPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'bottomPager'", AutoHeightViewPager2.class);
    target.goTop = Utils.findRequiredViewAsType(source, R.id.go_top, "field 'goTop'", ImageView.class);
    target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", NestedScrollView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    // The txt_right view has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.txt_right, "method 'onViewClicked'");
    viewTxtRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException when called a second time. It clears the target first, then each
   * bound field, then removes the three click listeners so the views no longer reach the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    PartnerCenterActivity3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.imgBtnBack = null;
    target.ivParallax = null;
    target.ivEquity = null;
    target.banner = null;
    target.ivTitle = null;
    target.llTitle = null;
    target.tabLayout = null;
    target.bottomPager = null;
    target.goTop = null;
    target.nsvView = null;
    target.tvSelect = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewImgBtnBack.setOnClickListener(null);
    viewImgBtnBack = null;
    viewTxtRight.setOnClickListener(null);
    viewTxtRight = null;
  }
}

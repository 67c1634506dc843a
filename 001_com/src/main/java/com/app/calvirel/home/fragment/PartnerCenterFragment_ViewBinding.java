/*
 * Ties PartnerCenterFragment's layout to its view fields and sends clicks on the rule view to
 * onViewClicked. The constructor looks up each required view by id; unbind clears the fields and
 * the listener.
 */
package com.app.huataolife.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.AutoHeightViewPager2;
import com.google.android.material.tabs.TabLayout;

public class PartnerCenterFragment_ViewBinding implements Unbinder {
  public PartnerCenterFragment target;

  public View ruleView;

  @UiThread public PartnerCenterFragment_ViewBinding(final PartnerCenterFragment target,
                                                     View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type.
    target.ivEquity = Utils.findRequiredViewAsType(source, R.id.iv_equity, "field 'ivEquity'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'txtTitle'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", AutoHeightViewPager2.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    ruleView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    PartnerCenterFragment target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEquity = null;
    target.txtTitle = null;
    target.llTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener stops the rule view from holding on to the fragment.
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}

/*
 * Binds a HtHomeFragment's layout to it: the constructor assigns five typed view fields and routes
 * clicks on the message and search views to onViewClicked. Those two views have no field on the
 * fragment, so this binding keeps them itself and unbind detaches their listeners. unbind may run
 * once; a second call throws IllegalStateException.
 */
package com.app.huataolife.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HtHomeFragment_ViewBinding implements Unbinder {
  public HtHomeFragment target;

  public View rlMsgView;

  public View searchRlView;

  @UiThread
  public HtHomeFragment_ViewBinding(HtHomeFragment target, View source) {
    this.target = target;

    View view;
    target.mXTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mXTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_pager, "field 'mViewPager'", ViewPager.class);
    target.ivParallax = Utils.findRequiredViewAsType(source, R.id.iv_parallax, "field 'ivParallax'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.msg_num, "field 'tvMsgNum'", TextView.class);
    // rl_msg is bound only for its click, so the only reference to it is rlMsgView.
    view = Utils.findRequiredView(source, R.id.rl_msg, "method 'onViewClicked'");
    rlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_rl, "method 'onViewClicked'");
    searchRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HtHomeFragment target = this.target;
    // this.target is null after the first unbind, so a repeated call fails here instead of
    // touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXTabLayout = null;
    target.mViewPager = null;
    target.ivParallax = null;
    target.rlTop = null;
    target.tvMsgNum = null;

    rlMsgView.setOnClickListener(null);
    rlMsgView = null;
    searchRlView.setOnClickListener(null);
    searchRlView = null;
  }
}

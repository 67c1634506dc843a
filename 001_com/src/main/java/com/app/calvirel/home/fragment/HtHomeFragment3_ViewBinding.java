/*
 * Binds the views of a HtHomeFragment3 layout to the fragment's fields and sends clicks from eight
 * views to the fragment's onViewClicked. The constructor finds each required view in the source
 * hierarchy by resource id and assigns it, typed, to a field on the target. For each clickable
 * view it also keeps the raw View in a field of this binding, so that unbind can later remove the
 * listener. unbind undoes all of this and may run only once after construction; a second call
 * throws IllegalStateException. Clicks go through butterknife's DebouncingOnClickListener, which
 * suppresses rapid repeat clicks.
 */
package com.app.huataolife.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.UPMarqueeView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class HtHomeFragment3_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is also how a repeated unbind
   * is detected.
   */
  public HtHomeFragment3 target;

  /**
   * The fields from here to scan2View exist only so unbind can detach click listeners; for
   * searchRl, searchRl2, iv_scan and iv_scan2 the fragment has no field, so these are the only
   * references to those views.
   */
  public View newTaskView;

  public View loginView;

  public View marqueeView;

  public View aiImgView;

  public View searchRlView;

  public View searchRl2View;

  public View scanView;

  public View scan2View;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws, and the quoted
   * description string names the field or method in that error. Call this on the UI thread, after
   * the layout has been inflated into source.
   */
  @UiThread
  public HtHomeFragment3_ViewBinding(HtHomeFragment3 target, View source) {
    this.target = target;

    View view;
    target.mXTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mXTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_pager, "field 'mViewPager'", ViewPager.class);
    target.ivParallax = Utils.findRequiredViewAsType(source, R.id.iv_parallax, "field 'ivParallax'", ImageView.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.msg_num, "field 'tvMsgNum'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.asBanner = Utils.findRequiredViewAsType(source, R.id.as_banner, "field 'asBanner'", AspectRatioView.class);
    target.swipeList = Utils.findRequiredViewAsType(source, R.id.swipeList, "field 'swipeList'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the click handler; castView then checks that the found
    // view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_new_task, "field 'ivNewTask' and method 'onViewClicked'");
    target.ivNewTask = Utils.castView(view, R.id.iv_new_task, "field 'ivNewTask'", ImageView.class);
    newTaskView = view;
    // The listener captures the constructor's target parameter, not this.target, so the view holds
    // a reference to the fragment until unbind replaces the listener with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    target.ivShenhe = Utils.findRequiredViewAsType(source, R.id.iv_shenhe, "field 'ivShenhe'", ImageView.class);
    target.rlNoLogin = Utils.findRequiredViewAsType(source, R.id.rlNoLogin, "field 'rlNoLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", LinearLayout.class);
    target.hideSearchView = Utils.findRequiredViewAsType(source, R.id.top_search_hide, "field 'hideSearchView'", RelativeLayout.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.ll_tab_hide = Utils.findRequiredViewAsType(source, R.id.ll_tab_hide, "field 'll_tab_hide'", LinearLayout.class);
    target.mHideXTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_hide, "field 'mHideXTabLayout'", SlidingTabLayout.class);
    target.upview = Utils.findRequiredViewAsType(source, R.id.upview, "field 'upview'", UPMarqueeView.class);
    view = Utils.findRequiredView(source, R.id.ll_marquee, "field 'llMarquee' and method 'onViewClicked'");
    target.llMarquee = Utils.castView(view, R.id.ll_marquee, "field 'llMarquee'", LinearLayout.class);
    marqueeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ai_img, "field 'ivAiImg' and method 'onViewClicked'");
    target.ivAiImg = Utils.castView(view, R.id.iv_ai_img, "field 'ivAiImg'", ImageView.class);
    aiImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCategoryTop = Utils.findRequiredViewAsType(source, R.id.iv_category_top, "field 'ivCategoryTop'", ImageView.class);
    // Only the click handler is bound here, so the description names just the method and no field.
    view = Utils.findRequiredView(source, R.id.searchRl, "method 'onViewClicked'");
    searchRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchRl2, "method 'onViewClicked'");
    searchRl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan2, "method 'onViewClicked'");
    scan2View = view;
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
    // Copies target into a local first so the fragment's fields can still be cleared after
    // this.target is nulled.
    HtHomeFragment3 target = this.target;
    // Guards against a second unbind, which would otherwise hit null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXTabLayout = null;
    target.mViewPager = null;
    target.ivParallax = null;
    target.tvMsgNum = null;
    target.banner = null;
    target.asBanner = null;
    target.swipeList = null;
    target.ivNewTask = null;
    target.rvCategory = null;
    target.llCategory = null;
    target.ivShenhe = null;
    target.rlNoLogin = null;
    target.tvLogin = null;
    target.appbar = null;
    target.topBarView = null;
    target.hideSearchView = null;
    target.ll_tab = null;
    target.ll_tab_hide = null;
    target.mHideXTabLayout = null;
    target.upview = null;
    target.llMarquee = null;
    target.ivAiImg = null;
    target.ivCategoryTop = null;

    // Clearing the listeners drops the fragment references they captured; the view fields are then
    // nulled so this binding keeps no views alive.
    newTaskView.setOnClickListener(null);
    newTaskView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    marqueeView.setOnClickListener(null);
    marqueeView = null;
    aiImgView.setOnClickListener(null);
    aiImgView = null;
    searchRlView.setOnClickListener(null);
    searchRlView = null;
    searchRl2View.setOnClickListener(null);
    searchRl2View = null;
    scanView.setOnClickListener(null);
    scanView = null;
    scan2View.setOnClickListener(null);
    scan2View = null;
  }
}

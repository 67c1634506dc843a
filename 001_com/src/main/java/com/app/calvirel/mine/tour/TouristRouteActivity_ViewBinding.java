/*
 * Connects the activity's annotated fields to views in its layout by id and sends taps on six
 * views to onViewClicked through debouncing click listeners. The constructor has to run after the
 * layout is set, because each lookup requires its view and fails when the id is missing. The six
 * clickable views are kept in fields so that unbind can detach their listeners. unbind clears
 * every binding and works only once.
 */
package com.app.huataolife.mine.tour;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.UPMarqueeView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.elvaren.rxtools.view.MarqueeView;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TouristRouteActivity_ViewBinding implements Unbinder {
  /**
   * Target activity; unbind sets it to null, which is how a second unbind is detected.
   */
  public TouristRouteActivity boundActivity;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  public View areaView;

  public View questionView;

  public View backView;

  public View travelListView;

  public View cardNumView;

  public View searchView;

  @UiThread
  public TouristRouteActivity_ViewBinding(TouristRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TouristRouteActivity_ViewBinding(final TouristRouteActivity target, View source) {
    this.boundActivity = target;

    // findRequiredView throws when the id is absent, and the description string names the field in
    // that error.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvCanUse = Utils.findRequiredViewAsType(source, R.id.tv_can_use, "field 'tvCanUse'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.travelListNum = Utils.findRequiredViewAsType(source, R.id.travel_list_num, "field 'travelListNum'", TextView.class);
    target.upview = Utils.findRequiredViewAsType(source, R.id.upview, "field 'upview'", UPMarqueeView.class);
    target.llMarquee = Utils.findRequiredViewAsType(source, R.id.ll_marquee, "field 'llMarquee'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", MarqueeView.class);
    areaView = view;
    // Repeated clicks are filtered here before onViewClicked applies its own antiShakeUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onViewClicked'");
    target.ivQuestion = Utils.castView(view, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mXTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mXTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_pager, "field 'mViewPager'", ViewPager.class);
    target.swipeList = Utils.findRequiredViewAsType(source, R.id.swipeList, "field 'swipeList'", SwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.asBanner = Utils.findRequiredViewAsType(source, R.id.as_banner, "field 'asBanner'", AspectRatioView.class);
    // Views bound only for clicks have no activity field, so only the listener and the kept
    // reference are set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.travel_list, "method 'onViewClicked'");
    travelListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card_num, "method 'onViewClicked'");
    cardNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_rl, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TouristRouteActivity target = this.boundActivity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundActivity = null;

    // Nulling the fields drops the activity's references into the view tree.
    target.statusBar = null;
    target.tvCanUse = null;
    target.tvCardNum = null;
    target.travelListNum = null;
    target.upview = null;
    target.llMarquee = null;
    target.tvArea = null;
    target.ivQuestion = null;
    target.mXTabLayout = null;
    target.mViewPager = null;
    target.swipeList = null;
    target.banner = null;
    target.asBanner = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    areaView.setOnClickListener(null);
    areaView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    backView.setOnClickListener(null);
    backView = null;
    travelListView.setOnClickListener(null);
    travelListView = null;
    cardNumView.setOnClickListener(null);
    cardNumView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}

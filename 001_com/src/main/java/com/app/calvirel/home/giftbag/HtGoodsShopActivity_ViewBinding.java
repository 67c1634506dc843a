/*
 * Binds HtGoodsShopActivity's seven view fields, from the status bar to the refresh layout, to
 * views under a root view and routes clicks from the back and search views to its onViewClicked.
 * The one-argument constructor uses the window's decor view as root. unbind nulls those fields,
 * removes both listeners and throws if called twice.
 */
package com.app.huataolife.home.giftbag;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HtGoodsShopActivity_ViewBinding implements Unbinder {
  public HtGoodsShopActivity target;

  public View viewBack;

  public View viewSearch;

  @UiThread
  public HtGoodsShopActivity_ViewBinding(HtGoodsShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtGoodsShopActivity_ViewBinding(final HtGoodsShopActivity target, View source) {
    this.target = target;

    View view;
    // The status bar is bound as a plain View with no type cast.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The back button is both a field and a click source, so the found view is cast for the field
    // and also kept in viewBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mXTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mXTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_pager, "field 'mViewPager'", ViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.asBanner = Utils.findRequiredViewAsType(source, R.id.as_banner, "field 'asBanner'", AspectRatioView.class);
    target.swipeList = Utils.findRequiredViewAsType(source, R.id.swipeList, "field 'swipeList'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search_rl, "method 'onViewClicked'");
    viewSearch = view;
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
    HtGoodsShopActivity target = this.target;
    // A null target means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.mXTabLayout = null;
    target.mViewPager = null;
    target.banner = null;
    target.asBanner = null;
    target.swipeList = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}

/*
 * Wires GiftBagShopActivity2 to its layout with ButterKnife. The constructor looks up each
 * required view in the source tree, stores it in the activity's fields, and attaches debounced
 * click listeners that forward to the activity's onViewClicked. The binding keeps its own
 * references to the two clickable views so that unbind can later detach their listeners. Construct
 * it only after the activity's content view is set, and call unbind at most once. After unbind,
 * the activity's bound fields are all null.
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

public class GiftBagShopActivity2_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can clear the activity's fields. It becomes null after unbind, which
   * is how a second unbind is detected.
   */
  public GiftBagShopActivity2 target;

  public View ivBackView;

  public View searchRlView;

  @UiThread
  public GiftBagShopActivity2_ViewBinding(GiftBagShopActivity2 target) {
    // Uses the window's decor view, which is the root of the whole activity view tree, so each id
    // is searched from the top.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftBagShopActivity2_ViewBinding(final GiftBagShopActivity2 target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the quoted field if the id is absent,
    // so a layout missing status_bar fails here instead of leaving a null field.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The first lookup already found iv_back. This call only checks that the found view is an
    // ImageView, because findViewById on a view whose own id matches returns that view.
    target.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.mXTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mXTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_pager, "field 'mViewPager'", ViewPager.class);
    target.swipeList = Utils.findRequiredViewAsType(source, R.id.swipeList, "field 'swipeList'", SwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.asBanner = Utils.findRequiredViewAsType(source, R.id.as_banner, "field 'asBanner'", AspectRatioView.class);
    // search_rl has no activity field. Only the binding keeps it, so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.search_rl, "method 'onViewClicked'");
    searchRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    GiftBagShopActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.mXTabLayout = null;
    target.mViewPager = null;
    target.swipeList = null;
    target.banner = null;
    target.asBanner = null;

    // Each listener captures the final target, so detaching it stops the view from keeping the
    // activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    searchRlView.setOnClickListener(null);
    searchRlView = null;
  }
}

/*
 * Binds HtGoodsShopActivity2's view fields to views looked up under a root view and routes clicks
 * from six views to its onViewClicked. The one-argument constructor uses the activity window's
 * decor view as that root. Every lookup is a required one, so a missing id or a view of the wrong
 * type fails when binding rather than later. unbind reverses the work by nulling the activity's
 * fields and removing the click listeners, and a second unbind throws.
 */
package com.app.huataolife.home.giftbag;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.elvaren.rxtools.radius.RadiusConstraintLayout;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HtGoodsShopActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how unbind detects that bindings were already cleared.
   */
  public HtGoodsShopActivity2 target;

  /**
   * This field and the five View fields below keep the clickable views, so unbind can still remove
   * their listeners after the activity's own fields are nulled.
   */
  public View viewSearch;

  public View viewShoppingCartNum;

  public View viewShoppingCart;

  public View viewBack;

  public View viewBack2;

  public View viewSearch2;

  @UiThread
  public HtGoodsShopActivity2_ViewBinding(HtGoodsShopActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtGoodsShopActivity2_ViewBinding(final HtGoodsShopActivity2 target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.asBanner = Utils.findRequiredViewAsType(source, R.id.as_banner, "field 'asBanner'", AspectRatioView.class);
    target.swipeList = Utils.findRequiredViewAsType(source, R.id.swipeList, "field 'swipeList'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    target.mReUseListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mReUseListView'", FixRecyclerView.class);
    target.hideSearchView = Utils.findRequiredViewAsType(source, R.id.top_search_hide, "field 'hideSearchView'", LinearLayout.class);
    // The cart container is both a field and a click source, so it is found once, cast for the
    // field and then given a listener.
    view = Utils.findRequiredView(source, R.id.rcl_ht_goods_shopping_cart, "field 'shopping_cart' and method 'onViewClicked'");
    target.shopping_cart = Utils.castView(view, R.id.rcl_ht_goods_shopping_cart, "field 'shopping_cart'", RadiusConstraintLayout.class);
    viewShoppingCart = view;
    // Each DebouncingOnClickListener drops a click that follows another one too quickly, in
    // addition to the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rcl_shopping_cart_num, "field 'shopping_cart_num' and method 'onViewClicked'");
    target.shopping_cart_num = Utils.castView(view, R.id.rcl_shopping_cart_num, "field 'shopping_cart_num'", RadiusConstraintLayout.class);
    viewShoppingCartNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The count text is only a field and gets no click listener.
    target.cart_num = Utils.findRequiredViewAsType(source, R.id.ht_shopping_cart_num, "field 'cart_num'", AppCompatTextView.class);
    // The back buttons and search bars have no field in the activity; they are looked up only to
    // attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    viewBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_rl, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_rl2, "method 'onViewClicked'");
    viewSearch2 = view;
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
    HtGoodsShopActivity2 target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.asBanner = null;
    target.swipeList = null;
    target.scrollView = null;
    target.rvCategory = null;
    target.llCategory = null;
    target.mReUseListView = null;
    target.hideSearchView = null;
    target.shopping_cart = null;
    target.shopping_cart_num = null;
    target.cart_num = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    viewShoppingCart.setOnClickListener(null);
    viewShoppingCart = null;
    viewShoppingCartNum.setOnClickListener(null);
    viewShoppingCartNum = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBack2.setOnClickListener(null);
    viewBack2 = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewSearch2.setOnClickListener(null);
    viewSearch2 = null;
  }
}

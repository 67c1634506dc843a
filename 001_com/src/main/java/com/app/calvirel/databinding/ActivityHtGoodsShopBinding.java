/*
 * Binds the views of the activity_ht_goods_shop layout, whose root must be a RelativeLayout, to
 * typed final fields. Both inflate overloads inflate the layout and pass the root to bind, and
 * bind can also be called on a view inflated elsewhere. bind looks up 17 required views one by one
 * in a fixed order, starting with appbar, and calls the private constructor only after all of them
 * are found. On the first id that is absent it throws with that id's resource name, so a returned
 * binding never holds a null field.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

/**
 * Holds references only; no method here changes a field after construction.
 */
public final class ActivityHtGoodsShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The app bar, collapsing toolbar and coordinator are each fetched straight from the root view,
   * so bind does not depend on how they are nested in the layout.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AspectRatioView asBanner;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ViewPager homePager;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivParallax;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SwipeRefreshLayout swipeList;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Only bind calls this constructor, and only once every lookup has succeeded.
   */
  private ActivityHtGoodsShopBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AspectRatioView asBanner, @NonNull Banner banner,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull ViewPager homePager, @NonNull ImageView ivBack, @NonNull ImageView ivParallax,
      @NonNull LinearLayout llTab, @NonNull TextView searchEt, @NonNull ImageView searchIconIv,
      @NonNull RelativeLayout searchRl, @NonNull TextView searchTv, @NonNull View statusBar,
      @NonNull SwipeRefreshLayout swipeList, @NonNull SlidingTabLayout tabLayout,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.asBanner = asBanner;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.homePager = homePager;
    this.ivBack = ivBack;
    this.ivParallax = ivParallax;
    this.llTab = llTab;
    this.searchEt = searchEt;
    this.searchIconIv = searchIconIv;
    this.searchRl = searchRl;
    this.searchTv = searchTv;
    this.statusBar = statusBar;
    this.swipeList = swipeList;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root received by bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityHtGoodsShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is inflated without layout params from any ViewGroup and
    // must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtGoodsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs;
    // attaching, if asked, happens separately below.
    View root = inflater.inflate(R.layout.activity_ht_goods_shop, parent, false);
    if (attachToParent) {
      // Adds the inflated root to parent only when the caller requested it, after inflation has
      // finished.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtGoodsShopBinding bind(@NonNull View rootView) {
    // Looks up every required view; leaves the block with the id of the first missing one.
    int id;
    // Breaking out of this block skips the constructor call and leads to the exception after it,
    // with id still holding the lookup that failed.
    missingId: {
      // appbar is looked up first, so when it is missing the error names appbar even if later
      // views are absent too.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.as_banner;
      AspectRatioView asBanner = ViewBindings.findChildViewById(rootView, id);
      if (asBanner == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.home_pager;
      ViewPager homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_parallax;
      ImageView ivParallax = ViewBindings.findChildViewById(rootView, id);
      if (ivParallax == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.searchEt;
      TextView searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchIconIv;
      ImageView searchIconIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIconIv == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // A plain View field, so the id only has to exist; its widget class is not constrained.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.swipeList;
      SwipeRefreshLayout swipeList = ViewBindings.findChildViewById(rootView, id);
      if (swipeList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; a different root class fails this cast
      // with ClassCastException after all lookups pass.
      return new ActivityHtGoodsShopBinding((RelativeLayout) rootView, appbar, asBanner, banner,
          collapsingToolbar, coordinator, homePager, ivBack, ivParallax, llTab, searchEt,
          searchIconIv, searchRl, searchTv, statusBar, swipeList, tabLayout, topBar);
    }
    // getResourceName converts the leftover numeric id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required id; since lookups stop early, only the first missing
    // one appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

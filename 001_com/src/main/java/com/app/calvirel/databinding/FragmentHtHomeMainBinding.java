/*
 * Exposes the views of the fragment_ht_home_main layout as final typed fields. These cover a
 * status bar view, a SwipeRefreshLayout and a NestedScrollView, and a banner area made of an
 * AspectRatioView, a Banner and a spacer image. Two further images, two LinearLayouts and two
 * lists (a RecyclerView and a FixRecyclerView) complete the set. The inflate overloads inflate
 * that layout and pass the root to bind. bind looks up all twelve children in a fixed order and
 * aborts with a NullPointerException naming the first missing one.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHtHomeMainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete LinearLayout type, so callers get the
   * root without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioView asBanner;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView bannerSpace;

  @NonNull
  public final ImageView ivNewTask;

  @NonNull
  public final ImageView ivShenhe;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final FixRecyclerView rvGoods;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SwipeRefreshLayout swipeList;

  /**
   * Only bind calls this, after all twelve lookups succeeded, which is why every parameter can be
   * marked non-null.
   */
  private FragmentHtHomeMainBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioView asBanner, @NonNull Banner banner, @NonNull ImageView bannerSpace,
      @NonNull ImageView ivNewTask, @NonNull ImageView ivShenhe, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llGoods, @NonNull RecyclerView rvCategory,
      @NonNull FixRecyclerView rvGoods, @NonNull NestedScrollView scrollView,
      @NonNull View statusBar, @NonNull SwipeRefreshLayout swipeList) {
    this.rootView = rootView;
    this.asBanner = asBanner;
    this.banner = banner;
    this.bannerSpace = bannerSpace;
    this.ivNewTask = ivNewTask;
    this.ivShenhe = ivShenhe;
    this.llCategory = llCategory;
    this.llGoods = llGoods;
    this.rvCategory = rvCategory;
    this.rvGoods = rvGoods;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.swipeList = swipeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHtHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached; the layout's root layout_ attributes
    // then have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than parent; parent still
    // lends its layout params, and the view is attached manually below when requested.
    View root = inflater.inflate(R.layout.fragment_ht_home_main, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtHomeMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      // Each step follows the same pattern: record the ID, look it up below rootView, and break on
      // null. The first absent view ends the search, so later ones are never looked up and at most
      // one missing ID is ever reported.
      id = R.id.as_banner;
      AspectRatioView asBanner = ViewBindings.findChildViewById(rootView, id);
      if (asBanner == null) {
        break missingId;
      }

      id = R.id.banner;
      // Banner comes from the com.youth.banner library; only its presence and type are checked
      // here, not its contents or configuration.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerSpace;
      ImageView bannerSpace = ViewBindings.findChildViewById(rootView, id);
      if (bannerSpace == null) {
        break missingId;
      }

      id = R.id.iv_new_task;
      ImageView ivNewTask = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTask == null) {
        break missingId;
      }

      id = R.id.iv_shenhe;
      ImageView ivShenhe = ViewBindings.findChildViewById(rootView, id);
      if (ivShenhe == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      // The result is typed by the variable. A view with this ID that is not a FixRecyclerView
      // would surface as a ClassCastException at this assignment rather than as a missing view.
      FixRecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Declared as plain View, so a view of any class carrying status_bar satisfies this lookup.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.swipeList;
      SwipeRefreshLayout swipeList = ViewBindings.findChildViewById(rootView, id);
      if (swipeList == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHtHomeMainBinding((LinearLayout) rootView, asBanner, banner, bannerSpace,
          ivNewTask, ivShenhe, llCategory, llGoods, rvCategory, rvGoods, scrollView, statusBar,
          swipeList);
    }
    // Example: if every view up to rv_category exists but rv_goods does not, id still equals
    // R.id.rv_goods at the break. getResourceName turns it into a name ending in id/rv_goods, and
    // that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_tourist_route2 layout so callers get typed, non-null references to its views
 * instead of calling findViewById themselves. Either inflate path creates the view tree and passes
 * it to bind, which looks up each required child by id in a fixed order. If every lookup succeeds,
 * bind builds an immutable holder through the private constructor. The first id that finds nothing
 * stops the lookup, and bind throws with that id's resource name. A binding therefore exists only
 * for a tree that holds all the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.UPMarqueeView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.elvaren.rxtools.view.MarqueeView;
import com.youth.banner.Banner;

/**
 * Holds one final reference per required view of the layout, 29 children plus the root. Each is
 * assigned once in the constructor and never reassigned, so a reference stays tied to the tree it
 * was bound from.
 */
public final class ActivityTouristRoute2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it was given to
   * RelativeLayout to produce it.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llCanUse;

  @NonNull
  public final LinearLayout llCardNum;

  @NonNull
  public final LinearLayout llMarquee;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView searchTv;

  /**
   * Typed as plain View, so any view class placed at this id satisfies the lookup and no cast can
   * fail here.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final SwipeRefreshLayout swipeList;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final LinearLayout travelList;

  @NonNull
  public final TextView travelListNum;

  /**
   * This is the rxtools MarqueeView, a different class from the UPMarqueeView held in upview, so
   * the two marquee fields are not interchangeable.
   */
  @NonNull
  public final MarqueeView tvArea;

  @NonNull
  public final TextView tvCanUse;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UPMarqueeView upview;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all 29
   * lookups returned non-null.
   */
  private ActivityTouristRoute2Binding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AspectRatioView asBanner, @NonNull Banner banner,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull ViewPager homePager, @NonNull ImageView ivBack, @NonNull ImageView ivParallax,
      @NonNull ImageView ivQuestion, @NonNull LinearLayout llCanUse,
      @NonNull LinearLayout llCardNum, @NonNull LinearLayout llMarquee, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTop, @NonNull TextView searchEt, @NonNull ImageView searchIconIv,
      @NonNull RelativeLayout searchRl, @NonNull TextView searchTv, @NonNull View statusBar,
      @NonNull SwipeRefreshLayout swipeList, @NonNull SlidingTabLayout tabLayout,
      @NonNull ConstraintLayout topBar, @NonNull LinearLayout travelList,
      @NonNull TextView travelListNum, @NonNull MarqueeView tvArea, @NonNull TextView tvCanUse,
      @NonNull TextView tvCardNum, @NonNull TextView tvTitle, @NonNull UPMarqueeView upview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.asBanner = asBanner;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.homePager = homePager;
    this.ivBack = ivBack;
    this.ivParallax = ivParallax;
    this.ivQuestion = ivQuestion;
    this.llCanUse = llCanUse;
    this.llCardNum = llCardNum;
    this.llMarquee = llMarquee;
    this.llTab = llTab;
    this.llTop = llTop;
    this.searchEt = searchEt;
    this.searchIconIv = searchIconIv;
    this.searchRl = searchRl;
    this.searchTv = searchTv;
    this.statusBar = statusBar;
    this.swipeList = swipeList;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.travelList = travelList;
    this.travelListNum = travelListNum;
    this.tvArea = tvArea;
    this.tvCanUse = tvCanUse;
    this.tvCardNum = tvCardNum;
    this.tvTitle = tvTitle;
    this.upview = upview;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and no attach, so the inflated root gets no layout params from a
   * parent and must be added to a container by the caller.
   */
  @NonNull
  public static ActivityTouristRoute2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater only so it can build layout params for the root;
   * attaching is done by hand afterwards. With attachToParent true, parent must not be null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityTouristRoute2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tourist_route2, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so a lookup failure still leaves the new root inside parent
      // when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for a tree from any source, for example an included layout or a view already set as
   * content, as long as the root is a RelativeLayout containing every required id.
   */
  @NonNull
  public static ActivityTouristRoute2Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that failed and the error
    // can name it.
    int id;
    // A break out of this labeled block skips the constructor call and lands on the throw below,
    // so there is a single failure path for all 29 checks.
    missingId: {
      id = R.id.appbar;
      // The result is assigned to a typed local, so a view of the wrong class at this id fails
      // with ClassCastException, not with the missing-view message.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      // Worked case: if appbar is found but as_banner is not, id now holds R.id.as_banner, the
      // break fires, and the message names as_banner. Views later in the order are never looked
      // up.
      id = R.id.as_banner;
      AspectRatioView asBanner = ViewBindings.findChildViewById(rootView, R.id.as_banner);
      if (asBanner == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, R.id.coordinator);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.home_pager;
      ViewPager homePager = ViewBindings.findChildViewById(rootView, R.id.home_pager);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_parallax;
      ImageView ivParallax = ViewBindings.findChildViewById(rootView, R.id.iv_parallax);
      if (ivParallax == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, R.id.iv_question);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ll_can_use;
      LinearLayout llCanUse = ViewBindings.findChildViewById(rootView, R.id.ll_can_use);
      if (llCanUse == null) {
        break missingId;
      }

      id = R.id.ll_card_num;
      LinearLayout llCardNum = ViewBindings.findChildViewById(rootView, R.id.ll_card_num);
      if (llCardNum == null) {
        break missingId;
      }

      id = R.id.ll_marquee;
      LinearLayout llMarquee = ViewBindings.findChildViewById(rootView, R.id.ll_marquee);
      if (llMarquee == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, R.id.ll_tab);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.searchEt;
      TextView searchEt = ViewBindings.findChildViewById(rootView, R.id.searchEt);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchIconIv;
      ImageView searchIconIv = ViewBindings.findChildViewById(rootView, R.id.searchIconIv);
      if (searchIconIv == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, R.id.search_rl);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, R.id.searchTv);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, R.id.status_bar);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.swipeList;
      SwipeRefreshLayout swipeList = ViewBindings.findChildViewById(rootView, R.id.swipeList);
      if (swipeList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.travel_list;
      LinearLayout travelList = ViewBindings.findChildViewById(rootView, R.id.travel_list);
      if (travelList == null) {
        break missingId;
      }

      id = R.id.travel_list_num;
      TextView travelListNum = ViewBindings.findChildViewById(rootView, R.id.travel_list_num);
      if (travelListNum == null) {
        break missingId;
      }

      id = R.id.tv_area;
      MarqueeView tvArea = ViewBindings.findChildViewById(rootView, R.id.tv_area);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_can_use;
      TextView tvCanUse = ViewBindings.findChildViewById(rootView, R.id.tv_can_use);
      if (tvCanUse == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, R.id.tv_card_num);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upview;
      UPMarqueeView upview = ViewBindings.findChildViewById(rootView, R.id.upview);
      if (upview == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root class throws
      // ClassCastException even when all children were found.
      return new ActivityTouristRoute2Binding((RelativeLayout) rootView, appbar, asBanner, banner,
          collapsingToolbar, coordinator, homePager, ivBack, ivParallax, ivQuestion, llCanUse,
          llCardNum, llMarquee, llTab, llTop, searchEt, searchIconIv, searchRl, searchTv, statusBar,
          swipeList, tabLayout, topBar, travelList, travelListNum, tvArea, tvCanUse, tvCardNum,
          tvTitle, upview);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers get either a complete binding or an exception,
    // never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

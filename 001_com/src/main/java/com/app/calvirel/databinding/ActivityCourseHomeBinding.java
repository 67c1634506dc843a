/*
 * Wraps an inflated activity_course_home layout and exposes twenty of its descendant views as
 * typed final fields. Instances come only from bind, which can be called directly with an existing
 * view or reached through either inflate overload after the layout is inflated. bind looks up
 * every required ID in a fixed order and builds the object only when all twenty are found;
 * otherwise it throws, naming the first absent ID. Nothing changes after construction, so the
 * fields hold the same views for the binding's whole lifetime.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.AutoHeightViewPager2;
import com.app.huataolife.view.FixRecyclerView;
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public final class ActivityCourseHomeBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the view it receives to RelativeLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once by the constructor from a non-null lookup in bind and
   * never reassigned.
   */
  @NonNull
  public final AspectRatioView arvBan;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnTitleBack;

  @NonNull
  public final RoundedImageView headIcon;

  @NonNull
  public final RoundedImageView headIcon2;

  @NonNull
  public final AutoHeightViewPager2 homePager;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearch2;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabHide;

  @NonNull
  public final FixRecyclerView navListView;

  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final RelativeLayout reTab;

  @NonNull
  public final Banner rollViewPager;

  @NonNull
  public final SwipeRefreshLayout srlView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutHide;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final View viewBar;

  /**
   * Private so every instance goes through bind, which calls this only after all twenty lookups
   * return non-null views. The argument order must match the call in bind exactly: several
   * neighbouring parameters share a type, so a swap would not be caught.
   */
  private ActivityCourseHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioView arvBan, @NonNull ImageView btnBack, @NonNull ImageView btnTitleBack,
      @NonNull RoundedImageView headIcon, @NonNull RoundedImageView headIcon2,
      @NonNull AutoHeightViewPager2 homePager, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearch2, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTabHide, @NonNull FixRecyclerView navListView,
      @NonNull NestedScrollView nsvView, @NonNull RelativeLayout reTab,
      @NonNull Banner rollViewPager, @NonNull SwipeRefreshLayout srlView, @NonNull TabLayout tabLayout,
      @NonNull TabLayout tabLayoutHide, @NonNull TextView tvIndicator, @NonNull View viewBar) {
    this.rootView = rootView;
    this.arvBan = arvBan;
    this.btnBack = btnBack;
    this.btnTitleBack = btnTitleBack;
    this.headIcon = headIcon;
    this.headIcon2 = headIcon2;
    this.homePager = homePager;
    this.llContent = llContent;
    this.llSearch = llSearch;
    this.llSearch2 = llSearch2;
    this.llTab = llTab;
    this.llTabHide = llTabHide;
    this.navListView = navListView;
    this.nsvView = nsvView;
    this.reTab = reTab;
    this.rollViewPager = rollViewPager;
    this.srlView = srlView;
    this.tabLayout = tabLayout;
    this.tabLayoutHide = tabLayoutHide;
    this.tvIndicator = tvIndicator;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityCourseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params for the root; false keeps
    // the inflater from attaching it, and attaching is done below instead. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_course_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a layout missing a required ID fails
    // here after it may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The block is left either by the return at its end, when every view was found, or by a break,
    // so the code after it runs only for a missing view. For example, if ll_search is absent, the
    // lookups from arv_ban through ll_content succeed, id becomes R.id.ll_search, the break fires
    // and the later lookups are skipped.
    missingId: {
      id = R.id.arv_ban;
      // findChildViewById searches below rootView and returns null when nothing has the ID; the
      // result goes into a typed local, so a view of an incompatible class throws
      // ClassCastException here rather than reaching the missing-view branch.
      AspectRatioView arvBan = ViewBindings.findChildViewById(rootView, id);
      if (arvBan == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_title_back;
      ImageView btnTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleBack == null) {
        break missingId;
      }

      id = R.id.headIcon;
      RoundedImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.headIcon2;
      RoundedImageView headIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (headIcon2 == null) {
        break missingId;
      }

      id = R.id.home_pager;
      AutoHeightViewPager2 homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search2;
      LinearLayout llSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (llSearch2 == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_tab_hide;
      LinearLayout llTabHide = ViewBindings.findChildViewById(rootView, id);
      if (llTabHide == null) {
        break missingId;
      }

      id = R.id.navListView;
      FixRecyclerView navListView = ViewBindings.findChildViewById(rootView, id);
      if (navListView == null) {
        break missingId;
      }

      id = R.id.nsv_view;
      NestedScrollView nsvView = ViewBindings.findChildViewById(rootView, id);
      if (nsvView == null) {
        break missingId;
      }

      id = R.id.re_tab;
      RelativeLayout reTab = ViewBindings.findChildViewById(rootView, id);
      if (reTab == null) {
        break missingId;
      }

      id = R.id.roll_view_pager;
      Banner rollViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rollViewPager == null) {
        break missingId;
      }

      id = R.id.srl_view;
      SwipeRefreshLayout srlView = ViewBindings.findChildViewById(rootView, id);
      if (srlView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout_hide;
      TabLayout tabLayoutHide = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHide == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // Reached only when all twenty locals are non-null.
      return new ActivityCourseHomeBinding((RelativeLayout) rootView, arvBan, btnBack, btnTitleBack,
          headIcon, headIcon2, homePager, llContent, llSearch, llSearch2, llTab, llTabHide,
          navListView, nsvView, reTab, rollViewPager, srlView, tabLayout, tabLayoutHide, tvIndicator,
          viewBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // which view is absent, such as id/ll_search in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

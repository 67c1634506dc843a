/*
 * Holds typed references to the views of the fragment_ht_home3 layout, so callers avoid repeated
 * ID lookups. A caller can get an instance in two ways. One is to use either inflate method, both
 * of which end in bind. The other is to pass an already inflated root straight to bind. bind looks
 * up twenty-seven descendant views in a fixed order and wraps one of them in a nested
 * ViewHomeNoLoginBinding; the holder is built only when every lookup succeeds, and the first
 * failed lookup throws an exception naming that ID.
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
import androidx.recyclerview.widget.RecyclerView;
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
import com.youth.banner.Banner;

public final class FragmentHtHome3Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the very object passed to bind, or produced by inflate, after a
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView ivAiImg;

  @NonNull
  public final ImageView ivCategoryTop;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivNewTask;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivParallax;

  @NonNull
  public final ImageView ivShenhe;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llMarquee;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabHide;

  @NonNull
  public final TextView msgNum;

  /**
   * Holds a ViewHomeNoLoginBinding built by bind from the view with ID rlNoLogin, not that view
   * itself, so its child views are reached through this nested object.
   */
  @NonNull
  public final ViewHomeNoLoginBinding rlNoLogin;

  @NonNull
  public final RelativeLayout rlTopSearch;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final SwipeRefreshLayout swipeList;

  /**
   * tabLayout and tabLayoutHide are two separate SlidingTabLayout instances found under different
   * IDs; nothing in this class keeps them in step.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SlidingTabLayout tabLayoutHide;

  @NonNull
  public final LinearLayout topBarView;

  @NonNull
  public final RelativeLayout topSearchHide;

  @NonNull
  public final UPMarqueeView upview;

  private FragmentHtHome3Binding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AspectRatioView asBanner, @NonNull Banner banner,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull ViewPager homePager, @NonNull ImageView ivAiImg, @NonNull ImageView ivCategoryTop,
      @NonNull ImageView ivHeader, @NonNull ImageView ivNewTask, @NonNull ImageView ivNext,
      @NonNull ImageView ivParallax, @NonNull ImageView ivShenhe, @NonNull LinearLayout llCategory,
      @NonNull LinearLayout llMarquee, @NonNull LinearLayout llTab, @NonNull LinearLayout llTabHide,
      @NonNull TextView msgNum, @NonNull ViewHomeNoLoginBinding rlNoLogin,
      @NonNull RelativeLayout rlTopSearch, @NonNull RecyclerView rvCategory,
      @NonNull SwipeRefreshLayout swipeList, @NonNull SlidingTabLayout tabLayout,
      @NonNull SlidingTabLayout tabLayoutHide, @NonNull LinearLayout topBarView,
      @NonNull RelativeLayout topSearchHide, @NonNull UPMarqueeView upview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.asBanner = asBanner;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.homePager = homePager;
    this.ivAiImg = ivAiImg;
    this.ivCategoryTop = ivCategoryTop;
    this.ivHeader = ivHeader;
    this.ivNewTask = ivNewTask;
    this.ivNext = ivNext;
    this.ivParallax = ivParallax;
    this.ivShenhe = ivShenhe;
    this.llCategory = llCategory;
    this.llMarquee = llMarquee;
    this.llTab = llTab;
    this.llTabHide = llTabHide;
    this.msgNum = msgNum;
    this.rlNoLogin = rlNoLogin;
    this.rlTopSearch = rlTopSearch;
    this.rvCategory = rvCategory;
    this.swipeList = swipeList;
    this.tabLayout = tabLayout;
    this.tabLayoutHide = tabLayoutHide;
    this.topBarView = topBarView;
    this.topSearchHide = topSearchHide;
    this.upview = upview;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHtHome3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // detached; the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params.
    // Attaching is done by hand below, so the returned View is the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_ht_home3, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same ID checks as a direct bind call, so a layout missing any required view fails
    // here too.
    return bind(root);
  }

  @NonNull
  public static FragmentHtHome3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed check leaves the labeled block by break and skips the constructor call. Success
    // returns from inside the block, so the code after the block runs only on a missing view.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the ID. The assignment casts the result unchecked, so a view of another class under this
      // ID fails with ClassCastException instead of the missing-view error.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      // Checks run strictly in this order and stop at the first null. If as_banner and upview were
      // both absent, only as_banner would be named in the exception.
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

      id = R.id.iv_ai_img;
      ImageView ivAiImg = ViewBindings.findChildViewById(rootView, R.id.iv_ai_img);
      if (ivAiImg == null) {
        break missingId;
      }

      id = R.id.iv_category_top;
      ImageView ivCategoryTop = ViewBindings.findChildViewById(rootView, R.id.iv_category_top);
      if (ivCategoryTop == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_new_task;
      ImageView ivNewTask = ViewBindings.findChildViewById(rootView, R.id.iv_new_task);
      if (ivNewTask == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_parallax;
      ImageView ivParallax = ViewBindings.findChildViewById(rootView, R.id.iv_parallax);
      if (ivParallax == null) {
        break missingId;
      }

      id = R.id.iv_shenhe;
      ImageView ivShenhe = ViewBindings.findChildViewById(rootView, R.id.iv_shenhe);
      if (ivShenhe == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, R.id.ll_category);
      if (llCategory == null) {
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

      id = R.id.ll_tab_hide;
      LinearLayout llTabHide = ViewBindings.findChildViewById(rootView, R.id.ll_tab_hide);
      if (llTabHide == null) {
        break missingId;
      }

      id = R.id.msg_num;
      TextView msgNum = ViewBindings.findChildViewById(rootView, R.id.msg_num);
      if (msgNum == null) {
        break missingId;
      }

      id = R.id.rlNoLogin;
      // Typed as a plain View because it only feeds the nested binding below. The null check still
      // runs here, so its absence is reported under rlNoLogin.
      View rlNoLogin = ViewBindings.findChildViewById(rootView, R.id.rlNoLogin);
      if (rlNoLogin == null) {
        break missingId;
      }
      // Any checks that ViewHomeNoLoginBinding.bind makes on its own children run before the
      // remaining lookups of this layout.
      ViewHomeNoLoginBinding binding_rlNoLogin = ViewHomeNoLoginBinding.bind(rlNoLogin);

      id = R.id.rl_top_search;
      RelativeLayout rlTopSearch = ViewBindings.findChildViewById(rootView, R.id.rl_top_search);
      if (rlTopSearch == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, R.id.rv_category);
      if (rvCategory == null) {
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

      id = R.id.tabLayout_hide;
      SlidingTabLayout tabLayoutHide = ViewBindings.findChildViewById(rootView, R.id.tabLayout_hide);
      if (tabLayoutHide == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      LinearLayout topBarView = ViewBindings.findChildViewById(rootView, R.id.top_bar_view);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.top_search_hide;
      RelativeLayout topSearchHide = ViewBindings.findChildViewById(rootView, R.id.top_search_hide);
      if (topSearchHide == null) {
        break missingId;
      }

      id = R.id.upview;
      UPMarqueeView upview = ViewBindings.findChildViewById(rootView, R.id.upview);
      if (upview == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast needs a LinearLayout root and throws
      // ClassCastException otherwise, an error distinct from the missing-view one.
      return new FragmentHtHome3Binding((LinearLayout) rootView, appbar, asBanner, banner,
          collapsingToolbar, coordinator, homePager, ivAiImg, ivCategoryTop, ivHeader, ivNewTask,
          ivNext, ivParallax, ivShenhe, llCategory, llMarquee, llTab, llTabHide, msgNum,
          binding_rlNoLogin, rlTopSearch, rvCategory, swipeList, tabLayout, tabLayoutHide,
          topBarView, topSearchHide, upview);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup failed.
    // getResourceName turns that integer into its package:type/entry name, so a missing upview is
    // reported with the entry upview.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result true on every return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

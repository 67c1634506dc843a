/*
 * Holds typed references to the views of the fragment_ht_home2 layout so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by id in a fixed order and builds the binding only if
 * every one is found. The included rlNoLogin view is wrapped by ViewHomeNoLoginBinding.bind, so
 * its own children are resolved in the same pass. All fields are final and point at views under
 * the one root, which getRoot returns for the fragment to display.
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
import com.app.huataolife.view.widget.SwipeRefreshLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

/**
 * Instances exist only through bind, so a caller never holds a binding with an unresolved view.
 */
public final class FragmentHtHome2Binding implements ViewBinding {
  /**
   * Always the LinearLayout passed to bind; bind casts the given root to this type when it builds
   * the binding.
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
  public final ImageView bannerSpace;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ViewPager homePager;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivNewTask;

  @NonNull
  public final ImageView ivParallax;

  @NonNull
  public final ImageView ivShenhe;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView msgNum;

  @NonNull
  public final RelativeLayout rlMsg;

  /**
   * A nested binding rather than a View, so the included layout's children are reached through it,
   * and its own root is available from its getRoot.
   */
  @NonNull
  public final ViewHomeNoLoginBinding rlNoLogin;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final ImageView searchIconIv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView searchTv;

  /**
   * Kept as a plain View because bind looks it up without casting to a more specific class.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final SwipeRefreshLayout swipeList;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Private and called only from bind after every lookup succeeded, so none of these arguments is
   * null by the time it runs.
   */
  private FragmentHtHome2Binding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
                                 @NonNull AspectRatioView asBanner, @NonNull Banner banner,
                                 @NonNull ImageView bannerSpace,
                                 @NonNull CollapsingToolbarLayout collapsingToolbar,
                                 @NonNull CoordinatorLayout coordinator,
                                 @NonNull ViewPager homePager, @NonNull ImageView ivMsg,
                                 @NonNull ImageView ivNewTask, @NonNull ImageView ivParallax,
                                 @NonNull ImageView ivShenhe, @NonNull ImageView ivTitle,
                                 @NonNull LinearLayout llCategory, @NonNull LinearLayout llTab,
                                 @NonNull TextView msgNum, @NonNull RelativeLayout rlMsg,
                                 @NonNull ViewHomeNoLoginBinding rlNoLogin,
                                 @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvCategory,
                                 @NonNull TextView searchEt, @NonNull ImageView searchIconIv,
                                 @NonNull RelativeLayout searchRl, @NonNull TextView searchTv,
                                 @NonNull View statusBar, @NonNull SwipeRefreshLayout swipeList,
                                 @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.asBanner = asBanner;
    this.banner = banner;
    this.bannerSpace = bannerSpace;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.homePager = homePager;
    this.ivMsg = ivMsg;
    this.ivNewTask = ivNewTask;
    this.ivParallax = ivParallax;
    this.ivShenhe = ivShenhe;
    this.ivTitle = ivTitle;
    this.llCategory = llCategory;
    this.llTab = llTab;
    this.msgNum = msgNum;
    this.rlMsg = rlMsg;
    this.rlNoLogin = rlNoLogin;
    this.rlTop = rlTop;
    this.rvCategory = rvCategory;
    this.searchEt = searchEt;
    this.searchIconIv = searchIconIv;
    this.searchRl = searchRl;
    this.searchTv = searchTv;
    this.statusBar = statusBar;
    this.swipeList = swipeList;
    this.tabLayout = tabLayout;
  }

  /**
   * Returns the layout root that bind received, which is the view a fragment returns from
   * onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, leaving the caller to add the
   * returned root to a hierarchy.
   */
  @NonNull
  public static FragmentHtHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentHtHome2Binding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so inflate returns the layout's own root and not the parent; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ht_home2, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout root, which is what
      // bind needs.
      parent.addView(root);
    }
    // bind works on any view already inflated from this layout, so both inflate paths share its
    // lookups.
    return bind(root);
  }

  @NonNull
  public static FragmentHtHome2Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw at its end, skipping the
    // constructor; only the first missing id in this order is reported, and later ids are never
    // checked.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views below rootView, and each cast assumes the layout
      // declares that id with this class; a different class would fail with ClassCastException
      // rather than the missing-view error.
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.as_banner;
      AspectRatioView asBanner = (AspectRatioView) ViewBindings.findChildViewById(rootView, id);
      if (asBanner == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerSpace;
      ImageView bannerSpace = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerSpace == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.home_pager;
      ViewPager homePager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_new_task;
      ImageView ivNewTask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewTask == null) {
        break missingId;
      }

      id = R.id.iv_parallax;
      ImageView ivParallax = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivParallax == null) {
        break missingId;
      }

      id = R.id.iv_shenhe;
      ImageView ivShenhe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShenhe == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.msg_num;
      TextView msgNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgNum == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rlNoLogin;
      // Looked up as a plain View because only its presence matters here; the nested binding
      // resolves its contents next.
      View rlNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLogin == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, this call throws its own
      // missing-view exception before any later ids here are checked.
      ViewHomeNoLoginBinding binding_rlNoLogin = ViewHomeNoLoginBinding.bind(rlNoLogin);

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.searchEt;
      TextView searchEt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchIconIv;
      ImageView searchIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIconIv == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // No cast, matching the View type of the statusBar field.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.swipeList;
      SwipeRefreshLayout swipeList = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast requires the root passed
      // in to be a LinearLayout.
      return new FragmentHtHome2Binding((LinearLayout) rootView, appbar, asBanner, banner,
          bannerSpace, collapsingToolbar, coordinator, homePager, ivMsg, ivNewTask, ivParallax,
          ivShenhe, ivTitle, llCategory, llTab, msgNum, rlMsg, binding_rlNoLogin, rlTop, rvCategory,
          searchEt, searchIconIv, searchRl, searchTv, statusBar, swipeList, tabLayout);
    }
    // Turns the numeric id into its full resource name so the message is readable. For example, if
    // iv_title were absent, id would still equal R.id.iv_title after the break and its name would
    // appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding, such as an inflated layout whose view ids
    // differ from the ones looked up here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

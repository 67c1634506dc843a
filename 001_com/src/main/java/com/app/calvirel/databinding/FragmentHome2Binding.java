/*
 * Wraps an inflated or existing home layout view tree and exposes its required child views as
 * typed fields, including a nested head-view binding. Callers either use the inflate methods,
 * which inflate the layout and hand the root to bind, or call bind directly on an already inflated
 * root. bind looks up each id among the root's descendants in a fixed order and builds the object
 * only when all of them are found. Otherwise it reports the first missing id by resource name in a
 * NullPointerException. Once built, the object holds final references that stay tied to that one
 * view tree.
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

public final class FragmentHome2Binding implements ViewBinding {
  /**
   * Root of the bound tree returned by getRoot; bind casts the view it receives to LinearLayout,
   * so the layout's top element has to be a LinearLayout.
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
  public final ImageView ivShenhe;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTask1;

  @NonNull
  public final LinearLayout llTask2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView msgNum;

  @NonNull
  public final LinearLayout rlCollege;

  @NonNull
  public final LinearLayout rlDayTask;

  /**
   * Holds a nested binding rather than a view; the children of the included head layout are
   * reached through this object, which bind builds from the view found under R.id.rl_head.
   */
  @NonNull
  public final HtLayoutHomeHeadViewBinding rlHead;

  @NonNull
  public final LinearLayout rlInvitation;

  @NonNull
  public final LinearLayout rlMaterial;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final LinearLayout rlNewTask;

  @NonNull
  public final LinearLayout rlPartner;

  @NonNull
  public final LinearLayout rlTeam;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final LinearLayout rlTrading;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final SwipeRefreshLayout swipeList;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private FragmentHome2Binding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AspectRatioView asBanner, @NonNull Banner banner, @NonNull ImageView bannerSpace,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull ViewPager homePager, @NonNull ImageView ivMsg, @NonNull ImageView ivNewTask,
      @NonNull ImageView ivShenhe, @NonNull ImageView ivTitle, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTask1, @NonNull LinearLayout llTask2, @NonNull LinearLayout llTop,
      @NonNull TextView msgNum, @NonNull LinearLayout rlCollege, @NonNull LinearLayout rlDayTask,
      @NonNull HtLayoutHomeHeadViewBinding rlHead, @NonNull LinearLayout rlInvitation,
      @NonNull LinearLayout rlMaterial, @NonNull RelativeLayout rlMsg,
      @NonNull LinearLayout rlNewTask, @NonNull LinearLayout rlPartner,
      @NonNull LinearLayout rlTeam, @NonNull RelativeLayout rlTop,
      @NonNull LinearLayout rlTrading, @NonNull View statusBar,
      @NonNull SwipeRefreshLayout swipeList, @NonNull SlidingTabLayout tabLayout) {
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
    this.ivShenhe = ivShenhe;
    this.ivTitle = ivTitle;
    this.llTab = llTab;
    this.llTask1 = llTask1;
    this.llTask2 = llTask2;
    this.llTop = llTop;
    this.msgNum = msgNum;
    this.rlCollege = rlCollege;
    this.rlDayTask = rlDayTask;
    this.rlHead = rlHead;
    this.rlInvitation = rlInvitation;
    this.rlMaterial = rlMaterial;
    this.rlMsg = rlMsg;
    this.rlNewTask = rlNewTask;
    this.rlPartner = rlPartner;
    this.rlTeam = rlTeam;
    this.rlTop = rlTop;
    this.rlTrading = rlTrading;
    this.statusBar = statusBar;
    this.swipeList = swipeList;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root's layout params are not resolved against
    // any parent and nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the parent serves only to build layout params;
    // attaching is done below by addView, which keeps root as the inflated layout rather than the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still names the view that was not found.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the exception code
    // below; only a run where every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic and the target type is inferred from the variable, so a view
      // with this id but of another class fails with ClassCastException here rather than the
      // missing-id error.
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

      id = R.id.bannerSpace;
      ImageView bannerSpace = ViewBindings.findChildViewById(rootView, id);
      if (bannerSpace == null) {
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

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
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

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_task1;
      LinearLayout llTask1 = ViewBindings.findChildViewById(rootView, id);
      if (llTask1 == null) {
        break missingId;
      }

      id = R.id.ll_task2;
      LinearLayout llTask2 = ViewBindings.findChildViewById(rootView, id);
      if (llTask2 == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.msg_num;
      TextView msgNum = ViewBindings.findChildViewById(rootView, id);
      if (msgNum == null) {
        break missingId;
      }

      id = R.id.rl_college;
      LinearLayout rlCollege = ViewBindings.findChildViewById(rootView, id);
      if (rlCollege == null) {
        break missingId;
      }

      id = R.id.rl_day_task;
      LinearLayout rlDayTask = ViewBindings.findChildViewById(rootView, id);
      if (rlDayTask == null) {
        break missingId;
      }

      id = R.id.rl_head;
      // Fetched as a plain View because it is not stored directly; the next step wraps it in its
      // own binding class.
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // The nested bind searches only inside the included view, so the head layout's ids are
      // resolved within that subtree, not across the whole fragment tree.
      HtLayoutHomeHeadViewBinding binding_rlHead = HtLayoutHomeHeadViewBinding.bind(rlHead);

      id = R.id.rl_invitation;
      LinearLayout rlInvitation = ViewBindings.findChildViewById(rootView, id);
      if (rlInvitation == null) {
        break missingId;
      }

      id = R.id.rl_material;
      LinearLayout rlMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rlMaterial == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_new_task;
      LinearLayout rlNewTask = ViewBindings.findChildViewById(rootView, id);
      if (rlNewTask == null) {
        break missingId;
      }

      id = R.id.rl_partner;
      LinearLayout rlPartner = ViewBindings.findChildViewById(rootView, id);
      if (rlPartner == null) {
        break missingId;
      }

      id = R.id.rl_team;
      LinearLayout rlTeam = ViewBindings.findChildViewById(rootView, id);
      if (rlTeam == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_trading;
      LinearLayout rlTrading = ViewBindings.findChildViewById(rootView, id);
      if (rlTrading == null) {
        break missingId;
      }

      id = R.id.status_bar;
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

      // The cast runs only after all lookups succeeded; if the root is not a LinearLayout it
      // throws ClassCastException instead of the missing-id error.
      return new FragmentHome2Binding((LinearLayout) rootView, appbar, asBanner, banner,
          bannerSpace, collapsingToolbar, coordinator, homePager, ivMsg, ivNewTask, ivShenhe,
          ivTitle, llTab, llTask1, llTask2, llTop, msgNum, rlCollege, rlDayTask, binding_rlHead,
          rlInvitation, rlMaterial, rlMsg, rlNewTask, rlPartner, rlTeam, rlTop, rlTrading,
          statusBar, swipeList, tabLayout);
    }
    // getResourceName gives the full package:type/entry name; for example, if appbar is found but
    // as_banner is not, the loop breaks with id = R.id.as_banner and the message ends in a name of
    // the form <package>:id/as_banner.
    String missingId = rootView.getResources().getResourceName(id);
    // The first absent id in lookup order is the only one reported, even if later ids are also
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

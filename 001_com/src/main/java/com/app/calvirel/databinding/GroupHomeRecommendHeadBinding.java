/*
 * Binds the group_home_recommend_head layout: a LinearLayout root whose seven bound children are
 * two AspectRatioView views, two Banner views, an ImageView, a ViewPager and a SlidingTabLayout.
 * inflate builds the tree, optionally adds it to a parent, then delegates to bind. bind resolves
 * the seven children in a fixed order and constructs the object only when all are found. Callers
 * then read the typed fields directly, and no lookup happens after bind returns.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

public final class GroupHomeRecommendHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AspectRatioView arTitleBanner;

  @NonNull
  public final AspectRatioView asBannerMakeMoney;

  @NonNull
  public final Banner bannerMakeMoney;

  @NonNull
  public final ImageView bannerSpace;

  @NonNull
  public final ViewPager groupListViewPager;

  /**
   * Typed as Banner, not ViewPager; groupListViewPager is the field that holds the ViewPager.
   */
  @NonNull
  public final Banner rollViewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private GroupHomeRecommendHeadBinding(@NonNull LinearLayout rootView,
      @NonNull AspectRatioView arTitleBanner, @NonNull AspectRatioView asBannerMakeMoney,
      @NonNull Banner bannerMakeMoney, @NonNull ImageView bannerSpace,
      @NonNull ViewPager groupListViewPager, @NonNull Banner rollViewPager,
      @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.arTitleBanner = arTitleBanner;
    this.asBannerMakeMoney = asBannerMakeMoney;
    this.bannerMakeMoney = bannerMakeMoney;
    this.bannerSpace = bannerSpace;
    this.groupListViewPager = groupListViewPager;
    this.rollViewPager = rollViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupHomeRecommendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupHomeRecommendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the LinearLayout root, while attachment is left to the
    // addView step, so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.group_home_recommend_head, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupHomeRecommendHeadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // The order decides what the error reports. If bannerSpace and tabLayout are both absent, the
    // lookups stop at bannerSpace, the fourth check, and the message names that id.
    missingId: {
      id = R.id.ar_title_banner;
      AspectRatioView arTitleBanner = ViewBindings.findChildViewById(rootView, id);
      if (arTitleBanner == null) {
        break missingId;
      }

      id = R.id.as_banner_make_money;
      AspectRatioView asBannerMakeMoney = ViewBindings.findChildViewById(rootView, id);
      if (asBannerMakeMoney == null) {
        break missingId;
      }

      id = R.id.banner_make_money;
      Banner bannerMakeMoney = ViewBindings.findChildViewById(rootView, id);
      if (bannerMakeMoney == null) {
        break missingId;
      }

      id = R.id.bannerSpace;
      ImageView bannerSpace = ViewBindings.findChildViewById(rootView, id);
      if (bannerSpace == null) {
        break missingId;
      }

      id = R.id.group_list_view_pager;
      ViewPager groupListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (groupListViewPager == null) {
        break missingId;
      }

      id = R.id.roll_view_pager;
      Banner rollViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rollViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException unless
      // the layout's root is a LinearLayout.
      return new GroupHomeRecommendHeadBinding((LinearLayout) rootView, arTitleBanner,
          asBannerMakeMoney, bannerMakeMoney, bannerSpace, groupListViewPager, rollViewPager,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

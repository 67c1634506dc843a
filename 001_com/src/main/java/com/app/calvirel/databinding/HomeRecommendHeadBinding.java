/*
 * Wraps the home_recommend_head layout as typed fields: a RelativeLayout root holding two Banner
 * carousels, two aspect-ratio containers, three images, a title text, a row and a nested
 * recommendation section. Callers get an instance from inflate, which builds the view tree and
 * passes it to bind, or they call bind directly on a tree built elsewhere. bind resolves the
 * children by ID in a fixed order and stops at the first one it cannot find. Once built, every
 * field is final and points into the one tree that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.youth.banner.Banner;

public final class HomeRecommendHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioView arTitleBanner;

  @NonNull
  public final AspectRatioView asBannerMakeMoney;

  @NonNull
  public final Banner bannerMakeMoney;

  @NonNull
  public final ImageView bannerSpace;

  @NonNull
  public final ImageView ivParallax;

  /**
   * This is a binding of its own, not a view. OfficialRecommendBinding.bind builds it over the
   * ll_recommend subtree, so that section's views are reached through this field.
   */
  @NonNull
  public final OfficialRecommendBinding llRecommend;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView recommendTitleTv;

  @NonNull
  public final Banner rollViewPager;

  @NonNull
  public final ImageView secondBanner;

  private HomeRecommendHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectRatioView arTitleBanner, @NonNull AspectRatioView asBannerMakeMoney,
      @NonNull Banner bannerMakeMoney, @NonNull ImageView bannerSpace,
      @NonNull ImageView ivParallax, @NonNull OfficialRecommendBinding llRecommend,
      @NonNull LinearLayout llTop, @NonNull TextView recommendTitleTv,
      @NonNull Banner rollViewPager, @NonNull ImageView secondBanner) {
    this.rootView = rootView;
    this.arTitleBanner = arTitleBanner;
    this.asBannerMakeMoney = asBannerMakeMoney;
    this.bannerMakeMoney = bannerMakeMoney;
    this.bannerSpace = bannerSpace;
    this.ivParallax = ivParallax;
    this.llRecommend = llRecommend;
    this.llTop = llTop;
    this.recommendTitleTv = recommendTitleTv;
    this.rollViewPager = rollViewPager;
    this.secondBanner = secondBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflater has no container to resolve the root's layout_ attributes
   * against, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static HomeRecommendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is done by hand
    // below. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_recommend_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendHeadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its ID.
    int id;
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

      id = R.id.iv_parallax;
      ImageView ivParallax = ViewBindings.findChildViewById(rootView, id);
      if (ivParallax == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      // The ID marks the root of an included layout, so it is found as a plain View; the nested
      // bind below gives its contents their types.
      View llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }
      // This call can throw by itself if the included layout lacks one of its own required views,
      // before ll_top and the later IDs here are checked.
      OfficialRecommendBinding binding_llRecommend = OfficialRecommendBinding.bind(llRecommend);

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recommendTitleTv;
      TextView recommendTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitleTv == null) {
        break missingId;
      }

      id = R.id.roll_view_pager;
      Banner rollViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rollViewPager == null) {
        break missingId;
      }

      id = R.id.second_banner;
      ImageView secondBanner = ViewBindings.findChildViewById(rootView, id);
      if (secondBanner == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type gives a
      // ClassCastException here, not the missing-view error.
      return new HomeRecommendHeadBinding((RelativeLayout) rootView, arTitleBanner,
          asBannerMakeMoney, bannerMakeMoney, bannerSpace, ivParallax, binding_llRecommend,
          llTop, recommendTitleTv, rollViewPager, secondBanner);
    }
    // getResourceName returns the full package:id/name form, so a missing ll_top gives a message
    // ending in ":id/ll_top". Only the first absent ID is reported, because the checks stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_partner2 layout so callers get typed references to its views instead of
 * looking each one up. Either inflate overload turns the layout resource into a view tree and
 * hands it to bind. bind finds fourteen child views by id, wraps the included go_top view in
 * ItemGoTopBinding, and passes them with the root to the private constructor. bind can also be
 * called on its own for a tree that was inflated elsewhere. Every reference is final, so a binding
 * always points at the views found when it was built.
 */
package com.app.huataolife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.huataolife.R;
import com.app.huataolife.view.AspectRatioView;
import com.app.huataolife.view.AutoHeightViewPager2;
import com.youth.banner.Banner;

public final class ActivityPartner2Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as RelativeLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AspectRatioView asBanner;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AutoHeightViewPager2 bottomPager;

  /**
   * Holds a nested binding for the included go_top layout rather than a raw View, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final ItemGoTopBinding goTop;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final ImageView ivEquity;

  @NonNull
  public final ImageView ivParallax;

  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ConstraintLayout topBarView;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null
   * before calling it.
   */
  private ActivityPartner2Binding(@NonNull RelativeLayout rootView, @NonNull AspectRatioView asBanner,
      @NonNull Banner banner, @NonNull AutoHeightViewPager2 bottomPager,
      @NonNull ItemGoTopBinding goTop, @NonNull ImageView imgBtnBack, @NonNull ImageView ivEquity,
      @NonNull ImageView ivParallax, @NonNull NestedScrollView nsvView, @NonNull View statusBar,
      @NonNull ConstraintLayout topBarView, @NonNull TextView tvRule, @NonNull TextView tvSubmit,
      @NonNull TextView txtRight, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.asBanner = asBanner;
    this.banner = banner;
    this.bottomPager = bottomPager;
    this.goTop = goTop;
    this.imgBtnBack = imgBtnBack;
    this.ivEquity = ivEquity;
    this.ivParallax = ivParallax;
    this.nsvView = nsvView;
    this.statusBar = statusBar;
    this.topBarView = topBarView;
    this.tvRule = tvRule;
    this.tvSubmit = tvSubmit;
    this.txtRight = txtRight;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartner2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, but attaching is always
    // left to the step below. With attachToParent true and a null parent, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_partner2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Going through bind means a layout that lacks any required id fails here, at inflation,
    // rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityPartner2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. If
    // both banner and tv_rule were absent, the banner check breaks first and the message names
    // banner.
    missingId: {
      id = R.id.as_banner;
      // findChildViewById looks among the descendants of rootView. Its generic result is cast to
      // the declared type, so a view with this id but of an unrelated class throws
      // ClassCastException instead of reaching the null check.
      AspectRatioView asBanner = ViewBindings.findChildViewById(rootView, id);
      if (asBanner == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomPager;
      AutoHeightViewPager2 bottomPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomPager == null) {
        break missingId;
      }

      id = R.id.go_top;
      View goTop = ViewBindings.findChildViewById(rootView, id);
      if (goTop == null) {
        break missingId;
      }
      // go_top is checked here only for presence; ItemGoTopBinding.bind then builds the nested
      // binding from that sub-tree.
      ItemGoTopBinding binding_goTop = ItemGoTopBinding.bind(goTop);

      id = R.id.imgBtn_back;
      ImageView imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.iv_equity;
      ImageView ivEquity = ViewBindings.findChildViewById(rootView, id);
      if (ivEquity == null) {
        break missingId;
      }

      id = R.id.iv_parallax;
      ImageView ivParallax = ViewBindings.findChildViewById(rootView, id);
      if (ivParallax == null) {
        break missingId;
      }

      id = R.id.nsv_view;
      NestedScrollView nsvView = ViewBindings.findChildViewById(rootView, id);
      if (nsvView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      ConstraintLayout topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.txt_right;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout. Any other root throws
      // ClassCastException even after every child lookup succeeded.
      return new ActivityPartner2Binding((RelativeLayout) rootView, asBanner, banner, bottomPager,
          binding_goTop, imgBtnBack, ivEquity, ivParallax, nsvView, statusBar, topBarView, tvRule,
          tvSubmit, txtRight, txtTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
